// Stand-in for AndroidX ExifInterface (androidx.exifinterface:exifinterface, which Glide needs to
// read a picture's orientation and which the registry does not serve). It reads the Exif tags
// through the platform's android.media.ExifInterface; only the members Glide calls are here.
package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

public class ExifInterface {

    private final android.media.ExifInterface exif;

    public ExifInterface(InputStream inputStream) throws IOException {
        // Needs API 24 for a stream, unlike AndroidX's own parser.
        exif = new android.media.ExifInterface(inputStream);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
