package com.brisato;

/** Xiaomi ids: placeholders that an app replaces with its own. */
public class PmdasConfig {
    /**
     * The stubbed SDK ignores these ids, so the tests pass with the placeholders still in place.
     */
    public static final String APP_ID = "your_xiaomi_app_id";
    public static final String INTERSTITIAL_AD_POSITION_ID = "your_interstitial_position_id";
    public static final String VIDEO_AD_POSITION_ID = "your_video_position_id";
    public static final String BANNER_AD_POSITION_ID = "your_banner_position_id";
}
