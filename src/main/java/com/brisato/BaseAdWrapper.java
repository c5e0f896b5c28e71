/*
 * Declares what an ad backend must offer: init with a Context, one request per ad format taking an
 * Activity, a ViewGroup for splash, video and banner, and that format's ADCallback, plus lifecycle
 * hooks. Each request returns void, so outcomes reach the app only through the callback.
 */
package com.brisato;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public abstract class BaseAdWrapper {

    public abstract void init(Context context);

    public abstract void requestSplashAd(Activity activity, ViewGroup container, ADCallback.SplashAdCallback callback);

    public abstract void requestInterstitialAd(Activity activity, ADCallback.InterstitialAdCallback callback);

    public abstract void requestVideoAd(Activity activity, ViewGroup container, ADCallback.VideoAdCallback callback);

    public abstract void requestBannerAd(Activity activity, ViewGroup container, ADCallback.BannerAdCallback callback);

    public abstract void onPause(Context context);

    public abstract void onStop(Context context);

    public abstract void onDestroy(Context context);

    public abstract void onSplashDestroy(Context context);
}
