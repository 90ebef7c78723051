package com.melrivio.che.simo;

/**
 * One page of the detail slider: an image URL and its caption.
 */
public class Slide {
    /**
     * image is a URL loaded by Picasso in SlidePagerAdapter; title is the caption.
     */
    private String image;
    private String title;

    public Slide(String image, String title) {
        this.image = image;
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
