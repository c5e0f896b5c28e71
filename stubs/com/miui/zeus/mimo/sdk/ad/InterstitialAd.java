// Stand-in for Xiaomi's Mimo ad SDK (not the real SDK): no network, no views, no ad content.
package com.miui.zeus.mimo.sdk.ad;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;

public class InterstitialAd implements IAdWorker {
    // read at each event: the app may replace it
    private MimoAdListener mListener;

    InterstitialAd(MimoAdListener listener) {
        mListener = listener;
    }

    @Override
    public void load(String positionId) {
        mListener.onAdLoaded();
    }

    // the user sees the ad, then closes it
    @Override
    public void show() {
        mListener.onAdPresent();
        mListener.onAdDismissed();
    }

    @Override
    public void loadAndShow(String positionId) {
        load(positionId);
        show();
    }
}
