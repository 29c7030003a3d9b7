package com.alibaba.sdk.android.push.a;

import com.alibaba.sdk.android.beacon.Beacon;

import java.util.List;

final class b implements Beacon.OnUpdateListener {
    final a a_3;

    b(a beaconconfighandler) {
        a_3 = beaconconfighandler;
    }

    @Override
    public final void onUpdate(List<Beacon.Config> list) {
        a.access$13200(a_3, list);
    }
}
