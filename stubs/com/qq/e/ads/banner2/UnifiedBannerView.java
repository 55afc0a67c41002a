/*
 * Stand-in for the ad SDK's banner view, which no registry here serves: no ad service is rebuilt,
 * so loadAD() answers as a device without one would, that there is no ad.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {

    private final UnifiedBannerADListener mListener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        mListener = listener;
    }

    public void loadAD() {
        mListener.onNoAD(new AdError());
    }

    public void destroy() {
        // No ad is ever loaded, so there is nothing to release.
    }
}
