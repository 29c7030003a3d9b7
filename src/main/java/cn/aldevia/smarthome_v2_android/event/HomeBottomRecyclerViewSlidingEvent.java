/*
 * Holds a single public flag, set in the constructor and read by listeners to home page list
 * scrolling.
 */
package cn.aldevia.smarthome_v2_android.event;

/**
 * Posted when a list of the home page scrolls; enabled: the bottom bar may show.
 */
public class HomeBottomRecyclerViewSlidingEvent {
    public boolean enabled;

    public HomeBottomRecyclerViewSlidingEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
