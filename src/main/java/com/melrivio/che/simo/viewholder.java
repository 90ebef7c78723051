/*
 * Caches a RecyclerView row's title and image views, found once at creation so later binding skips
 * repeated lookups.
 */
package com.melrivio.che.simo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class viewholder extends RecyclerView.ViewHolder{
    TextView apptitle;
    ImageView appimg;
    public viewholder(View itemView) {
        super(itemView);
        // Either field stays null if the row's layout lacks that id.
        apptitle = itemView.findViewById(R.id.item_app_title);
        appimg = itemView.findViewById(R.id.item_app_img);
    }
}
