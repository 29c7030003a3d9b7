// Stand-in for the Alibaba push SDK's beacon config handler (class "a" of its internal package): keeps the
// latest beacon config items; b forwards beacon updates here.
package com.alibaba.sdk.android.push.a;

import com.alibaba.sdk.android.beacon.Beacon;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class a {
    private final Map<String, String> configs = new HashMap<>();

    /** Listens to beacon for this handler. */
    public void attach(Beacon beacon) {
        beacon.addUpdateListener(new b(this));
    }

    public String get(String key) {
        return configs.get(key);
    }

    static void access$13200(a handler, List<Beacon.Config> list) {
        if (list == null) {
            return;
        }
        for (Beacon.Config c : list) {
            handler.configs.put(c.key, c.value);
        }
    }
}
