/*
 * Starts system activities that take a photo, pick an image from the gallery, or crop an image,
 * from either an Activity or an androidx Fragment. Each public start method forwards to a private
 * builder. The builder fills an Intent and hands it to startActivityForResult, which dispatches on
 * the caller's type. The request codes let the caller's onActivityResult tell the flows apart.
 * Photos and crops are asked to be written to the Uri the caller supplies.
 */
package cn.aldevia.base.helper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;

public class ImagePickHelper {
    /**
     * The caller compares onActivityResult's requestCode against these values to know which flow
     * finished.
     */
    public static final int REQUEST_CAPTURE = 1;
    public static final int REQUEST_PICK = 2;
    public static final int REQUEST_CROP = 4;

    public static void startCapture(Activity activity, Uri uri) {
        capture(activity, uri);
    }
    public static void startCapture(Fragment fragment, Uri uri) {
        capture(fragment, uri);
    }

    public static void startCrop(Fragment fragment, Uri uri) {
        capture(fragment, uri);
    }

    public static void startPick(Activity activity) {
        pick(activity);
    }
    public static void startPick(Fragment fragment) {
        pick(fragment);
    }

    public static void startCrop(Activity activity, Uri source, int spX, int spY, Uri output) {
        crop(activity, source, spX, spY, output);
    }

    public static void startCrop(Fragment fragment, Uri source, int spX, int spY, Uri output) {
        crop(fragment, source, spX, spY, output);
    }

    /**
     * The parameter is typed as View.OnCreateContextMenuListener because Activity and androidx
     * Fragment both implement it, so one builder serves both kinds of caller.
     */
    private static void capture(View.OnCreateContextMenuListener listener, Uri fileUri) {
        Intent intent =  new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes the photo to fileUri, so the caller reads the image from the Uri
        // it supplied.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        // From API 24 the receiving app needs explicit read and write grants on a content Uri, or
        // it can't write the photo there.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        startActivityForResult(listener, intent, REQUEST_CAPTURE);
    }

    private static void pick(View.OnCreateContextMenuListener listener) {
        Intent systemPictureIntent = new Intent(Intent.ACTION_PICK);
        // Any image MIME type is accepted, and the picked item's Uri comes back as the result
        // Intent's data.
        systemPictureIntent.setType("image/*");
        startActivityForResult(listener, systemPictureIntent, REQUEST_PICK);
    }

    private static void crop(View.OnCreateContextMenuListener listener, Uri source, int spX, int spY, Uri output) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.putExtra("crop", "true");
        intent.setDataAndType(source, "image/*");
        // A 0 for either value leaves aspect and size free. Otherwise the same numbers set both
        // the aspect ratio and the output size in pixels, e.g. 300, 300 asks for a square 300x300
        // image.
        if (spX != 0 && spY != 0) {
            intent.putExtra("aspectX", spX);
            intent.putExtra("aspectY", spY);
            intent.putExtra("outputX", spX);
            intent.putExtra("outputY", spY);
        }
        intent.putExtra("scale", true);
        // Asks the crop activity not to return a bitmap in the result extras; the JPEG is written
        // to output instead.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());//输出格式
        intent.putExtra("noFaceDetection", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        startActivityForResult(listener, intent, REQUEST_CROP);
    }

    private static void startActivityForResult(View.OnCreateContextMenuListener listener, Intent intent, int requestCode) {
        // A caller that is neither an Activity nor a Fragment is silently ignored: no activity
        // starts and no result arrives.
        if (listener instanceof Activity) {
            ((Activity)listener).startActivityForResult(intent, requestCode);
        } else if (listener instanceof Fragment) {
            ((Fragment)listener).startActivityForResult(intent, requestCode);
        }
    }
}
