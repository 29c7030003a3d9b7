// Stand-in for the UMeng social SDK (com.umeng.socialize, not served by any registry): a shared item
// given by its url.
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {
    public UMusic(String url) {
        super(url);
    }

    private String targetUrl;

    /**
     * ShareAction never reads this here.
     */
    public void setmTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getmTargetUrl() {
        return targetUrl;
    }
}
