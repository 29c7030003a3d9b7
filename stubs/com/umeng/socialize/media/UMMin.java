// Stand-in for the UMeng social SDK (com.umeng.socialize, not served by any registry): a WeChat
// mini-program message.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    private String path;
    private String userName;

    public UMMin(String webUrl) {
        super(webUrl);
    }

    /**
     * ShareAction never reads the path or the user name here.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPath() {
        return path;
    }

    public String getUserName() {
        return userName;
    }
}
