// Stand-in for Xiaomi's Mimo ad SDK (not the real SDK): no network, no views, no ad content.
package com.miui.zeus.mimo.sdk.ad;

import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.listener.MimoVideoListener;

public interface IVideoAdWorker {
    void setListener(MimoVideoListener listener);

    boolean isReady();

    void load();

    void show(ViewGroup container);

    void play();

    void recycle();
}
