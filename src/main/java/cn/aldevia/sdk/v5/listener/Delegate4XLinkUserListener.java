/*
 * Multiplexes XLinkUserListener: one logout, with its reason, is forwarded to every held listener
 * in registration order.
 */
package cn.aldevia.sdk.v5.listener;


import java.util.Iterator;

/**
 * Fans each XLinkUserListener call out to every registered listener, in registration order.
 */
public class Delegate4XLinkUserListener extends AbsDelegate4XLinkListener<XLinkUserListener> implements XLinkUserListener {

    @Override
    public void onUserLogout(LogoutReason reason) {
        // Snapshot iteration, so listeners may unregister while handling the logout.
        Iterator<XLinkUserListener> iterator = getIterator();
        while (iterator.hasNext()) {
            iterator.next().onUserLogout(reason);
        }
    }
}
