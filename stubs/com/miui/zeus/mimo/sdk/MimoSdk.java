// Stand-in for Xiaomi's Mimo ad SDK (not the real SDK): no network, no views, no ad content.
package com.miui.zeus.mimo.sdk;

import android.content.Context;

public class MimoSdk {
    private static volatile Context sApplication;

    public static void init(Context context, String appId, String appKey, String appToken) {
        sApplication = context.getApplicationContext();
    }

    public static boolean isInitialized(Context context) {
        return sApplication != null && sApplication == context.getApplicationContext();
    }
}
