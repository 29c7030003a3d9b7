/*
 * Singleton manager of ClientSession entries keyed by string, inheriting all storage behaviour
 * from AbsManager and created lazily through a holder class.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.common.data.AbsManager;

final class XLinkLocalClientManager extends AbsManager<String, ClientSession> {
    public static XLinkLocalClientManager getInstance() {
        return Holder.INSTANCE;
    }

    private XLinkLocalClientManager() {

    }

    private static final class Holder {
        private static final XLinkLocalClientManager INSTANCE = new XLinkLocalClientManager();
    }
}
