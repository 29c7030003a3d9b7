// Stand-in for the UMeng social SDK (com.umeng.socialize, not served by any registry): an image to
// share, given as a url or file path.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage extends BaseMediaObject {
    /**
     * The context is ignored; the image is kept only as url text.
     */
    public UMImage(Context context, String image) {
        super(image);
    }
}
