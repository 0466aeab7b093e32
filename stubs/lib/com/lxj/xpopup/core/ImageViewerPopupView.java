/*
 * Shows one Glide-loaded image at fixed position 0, unlike the XPopup viewer, which pages through
 * a list of images; a tap dismisses.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lxj.xpopup.util.SmartGlideImageLoader;

/**
 * Part of the XPopup replacement: one image, large; a tap closes it.
 */
public class ImageViewerPopupView extends CenterPopupView {
    private final Object url;
    private final SmartGlideImageLoader imageLoader;

    public ImageViewerPopupView(Context context, Object url, SmartGlideImageLoader imageLoader) {
        super(context);
        this.url = url;
        this.imageLoader = imageLoader;
    }

    @Override
    protected void onCreate() {
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setOnClickListener(v -> dismiss());
        imageLoader.loadImage(0, url, imageView);
    }
}
