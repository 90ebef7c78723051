/*
 * Holds one app entry: name, description, size and a link, plus images in one of two forms.
 * Database entries carry image URLs (image, imagedetail1, imagedetail2). The hardcoded suggestion
 * list in AppDetailActivity instead carries a drawable resource id (mm) and two screenshot URLs
 * (imad1, imad2). The empty constructor and the getter and setter pairs let the Firebase list
 * adapter build instances from database children.
 */
package com.melrivio.che.simo;

public class App {


    private String desc;
    private String image;
    private String imagedetail1;
    private String imagedetail2;
    private String name;
    private String size;
    private String applien;

    /**
     * Holds a drawable resource id, which AppDetailActivity passes on as the imgURL extra and
     * shows with setImageResource.
     */
    private int  mm;
    private String imad1,imad2;




    /**
     * Needed by database mapping, which creates the object first and then fills it through
     * setters.
     */
    public App() {
    }

    /**
     * Sets only desc and mm; every other field stays null.
     */
    public App(String desc, int mm) {
        this.desc = desc;
        this.mm = mm;
    }

    public App(String desc, String image, String imagedetail1, String imagedetail2, String name, String size,String applien) {
        this.desc = desc;
        this.image = image;
        this.imagedetail1 = imagedetail1;
        this.imagedetail2 = imagedetail2;
        this.name = name;
        this.size = size;
        this.applien=applien;
    }

    /**
     * Used for suggestion entries, so image, imagedetail1 and imagedetail2 stay null here.
     */
    public App(String desc, int mm, String imad1, String imad2, String name, String size,String applien) {
        this.desc = desc;
        this.mm = mm;
        this.imad1 = imad1;
        this.imad2 = imad2;
        this.name = name;
        this.size = size;
        this.applien=applien;
    }

    public String getDesc() {
        return desc;
    }

    public int getMm() {
        return mm;
    }

    public void setMm(int mm) {
        this.mm = mm;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImad1() {
        return imad1;
    }

    public void setImad1(String imad1) {
        this.imad1 = imad1;
    }

    public String getImad2() {
        return imad2;
    }

    public void setImad2(String imad2) {
        this.imad2 = imad2;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImagedetail1() {
        return imagedetail1;
    }

    public void setImagedetail1(String imagedetail1) {
        this.imagedetail1 = imagedetail1;
    }

    public String getImagedetail2() {
        return imagedetail2;
    }

    public void setImagedetail2(String imagedetail2) {
        this.imagedetail2 = imagedetail2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    /**
     * The URL that the detail screen's button opens.
     */
    public String getApplien() {
        return applien;
    }

    public void setApplien(String applien) {
        this.applien = applien;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
