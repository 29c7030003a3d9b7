/*
 * next() returns the current value, then increments it. Starting at 5 yields 5, 6, 7, and the
 * count wraps after Integer.MAX_VALUE.
 */
package cn.aldevia.lib.android.foundation;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out increasing ids from a start value (thread-safe).
 */
public class XIDGenerator {

    private final AtomicInteger mNext;

    public XIDGenerator(int start) {
        mNext = new AtomicInteger(start);
    }

    public int next() {
        return mNext.getAndIncrement();
    }
}
