/*
 * Records the ADCallback events XiaoMiADWrapper reports for each ad format and compares them with
 * exact ordered lists. JUnit makes a new instance per test, so each test has its own wrapper and
 * Recorder.
 */
package com.brisato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class XiaoMiADWrapperTest {
    private Activity activity;
    private FrameLayout container;
    private final BaseAdWrapper wrapper = new XiaoMiADWrapper();
    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
    }

    @Test
    public void interstitialLoadsThenClosesThroughSwappedListener() {
        wrapper.init(activity);
        wrapper.requestInterstitialAd(activity, recorder);
        // Nothing is awaited, so loaded and closed must both be recorded by the time
        // requestInterstitialAd returns.
        assertEquals(Arrays.asList("loaded", "closed"), recorder.events);
    }

    @Test
    public void videoLoadsCompletesThenCloses() throws InterruptedException {
        wrapper.init(activity);
        wrapper.requestVideoAd(activity, container, recorder);
        // Video events may come later, so the test waits up to 5 s for closed or error before
        // checking the order.
        assertTrue(recorder.ended.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("loaded", "complete", "closed"), recorder.events);
    }

    @Test
    public void bannerLoads() {
        wrapper.init(activity);
        wrapper.requestBannerAd(activity, container, recorder);
        // Only loaded may be recorded; no close or error follows.
        assertEquals(Arrays.asList("loaded"), recorder.events);
    }

    @Test
    public void splashFailsAtOnce() {
        // No init is called; exactly one onAdFailed with an empty error text must result.
        wrapper.requestSplashAd(activity, container, recorder);
        assertEquals(Arrays.asList("failed:"), recorder.events);
    }

    @Test
    public void requestBeforeInitReportsSdkError() {
        wrapper.requestInterstitialAd(activity, recorder);
        // This is the exact IllegalStateException message of AdWorkerFactory.checkInitialized, so
        // it must reach onAdError unchanged.
        assertEquals(Arrays.asList("error:MimoSdk is not initialized: call MimoSdk.init first"), recorder.events);
    }

    /** Records what the app is told, as an app's callbacks would see it. */
    private static class Recorder implements ADCallback.SplashAdCallback, ADCallback.InterstitialAdCallback,
            ADCallback.VideoAdCallback, ADCallback.BannerAdCallback {
        /**
         * A CopyOnWriteArrayList, so events added on another thread are visible to the asserting
         * thread.
         */
        final List<String> events = new CopyOnWriteArrayList<>();
        final CountDownLatch ended = new CountDownLatch(1);

        @Override
        public void onAdFailed(String error) {
            events.add("failed:" + error);
        }

        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdComplete() {
            events.add("complete");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
            ended.countDown();
        }

        @Override
        public void onAdError(String error) {
            events.add("error:" + error);
            ended.countDown();
        }
    }
}
