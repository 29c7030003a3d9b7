package cn.aldevia.sdk.v5.manager;

/**
 * The device manager's listener of local device data and events (see {@link LocalEventListener}).
 */
class LocalEventListenerImpl extends LocalEventListener {
}
