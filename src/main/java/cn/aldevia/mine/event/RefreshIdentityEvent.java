package cn.aldevia.mine.event;

/**
 * Asks the mine page to load the user's identity certification again.
 */
public class RefreshIdentityEvent {
}
