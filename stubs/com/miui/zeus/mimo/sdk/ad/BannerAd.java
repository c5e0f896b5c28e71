// Stand-in for Xiaomi's Mimo ad SDK (not the real SDK): no network, no views, no ad content.
package com.miui.zeus.mimo.sdk.ad;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;

public class BannerAd implements IAdWorker {
    private final MimoAdListener mListener;

    BannerAd(MimoAdListener listener) {
        mListener = listener;
    }

    @Override
    public void load(String positionId) {
        mListener.onAdLoaded();
    }

    // the banner stays
    @Override
    public void show() {
        mListener.onAdPresent();
    }

    @Override
    public void loadAndShow(String positionId) {
        load(positionId);
        show();
    }
}
