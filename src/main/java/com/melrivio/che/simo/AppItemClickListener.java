/*
 * Receives a tapped App and its image view; AppDetailActivity implements it.
 */
package com.melrivio.che.simo;

import android.widget.ImageView;

public interface AppItemClickListener {
    void onAppClick(App model, ImageView appImageView);
}
