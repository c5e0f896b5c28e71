/*
 * Adapts the MiMo ad SDK to the BaseAdWrapper interface by turning each SDK listener event into
 * the matching ADCallback call. init sets up the SDK with the application context for the requests
 * that follow. Interstitial and banner requests each build a fresh worker, while the video worker
 * is kept in a field so onDestroy can recycle it. Splash requests are not served. An exception
 * thrown while building or loading a worker is caught and passed to the callback's error method.
 */
package com.brisato;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.ad.IVideoAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

import java.lang.reflect.Field;

public class XiaoMiADWrapper extends BaseAdWrapper {
    private static final String TAG = "XiaoMiADWrapper";
    /**
     * Worker from the latest requestVideoAd call. Each call replaces it, and onDestroy recycles
     * whichever one is held, if any.
     */
    private IVideoAdWorker mVideoAdWorker;

    @Override
    public void init(Context context) {
        // Uses the application context rather than the passed one, so the SDK is not tied to one
        // Activity's lifetime.
        MimoSdk.init(context.getApplicationContext(), PmdasConfig.APP_ID, "fake_app_key", "fake_app_token");
    }

    @Override
    public void requestSplashAd(Activity activity, ViewGroup container, ADCallback.SplashAdCallback callback) {
        // Splash ads always fail at once with an empty message, without any SDK request.
        callback.onAdFailed("");
    }

