/*
 * Stand-in for the Banner of the com.youth.banner carousel library, which no registry here serves:
 * only the members the app calls. Each image is shown through the ImageLoader, one after another,
 * turning by itself every three seconds while the banner is attached.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends ViewAnimator {

    private static final int TURN_INTERVAL = 3000;
    private final Runnable mTurn = this::turn;
    private ImageLoader mImageLoader;
    private List<?> mImages = new ArrayList<>();

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        mImages = images;
        return this;
    }

    public Banner start() {
        removeAllViews();
        for (Object image : mImages) {
            ImageView imageView = new ImageView(getContext());
            mImageLoader.displayImage(getContext(), image, imageView);
            addView(imageView);
        }
        removeCallbacks(mTurn);
        postDelayed(mTurn, TURN_INTERVAL);
        return this;
    }

    private void turn() {
        showNext();
        postDelayed(mTurn, TURN_INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mTurn);
    }
}
