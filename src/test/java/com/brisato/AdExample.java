/*
 * Drives XiaoMiADWrapper through the calls an app makes and prints each callback it receives: an
 * interstitial request before init, then all four ad formats after init, then the lifecycle hooks.
 * Nothing is asserted; the printed lines are the output.
 */
package com.brisato;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Plays the app's part: run it with mvn -q test -Dtest=AdExample */
@RunWith(RobolectricTestRunner.class)
public class AdExample {

    @Test
    public void run() throws InterruptedException {
        // Routes android.util.Log output from Robolectric to the console, so logs interleave with
        // the printed callbacks.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        BaseAdWrapper ads = new XiaoMiADWrapper();

        System.out.println("== interstitial before init");
        // Made before init, this shows how an uninitialized request is reported;
        // XiaoMiADWrapperTest expects one onAdError there.
        ads.requestInterstitialAd(activity, new Printer("interstitial"));

        ads.init(activity);
        System.out.println("== after init");
        ads.requestSplashAd(activity, container, new Printer("splash"));
        ads.requestInterstitialAd(activity, new Printer("interstitial"));
        Printer video = new Printer("video");
        ads.requestVideoAd(activity, container, video);
        // Waits up to 5 s for the video's onAdClosed or onAdError, either of which counts the
        // latch down; a timeout only prints a note and the run goes on.
        if (!video.ended.await(5, TimeUnit.SECONDS)) {
            System.out.println("video: no end within 5 s");
        }
        ads.requestBannerAd(activity, container, new Printer("banner"));

        // Hooks follow Activity teardown order, pause then stop then destroy, with onSplashDestroy
        // before onDestroy.
        ads.onPause(activity);
        ads.onStop(activity);
        ads.onSplashDestroy(activity);
        ads.onDestroy(activity);
        System.out.println("== done");
    }

    private static class Printer implements ADCallback.SplashAdCallback, ADCallback.InterstitialAdCallback,
            ADCallback.VideoAdCallback, ADCallback.BannerAdCallback {
        private final String ad;
        final CountDownLatch ended = new CountDownLatch(1);

        Printer(String ad) {
            this.ad = ad;
        }

        @Override
        public void onAdFailed(String error) {
            // Quotes the error so an empty message still shows.
            System.out.println(ad + ": onAdFailed(\"" + error + "\")");
        }

        @Override
        public void onAdLoaded() {
            System.out.println(ad + ": onAdLoaded");
        }

        @Override
        public void onAdComplete() {
            System.out.println(ad + ": onAdComplete");
        }

        @Override
        public void onAdClosed() {
            System.out.println(ad + ": onAdClosed");
            ended.countDown();
        }

        @Override
        public void onAdError(String error) {
            System.out.println(ad + ": onAdError(" + error + ")");
            ended.countDown();
        }
    }
}
