/*
 * Carries the session id out of a local session open or close.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.core.java.inner.SessionReadable;

/**
 * Result of opening (or closing) a local session: the session id concerned.
 */
public class XLinkCoreOpenLocalSessionResult {

    private String sessionId;

    /**
     * For callers that set the id later.
     */
    public XLinkCoreOpenLocalSessionResult() {
    }

    public XLinkCoreOpenLocalSessionResult(SessionReadable session) {
        // A null session gives a null id instead of throwing.
        this.sessionId = session == null ? null : session.getSessionId();
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
