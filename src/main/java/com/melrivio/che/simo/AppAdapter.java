/*
 * Shows a list of App records in a RecyclerView, one row per entry, inflated from item_search_app
 * and filled with the record's name and the drawable resource id from getMm. Each row's tap is
 * handed to the listener given at construction, together with that row's record and its image
 * view.
 */
package com.melrivio.che.simo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Suggested apps: a row each with its name and drawable; a tap goes to the listener.
 */
public class AppAdapter extends RecyclerView.Adapter<viewholder> {
    private Context context;
    private List<App> mData;
    private AppItemClickListener appItemClickListener;

    public AppAdapter(Context context, List<App> mData, AppItemClickListener listener) {
        this.context = context;
        this.mData = mData;
        this.appItemClickListener = listener;
    }

    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_app, parent, false);
        return new viewholder(view);
    }

    @Override
    public void onBindViewHolder(final viewholder holder, int position) {
        final App model = mData.get(position);
        holder.apptitle.setText(model.getName());
        holder.appimg.setImageResource(model.getMm());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appItemClickListener.onAppClick(model, holder.appimg);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The constructor keeps the caller's list reference, so later changes to that list show
        // here once the RecyclerView is told of them.
        return mData.size();
    }
}
