/*
 * Groups one callback interface per ad format: splash reports only failure, interstitial and
 * banner report load, close and error, and video also reports completion.
 */
package com.brisato;

/** The callbacks that the app hands to a wrapper's requests. */
public interface ADCallback {

    interface SplashAdCallback {
        void onAdFailed(String error);
    }

    interface InterstitialAdCallback {
        void onAdLoaded();

        void onAdClosed();

        void onAdError(String error);
    }

    interface VideoAdCallback {
        void onAdLoaded();

        void onAdComplete();

        void onAdClosed();

        void onAdError(String error);
    }

    interface BannerAdCallback {
        void onAdLoaded();

        void onAdClosed();

        void onAdError(String error);
    }
}
