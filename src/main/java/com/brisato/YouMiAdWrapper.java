/*
 * Implements every BaseAdWrapper method with an empty body. init does nothing, and no ad request
 * ever calls back, whether to report a load, an error or a close. The lifecycle hooks likewise do
 * nothing, so a caller waiting on a callback from this wrapper gets no reply.
 */
package com.brisato;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class YouMiAdWrapper extends BaseAdWrapper {

    @Override
    public void init(Context context) {
    }

    @Override
    public void requestSplashAd(Activity activity, ViewGroup container, ADCallback.SplashAdCallback callback) {

    }

    @Override
    public void requestInterstitialAd(Activity activity, ADCallback.InterstitialAdCallback callback) {

    }

    @Override
    public void requestVideoAd(Activity activity, ViewGroup container, ADCallback.VideoAdCallback callback) {

    }

    @Override
    public void requestBannerAd(Activity activity, ViewGroup container, ADCallback.BannerAdCallback callback) {

    }

    @Override
    public void onPause(Context context) {

    }

    @Override
    public void onStop(Context context) {

    }

    @Override
    public void onDestroy(Context context) {

    }

    @Override
    public void onSplashDestroy(Context context) {

    }
}
