/*
 * Serializable pair of push app id and message text that a scene carries. Both parts are set at
 * construction, and only the app id can be replaced afterwards.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

import java.io.Serializable;

/**
 * Push message a scene sends when it runs: the push app id and the text.
 */
public class SHPushConfig implements Serializable {

    private static final long serialVersionUID = 1L;
    private String appId;
    private String content;

    public SHPushConfig(String appId, String content) {
        this.appId = appId;
        this.content = content;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getContent() {
        return content;
    }
}
