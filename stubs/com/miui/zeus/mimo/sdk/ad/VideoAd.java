// Stand-in for Xiaomi's Mimo ad SDK (not the real SDK): no network, no views, no ad content.
package com.miui.zeus.mimo.sdk.ad;

import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.listener.MimoVideoListener;

public class VideoAd implements IVideoAdWorker {
    private MimoVideoListener mListener;
    private volatile boolean mReady;

    @Override
    public void setListener(MimoVideoListener listener) {
        mListener = listener;
    }

    @Override
    public boolean isReady() {
        return mReady;
    }

    @Override
    public void load() {
        mReady = true;
        mListener.onAdLoaded();
    }

    @Override
    public void show(ViewGroup container) {
        mListener.onAdPresent();
    }

    // the video plays to its end, then the user closes it
    @Override
    public void play() {
        mListener.onVideoStart();
        mListener.onVideoComplete();
        mListener.onAdDismissed();
    }

    @Override
    public void recycle() {
        mReady = false;
    }
}
