// Stand-in for Xiaomi's Mimo ad SDK (not the real SDK): no network, no views, no ad content.
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {
    void load(String positionId);

    void show();

    void loadAndShow(String positionId);
}
