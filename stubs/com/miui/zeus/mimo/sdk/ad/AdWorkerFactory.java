// Stand-in for Xiaomi's Mimo ad SDK (not the real SDK): no network, no views, no ad content.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory {

    public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
        checkInitialized(context);
        return type == AdType.AD_INTERSTITIAL ? new InterstitialAd(listener) : new BannerAd(listener);
    }

    public static IVideoAdWorker getVideoAdWorker(Context context, String positionId, AdType type) {
        checkInitialized(context);
        return new VideoAd();
    }

    private static void checkInitialized(Context context) {
        if (!MimoSdk.isInitialized(context)) {
            throw new IllegalStateException("MimoSdk is not initialized: call MimoSdk.init first");
        }
    }
}
