// Stand-in for the UMeng social SDK (com.umeng.socialize, not served by any registry): a shared item
// given by its url.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) {
        super(url);
    }
}
