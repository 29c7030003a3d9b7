/*
 * Gets an image from the camera or the gallery, crops it, compresses it with Luban and hands it to
 * the caller as a base64 data URI string. One shared instance holds the current activity, the temp
 * files, both callbacks and which operation is running, so each takePhoto or pickPhoto call
 * replaces the previous flow's state. The flow runs from a permission request to an external
 * capture or pick. The host must then forward its activity results to onActivityResult, which
 * chains a capture or pick into a crop and the crop into compression. Success or failure reaches
 * the running operation's callback, and then the stored activity is released.
 */
package cn.aldevia.tools.helper.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.BaseConstants;
import cn.aldevia.base.helper.ImagePickHelper;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.utils.BitmapUtil;
import cn.aldevia.base.utils.FileUtil;

import com.permissionx.guolilndev.lincolnct.permission.PermissionRequestBuilder;
import com.permissionx.guolilndev.lincolnct.permission.PermissionRequestCallback;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class DefaultImageChoose {

    /**
     * dealCrop compares operation against these two values to choose which callback receives the
     * result.
     */
    private static final int OPERATION_TAKE_PHOTO = 101010;
    private static final int OPERATION_PICK_PHOTO = 101011;

    /**
     * Only the deprecated onRequestPermissionsResult checks these codes.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 201010;
    private static final int REQUEST_PICK_PERMISSIONS = 201011;

    private int operation = OPERATION_TAKE_PHOTO;

    private Activity mActivity;
    /**
     * Camera output file, created when camera permission is granted and read back by dealCapture
     * after the capture returns.
     */
    private File mAvatarImage;
    /**
     * Crop output file, created in startCrop and compressed in dealCrop.
     */
    private File mCropedImage;
    private OnResponseCallback<String> takePhotoCallBack;
    private OnResponseCallback<String> pickPhotoCallBack;

    private DefaultImageChoose() {}

    /**
     * The nested holder is initialised the first time getInstance reads it, so the singleton is
     * built lazily and only once.
     */
    private static class Holder {
        private static final DefaultImageChoose sInstance = new DefaultImageChoose();
    }

    public static DefaultImageChoose getInstance() {
        return Holder.sInstance;
    }

    /**
     * Stores the operation, activity and callback before asking for permission, because the
     * permission callback and the later activity results read these shared fields. On grant, a jpg
     * named after the current time is created in the app cache dir and given to the camera. On API
     * 24 (N) and above its URI comes from FileProvider, and below that it is a plain file URI. On
     * denial the callback fails with code -1 and the activity is released.
     */
    public void takePhoto(final FragmentActivity activity, OnResponseCallback<String> callback) {
        operation = OPERATION_TAKE_PHOTO;
        mActivity = activity;
        takePhotoCallBack = callback;
        PermissionRequestBuilder.newInstance(activity)
                .requestPermissions(Manifest.permission.CAMERA)
                .setRequestReason("需要此权限来采集照片及保存文件")
                .setForwardSettingTips("您已拒绝该权限, 请前往“系统设置”打开以下权限 : \n")
                .request(new PermissionRequestCallback() {
                    @Override
                    public void onResult(boolean granted, List<String> permissionsGranted, List<String> permissionsDenied) {
                        if (granted) {
                            mAvatarImage = FileUtil.createFile(System.currentTimeMillis() + ".jpg", FileUtil.getAppCacheDir(activity));
                            Uri imageUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(activity, BaseConstants.FILE_PROVIDER, mAvatarImage) : Uri.fromFile(mAvatarImage);
                            ImagePickHelper.startCapture(activity, imageUri);
                        } else {
                            takePhotoCallBack.onFailed(-1, "获取拍照权限失败");
                            releaseActivity(mActivity);
                        }
                    }
                });
    }

    /**
     * Follows the same pattern as takePhoto, but asks for read storage permission and creates no
     * file, because the picked image's URI arrives in the result intent.
     */
    public void pickPhoto(final FragmentActivity activity, OnResponseCallback<String> callback) {
        operation = OPERATION_PICK_PHOTO;
        mActivity = activity;
        pickPhotoCallBack = callback;
        PermissionRequestBuilder.newInstance(activity)
                .requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .setRequestReason("需要此权限读取图片文件")
                .setForwardSettingTips("您已拒绝该权限, 请前往“系统设置”打开以下权限 : \n")
                .request(new PermissionRequestCallback() {
                    @Override
                    public void onResult(boolean granted, List<String> permissionsGranted, List<String> permissionsDenied) {
                        if (granted) {
                            ImagePickHelper.startPick(activity);
                        } else {
                            pickPhotoCallBack.onFailed(-1, "获取相册权限失败");
                            releaseActivity(mActivity);
                        }
                    }
                });
    }

    /**
     * Clears the held activity only when it is the one passed in, so releasing an older activity
     * cannot drop the activity of a newer flow.
     */
    public void releaseActivity(Activity activity) {
        if (mActivity == activity) {
            mActivity = null;
        }
    }

    /**
     * The host must call this with its own results. Only RESULT_OK proceeds, so a cancelled
     * capture, pick or crop leaves the callback uncalled. Request code 1 goes to dealCapture, 2
     * goes to dealPick with the intent, and 4 goes to dealCrop; any other code is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                default:
                    break;
                case 1:
                    dealCapture();
                    break;
                case 2:
                    dealPick(data);
                    break;
                case 4:
                    dealCrop();
                    break;
            }
        }

    }

    /**
     * Older permission path keyed by this class's own request codes; it repeats the grant handling
     * of takePhoto and pickPhoto. A grant proceeds only while mActivity is still held, and a
     * denial reports failure only if a callback was stored.
     */
    @Deprecated
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && mActivity != null) {
                    mAvatarImage = FileUtil.createFile(System.currentTimeMillis() + ".jpg", FileUtil.getAppCacheDir(mActivity));
                    Uri imageUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider
                            .getUriForFile(mActivity, BaseConstants.FILE_PROVIDER, mAvatarImage) : Uri
                            .fromFile(mAvatarImage);
                    ImagePickHelper.startCapture(mActivity, imageUri);
                } else if (takePhotoCallBack != null) {
                    takePhotoCallBack.onFailed(-1, "获取拍照权限失败");
                    releaseActivity(mActivity);
                }
                return;
            case REQUEST_PICK_PERMISSIONS:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && mActivity != null) {
                    ImagePickHelper.startPick(mActivity);
                } else if (pickPhotoCallBack != null) {
                    pickPhotoCallBack.onFailed(-1, "获取相册权限失败");
                    releaseActivity(mActivity);
                }
                return;
            default:
        }
    }

    /**
     * Rebuilds the URI of mAvatarImage with the same API-level rule used at capture time, so the
     * crop reads the file the camera wrote; mAvatarImage and mActivity must have been set by
     * takePhoto.
     */
    private void dealCapture() {
        Uri source = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.fromFile(mAvatarImage) :
                FileProvider.getUriForFile(mActivity, BaseConstants.FILE_PROVIDER, mAvatarImage);
        startCrop(source);
    }

    /**
     * Each crop writes to a fresh jpg in the cache dir, named after the current time, and the crop
     * target is always given as a plain file URI.
     */
    private void startCrop(Uri sourceUri) {
        mCropedImage = FileUtil.createFile(System.currentTimeMillis() + ".jpg", FileUtil.getAppCacheDir(mActivity));
        Uri target = Uri.fromFile(mCropedImage);
        ImagePickHelper.startCrop(mActivity, sourceUri, 0, 0, target);
    }

    private void dealCrop() {
        // Compresses the cropped file asynchronously using the application context, not the stored
        // activity; Luban leaves files at or below the ignoreBy threshold uncompressed.
        Luban.with(BaseApplication.getInstance().getApplication())
                .load(mCropedImage)
                .ignoreBy(1024)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Builds a data URI: for a type string t from FileUtil.getFileType the
                        // result reads data:image/t;base64, followed by the unwrapped base64 of
                        // the file bytes. If reading or encoding throws, result stays null and
                        // that null is still passed to onSuccess.
                        String result = null;
                        try {
                            byte[] bytes = BitmapUtil.file2Bytes(file);
                            result = Base64.encodeToString(bytes, Base64.NO_WRAP);
                            result = "data:image/" + FileUtil.getFileType(file.getAbsolutePath()) + ";base64," + result;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The current value of operation decides which callback answers, so a
                        // pickPhoto call made while compression is running sends this result to
                        // the pick callback.
                        if (operation == OPERATION_TAKE_PHOTO && takePhotoCallBack != null) {
                            takePhotoCallBack.onSuccess(result);
                        } else if (operation == OPERATION_PICK_PHOTO && pickPhotoCallBack != null) {
                            pickPhotoCallBack.onSuccess(result);
                        }
                        releaseActivity(mActivity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (operation == OPERATION_TAKE_PHOTO && takePhotoCallBack != null) {
                            takePhotoCallBack.onFailed(-1, e.getLocalizedMessage());
                        } else if (operation == OPERATION_PICK_PHOTO && pickPhotoCallBack != null) {
                            pickPhotoCallBack.onFailed(-1, e.getLocalizedMessage());
                        }
                        releaseActivity(mActivity);
                    }
                }).launch();
    }

    /**
     * The content URI from the result intent is cropped directly, without copying the image first.
     */
    private void dealPick(Intent data) {
        Uri pickedImage = data.getData();
        startCrop(pickedImage);
    }
}
