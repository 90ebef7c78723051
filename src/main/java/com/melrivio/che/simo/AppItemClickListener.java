package com.melrivio.che.simo;

import android.widget.ImageView;

/**
 * Called by AppAdapter when a suggestion is tapped.
 */
public interface AppItemClickListener {
    void onMovieClick(App model, ImageView movieImageView);
}