    @Override
    public void requestInterstitialAd(Activity activity, ADCallback.InterstitialAdCallback callback) {
        Log.i(TAG, "requestInterstitialAd...");
        try {
            // The ad is attached to the activity's decor view, so it spans the whole window. The
            // listener passed here does nothing; it is overwritten by reflection below before load
            // runs.
            IAdWorker loader =  AdWorkerFactory.getAdWorker(activity, (ViewGroup) activity.getWindow().getDecorView(),
                    new MimoAdListener() {
                        @Override
                        public void onAdPresent() {
                        }

                        @Override
                        public void onAdClick() {
                        }

                        @Override
                        public void onAdDismissed() {
                        }

                        @Override
                        public void onAdFailed(String s) {
                        }

                        @Override
                        public void onAdLoaded() {
                        }
                    },
                    AdType.AD_INTERSTITIAL);

            // Declared after loader so it can call loader.show() once loading finishes. loader is
            // effectively final, which the anonymous class needs in order to capture it.
            MimoAdListener adListener = new MimoAdListener() {
                @Override
                public void onAdPresent() {
                }

                @Override
                public void onAdClick() {
                }

                @Override
                public void onAdDismissed() {
                    callback.onAdClosed();
                }

                @Override
                public void onAdFailed(String s) {
                    Log.w(TAG, "requestInterstitialAd onAdFailed: " + s);
                    callback.onAdError(s);
                }

                @Override
                public void onAdLoaded() {
                    Log.i(TAG, "requestInterstitialAd onAdLoaded");
                    // onAdLoaded is reported before show. If show then throws, the caller receives
                    // onAdError after having already seen onAdLoaded.
                    callback.onAdLoaded();
                    try {
                        loader.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onAdError(e.getMessage());
                    }
                }
            };

            // Replace the SDK's private listener with ours via reflection
            Class<?> clazz = Class.forName("com.miui.zeus.mimo.sdk.ad.InterstitialAd");
            // Logs every declared field name at warning level, which helps find the right name
            // when the lookup below fails.
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields){
                Log.w(TAG, "Field >>> " + field.getName());
            }

            // getDeclaredField throws NoSuchFieldException if the class has no mListener, and set
            // throws if loader is not an instance of that class. Both land in the outer catch and
            // reach onAdError.
            Field listenerField = clazz.getDeclaredField("mListener");
            listenerField.setAccessible(true);
            listenerField.set(loader, adListener);

            // Loading starts only after the listener swap, so load events go to adListener.
            loader.load(PmdasConfig.INTERSTITIAL_AD_POSITION_ID);

        } catch (Exception e) {
            e.printStackTrace();
            Log.w(TAG, "requestInterstitialAd exception: " + e.getMessage());
            callback.onAdError(e.getMessage());
        }
    }

    @Override
    public void requestVideoAd(Activity activity, ViewGroup container, ADCallback.VideoAdCallback callback) {
        Log.i(TAG, "requestVideoAd...");
        try {
            // Replaces any worker held from an earlier call.
            mVideoAdWorker = AdWorkerFactory.getVideoAdWorker(activity,
                    PmdasConfig.VIDEO_AD_POSITION_ID, AdType.AD_PLASTER_VIDEO);

            // The listener is set before load or play, so no event fired by either is missed.
            mVideoAdWorker.setListener(new MimoVideoListener() {
                @Override
                public void onVideoStart() {
                }

                @Override
                public void onVideoPause() {
                }

                @Override
                public void onVideoComplete() {
                    try {
                        // recycle runs before onAdComplete. If it throws, onAdComplete is skipped
                        // and the error is only printed.
                        mVideoAdWorker.recycle();
                        callback.onAdComplete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdPresent() {
                }

                @Override
                public void onAdClick() {
                }

                @Override
                public void onAdDismissed() {
                    callback.onAdClosed();
                }

                @Override
                public void onAdFailed(String s) {
                    Log.w(TAG, "requestVideoAd onAdFailed: " + s);
                    callback.onAdError(s);
                }

                @Override
                public void onAdLoaded() {
                    Log.i(TAG, "requestVideoAd onAdLoaded");
                    callback.onAdLoaded();
                    // Reads the field at callback time, so if a newer request has already replaced
                    // mVideoAdWorker, the newer worker is the one played.
                    playVideo(mVideoAdWorker, container, callback);
                }
            });

            // A worker that is already ready plays straight away without a load.
            // callback.onAdLoaded is called only from the listener, so this path does not call it
            // directly.
            if (!mVideoAdWorker.isReady()) {
                mVideoAdWorker.load();
            } else {
                playVideo(mVideoAdWorker, container, callback);
            }
        } catch (Exception e) {
            Log.w(TAG, "requestVideoAd exception: " + e.getMessage());
            e.printStackTrace();
            callback.onAdError(e.getMessage());
        }
    }

    /**
     * Shows the video in container and starts playback on a new thread, so the caller returns at
     * once. Any exception is reported through callback.onAdError from that thread.
     */
    private void playVideo(final IVideoAdWorker worker,
                           final ViewGroup container,
                           final ADCallback.VideoAdCallback callback){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    worker.show(container);
                    worker.play();
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onAdError(e.getMessage());
                }
            }
        }).start();
    }

    @Override
    public void requestBannerAd(Activity activity, ViewGroup container, ADCallback.BannerAdCallback callback) {
        try {
            // The listener is given at construction, and loadAndShow both fetches the banner and
            // displays it in container, so there is no separate show step.
            IAdWorker loader = AdWorkerFactory.getAdWorker(activity, container,
                    new MimoAdListener() {
                        @Override
                        public void onAdPresent() {
                        }
                        @Override
                        public void onAdClick() {
                        }
                        @Override
                        public void onAdDismissed() {
                            callback.onAdClosed();
                        }
                        @Override
                        public void onAdFailed(String s) {
                            Log.w("XiaoMiAd", "onAdFailed: " + s);
                            callback.onAdError(s);
                        }
                        @Override
                        public void onAdLoaded() {
                            callback.onAdLoaded();
                        }}
                    , AdType.AD_BANNER);
            loader.loadAndShow(PmdasConfig.BANNER_AD_POSITION_ID);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onAdError(e.getMessage());
        }
    }

    @Override
    public void onPause(Context context) {
    }

    @Override
    public void onStop(Context context) {
    }

    /**
     * Recycles the video worker only if a video was requested. Failures are printed and swallowed
     * so shutdown continues.
     */
    @Override
    public void onDestroy(Context context) {
        try {
            if (mVideoAdWorker != null){
                mVideoAdWorker.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSplashDestroy(Context context) {
    }
}
