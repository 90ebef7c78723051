/*
 * Feeds a ViewPager from a list of Slide, one page per entry. Each page is inflated from
 * slide_item, and Picasso loads its image URL into it, showing ic_placeholder until the download
 * arrives; the caption is set from the slide's title. A page is added to the container when it is
 * created and removed when it is destroyed. The page view itself is the key that ViewPager tracks.
 */
package com.melrivio.che.simo;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Pages of the detail slider: each shows its slide's image and caption.
 */
public class SlidePagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<Slide> mList;

    public SlidePagerAdapter(Context mContext, List<Slide> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View slideLayout = LayoutInflater.from(mContext).inflate(R.layout.slide_item, container, false);
        ImageView slideImg = slideLayout.findViewById(R.id.slide_img);
        TextView slideText = slideLayout.findViewById(R.id.slide_title);
        Picasso.get().load(mList.get(position).getImage()).placeholder(R.drawable.ic_placeholder).into(slideImg);
        slideText.setText(mList.get(position).getTitle());
        container.addView(slideLayout);
        return slideLayout;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // This holds because instantiateItem returns the page view itself as its key.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
