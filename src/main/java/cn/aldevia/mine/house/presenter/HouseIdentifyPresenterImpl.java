/*
 * Presenter for the house certification form. It submits the certification, requests verification
 * codes and uploads pictures through IdentifyManager, relaying each result to the view. Picture
 * selection is stateful. selectPicture offers camera or gallery, checks permissions, and starts
 * takePhoto or pickPhoto. When the result returns, dealCapture or dealPick sets mCropedFile and
 * dealCrop shows its path. When permissions are missing, runtime requests are made on API 23 and
 * later; older systems get a dialog leading to the app settings.
 */
package cn.aldevia.mine.house.presenter;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.content.FileProvider;

import cn.aldevia.base.helper.ImagePickHelper;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.FileUtil;
import cn.aldevia.mine.MineConstants;
import cn.aldevia.mine.R;
import cn.aldevia.mine.house.contract.HouseIdentifyContract;
import cn.aldevia.mine.manager.IdentifyManager;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;

import java.io.File;
import java.util.List;

public class HouseIdentifyPresenterImpl extends BasePresenter<HouseIdentifyContract.HouseIdentifyView> implements HouseIdentifyContract.HouseIdentifyPresenter {

    /**
     * Set by takePhoto to the file the camera writes into. dealCapture reads it, so a capture
     * result must follow takePhoto on the same presenter instance.
     */
    private File mImageFile;
    /**
     * Points at the captured or picked image itself; dealCrop only displays its path.
     */
    private File mCropedFile;

    public HouseIdentifyPresenterImpl(HouseIdentifyContract.HouseIdentifyView baseView) {
        super(baseView);
    }

    /**
     * 认证房屋
     */
    @Override
    public void submitHouseIdentify(boolean is_owner, String name, List<String> owner, List<String> familyMembers,
                                    int authorizedDay, String houseId, String address, int houseType,
                                    int areaType, String certification_detail, String certification_id) {
        // The string returned on success is handed to identitySuccess; on failure the server
        // message is shown as a tip.
        IdentifyManager.getInstance().applyHouseCertification(is_owner, name, owner, familyMembers, authorizedDay,
                houseId, address, houseType, certification_detail, areaType, certification_id,
                new OnResponseCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (isViewValid()) {
                            getView().hideLoading();
                            getView().identitySuccess(s);
                        }
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        if (isViewValid()) {
                            getView().hideLoading();
                            getView().showTipMsg(s);
                        }
                    }
                });
    }

    @Override
    public void selectPicture() {
        // The first listener starts the camera path, which needs both storage and camera
        // permissions. The second starts the gallery path, which needs storage only.
        DialogUtil.actionSheet(getView().getActivity(), 0, 0, R.string.cancel,
                R.string.take_photo, R.string.select_from_album, null,
                new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        if (getView().getActivity().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                && getView().getActivity().checkPermission(Manifest.permission.CAMERA)) {
                            takePhoto();
                        } else {
                            requestCapturePermission();
                        }
                    }
                }, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        if (!getView().getActivity().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            requestPickPermission();
                        } else {
                            pickPhoto();
                        }
                    }
                }).show();
    }

    @Override
    public void dealCapture() {
        // Camera output is used as is: the selected picture becomes the file that takePhoto
        // created.
        mCropedFile = new File(mImageFile.getAbsolutePath());
        dealCrop();
    }

    @Override
    public void dealPick(Intent data) {
        // getData is the picked image's URI; a null URI makes startCrop show a failure tip.
        startCrop(data.getData());
    }

    @Override
    public void dealCrop() {
        getView().showSelectedPicture(mCropedFile.getAbsolutePath());
    }

    @Override
    public void getIdentityVerify(String phone, String countryCode) {
        IdentifyManager.getInstance().getHouseIdentityVerify(phone, countryCode, "+86",
                new OnResponseCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (isViewValid()) {
                            getView().showVerifyCode(s);
                        }
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        if (isViewValid()) {
                            getView().hideLoading();
                            // One specific error code gets a fixed local message in place of the
                            // server text; every other failure shows the server message.
                            if(TextUtils.equals(String.valueOf(i),"40311050")){
                                s = "该手机号码不是当前房屋的业主的手机号码";
                            }
                            getView().showTipMsg(s);
                        }

                    }
                });
    }

    @Override
    public void uploadFile(int position, String localUrl) {
        // position and localUrl are passed back unchanged so the view can match the result to the
        // picture slot.
        IdentifyManager.getInstance().uploadFiles(getContext(), localUrl, new OnResponseCallback<Pair<String, String>>() {
            @Override
            public void onSuccess(Pair<String, String> serverUrl) {
               if(isViewValid()){
                   getView().hideLoading();
                   getView().showUploadUrl(position,localUrl,serverUrl);
               }
            }

            @Override
            public void onFailed(int i, String s) {
                if(isViewValid()){
                    getView().hideLoading();
                    getView().showTipMsg(s);
                    // Reporting the failure with a null server pair lets the view mark that slot
                    // as failed.
                    getView().showUploadUrl(position, localUrl,null);//显示上传失败
                }
            }
        });
    }

    public void takePhoto() {
        // The timestamped name in the app cache directory gives each capture a fresh file.
        mImageFile = FileUtil.createFile(System.currentTimeMillis() + ".jpg", FileUtil.getAppCacheDir(getView().getActivity()));
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(getView().getActivity(), MineConstants.FILE_PROVIDER, mImageFile);
        } else {
            uri = Uri.fromFile(mImageFile);
        }
        ImagePickHelper.startCapture(getView().getActivity(), uri);
    }

    public void pickPhoto() {
        ImagePickHelper.startPick(getView().getActivity());
    }

    private void requestCapturePermission() {
        // Runtime permission requests exist only from API 23. Below that the prompt cannot be
        // shown, so the denied dialog sends the user to settings.
        if (Build.VERSION.SDK_INT >= 23) {
            getView().getActivity().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, MineConstants.REQUEST_CAPTURE_PERMISSIONS);
        } else {
            showPermissionDeniedDialog();
        }
    }

    private void requestPickPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            getView().getActivity().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MineConstants.REQUEST_PICK_PERMISSIONS);
        } else {
            showPermissionDeniedDialog();
        }
    }

    private void startCrop(Uri uri) {
        if (uri != null) {
            // The URI is resolved to a filesystem path so the view receives a plain path, in the
            // same form as a captured photo.
            String path = FileUtil.getFilePathByUri(getView().getActivity(), uri);
            mCropedFile = new File(path);
            dealCrop();
        } else {
            if (getView() != null) {
                getView().showTipMsg("获取照片失败");
            }
        }
    }

    //显示权限被拒绝的提示窗口
    public void showPermissionDeniedDialog() {
        DialogUtil.defaultAlertDialogBuilder()
                .msg(R.string.header_permission_denied)
                .rightButton(R.string.go_to_open)
                .rightClick(new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        // Opens this app's system details page, identified by a package URI, where
                        // the user can grant the denied permissions.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getView().getActivity().getPackageName(), null));
                        // NEW_TASK lets the settings screen start in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getView().getActivity().startActivity(intent);
                    }
                })
                .build(getView().getActivity())
                .show();

    }
}
