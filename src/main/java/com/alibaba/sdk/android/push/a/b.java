/*
 * Forwards each Beacon config update list, unchanged, to a static method of a along with the held
 * instance.
 */
package com.alibaba.sdk.android.push.a;

import com.alibaba.sdk.android.beacon.Beacon;

import java.util.List;

final class b implements Beacon.OnUpdateListener {
    final a configHandler;

    b(a beaconconfighandler) {
        configHandler = beaconconfighandler;
    }

    @Override
    public final void onUpdate(List<Beacon.Config> list) {
        a.access$13200(configHandler, list);
    }
}
