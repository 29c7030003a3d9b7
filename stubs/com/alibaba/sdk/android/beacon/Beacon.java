// Stand-in for the Alibaba beacon (remote config) SDK used by the push SDK: holds config items and tells
// its listeners when they change.
package com.alibaba.sdk.android.beacon;

import java.util.ArrayList;
import java.util.List;

public class Beacon {

    public interface OnUpdateListener {
        void onUpdate(List<Config> list);
    }

    public static final class Config {
        public final String key;
        public final String value;

        public Config(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    private final List<OnUpdateListener> listeners = new ArrayList<>();

    public void addUpdateListener(OnUpdateListener listener) {
        listeners.add(listener);
    }

    public void update(List<Config> configs) {
        for (OnUpdateListener l : listeners) {
            l.onUpdate(configs);
        }
    }
}
