/*
 * Drives the profile-editing screen: it loads the user's info, lets the user choose an avatar by
 * camera or album, crops it, and edits birthday and gender through dialogs. Saving copies the
 * view's fields into mUserInfo, uploads a newly cropped avatar first if there is one, then posts
 * an update event and closes the screen. The avatar path runs selectPicture, then takePhoto or
 * pickPhoto, then dealCapture or dealPick, then startCrop, then dealCrop. dealCapture relies on
 * mAvatarImage from takePhoto, and dealCrop relies on mCropedAvatar from startCrop, so that order
 * must hold.
 */
package cn.aldevia.mine.personal.presenter;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import cn.aldevia.base.helper.ImagePickHelper;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.DisplayUtils;
import cn.aldevia.base.utils.FileUtil;
import cn.aldevia.base.widgets.DatePickerDialog;
import cn.aldevia.mine.MineConstants;
import cn.aldevia.mine.R;
import cn.aldevia.mine.event.UpdateUserInfoEvent;
import cn.aldevia.mine.personal.contract.PersonalContract;
import cn.aldevia.mine.personal.view.PersonalActivity;
import cn.aldevia.user.UserInfo;
import cn.aldevia.user.UserInfoModel;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.branodex.cocoadialog.CocoaDialogActionStyle;
import com.branodex.cocoadialog.CocoaDialogStyle;
import com.permissionx.guolilndev.lincolnct.permission.PermissionRequestBuilder;
import com.permissionx.guolilndev.lincolnct.permission.PermissionRequestCallback;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonalPresenterImpl extends BasePresenter<PersonalActivity> implements PersonalContract.PersonalPresenter {
    /**
     * Profile being edited. It starts as the cached current user (or a blank one carrying only the
     * id), is replaced by a successful getUserInfo, and is filled from the view in updateUserInfo.
     */
    private UserInfo mUserInfo;
    /**
     * Camera output file created by takePhoto; stays null until a photo has been requested.
     */
    private File mAvatarImage;
    /**
     * Crop output file set by startCrop; uploadAvatar uses its null state to decide whether a new
     * image must be uploaded.
     */
    private File mCropedAvatar;

    public PersonalPresenterImpl(PersonalActivity view) {
        super(view);
        mUserInfo = UserInfo.getCurrentUserInfo();
        // With no cached profile, a blank UserInfo still gets the current user id, so later
        // updates carry it.
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
            mUserInfo.setUserId(Long.valueOf(UserInfo.getCurrentUserId()));
        }
    }

    @Override
    public void getUserInfo() {
        getView().showLoading();
        UserInfoModel.getInstance().getUserInfo(getContext(), new OnResponseCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                // Responses that arrive after the screen is gone are ignored, and mUserInfo is not
                // replaced in that case.
                if (isViewValid()) {
                    getView().hideLoading();
                    mUserInfo = data;
                    getView().showUserInfo(mUserInfo);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewValid()) {
                    getView().hideLoading();
                    getView().showTipMsg(errorMsg);
                }
            }
        });
    }

    @Override
    public void uploadAvatar() {
        String avatarPath = getView().getAvatarUrl();
        // No crop ran this session, so there is no new image and the profile is saved directly
        // with the view's avatar value.
        if (mCropedAvatar == null) {
            getView().showLoading();
            updateUserInfo();
            mUserInfo.setAvatarUrl(avatarPath);
        } else {
            // The content type comes from the text after the last dot. For example "/a/b.JPG"
            // gives "jpg", which becomes "image/jpeg", and "x.png" gives "image/png". Any other
            // suffix shows a tip and returns before loading starts. A path with no dot yields
            // index -1 + 1 = 0, so the whole path is the suffix and it is rejected.
            String suffix = avatarPath.substring(avatarPath.lastIndexOf(".") + 1);
            StringBuilder contentType = new StringBuilder("image/");
            if (suffix.toLowerCase().equals("jpg") || suffix.toLowerCase().equals("jpeg")) {
                contentType.append("jpeg");
            } else if (suffix.toLowerCase().equals("png")) {
                contentType.append("png");
            } else {
                getView().showTipMsg("请选择正确的图片格式");
                return;
            }
            getView().showLoading();
            // On success the returned string becomes the avatar URL, and updateUserInfo then saves
            // the profile and hides the loading indicator.
            UserInfoModel.getInstance().uploadAvatar(avatarPath, contentType.toString(), new OnResponseCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    mUserInfo.setAvatarUrl(data);
                    if (isViewValid()) {
                        updateUserInfo();
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    if (getView() != null) {
                        getView().showTipMsg(errorMsg);
                        getView().hideLoading();
                    }
                }
            });
        }
    }

    @Override
    public void updateUserInfo() {
        // Copies the edited gender, nickname and birthday onto mUserInfo just before sending. The
        // avatar URL is set by uploadAvatar, not here.
        mUserInfo.setGender(getView().getGender());
        mUserInfo.setNickName(getView().getNickname());
        mUserInfo.setBirthday(getView().getBirthday());
        UserInfoModel.getInstance().updateUserInfo(mUserInfo, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // The event is posted before the view check, so subscribers receive the saved info
                // even if the screen has already closed.
                EventBus.getDefault().post(new UpdateUserInfoEvent(mUserInfo));
                if (isViewValid()) {
                    getView().hideLoading();
                    getView().showTipMsg("保存成功");
                    getView().finish();
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewValid()) {
                    getView().hideLoading();
                    getView().showTipMsg("保存失败");
                }
            }
        });
    }

    @Override
    public void selectPicture() {
        // Action sheet with a cancel, a take-photo and a select-from-album entry. The first
        // listener runs the camera flow and the second runs the album flow.
        DialogUtil.actionSheet(getView(), 0, 0, R.string.cancel, R.string.take_photo, R.string.select_from_album, null, new CocoaDialogAction.OnClickListener() {
            @Override
            public void onClick(CocoaDialog dialog) {
                // The camera flow needs both storage-write and camera permission. takePhoto runs
                // only when every requested permission is granted, and a partial grant does
                // nothing.
                PermissionRequestBuilder.newInstance((FragmentActivity) getView())
                        .requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .setRequestReason("需要此权限来采集照片及保存文件，用于配置用户头像")
                        .setForwardSettingTips("您已拒绝该权限, 请前往“系统设置”打开以下权限 : \n")
                        .request(new PermissionRequestCallback() {
                            @Override
                            public void onResult(boolean isAllGranted, List<String> grantedList, List<String> deniedList) {
                                if (isAllGranted) {
                                    takePhoto();
                                }
                            }
                        });
            }
        }, new CocoaDialogAction.OnClickListener() {
            @Override
            public void onClick(CocoaDialog dialog) {
                // The album flow asks only for read access to storage before opening the picker.
                PermissionRequestBuilder.newInstance((FragmentActivity) getView())
                        .requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .setRequestReason("需要此权限读取图片文件，用于配置用户头像")
                        .setForwardSettingTips("您已拒绝该权限, 请前往“系统设置”打开以下权限 : \n")
                        .request(new PermissionRequestCallback() {
                            @Override
                            public void onResult(boolean isAllGranted, List<String> grantedList, List<String> deniedList) {
                                if (isAllGranted) {
                                    pickPhoto();
                                }
                            }
                        });
            }
        }).show();
    }

    @Override
    public void dealCapture() {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getView(), MineConstants.FILE_PROVIDER, mAvatarImage);
        } else {
            uri = Uri.fromFile(mAvatarImage);
        }
        startCrop(uri);
    }

    @Override
    public void dealPick(Intent data) {
        // The picked image's URI is taken straight from the result intent and passed to the
        // cropper.
        Uri uri = data.getData();
        startCrop(uri);
    }

    @Override
    public void dealCrop() {
        // Shows the cropped file on the view; mCropedAvatar is only non-null once startCrop has
        // run.
        getView().setAvatar(mCropedAvatar.getAbsolutePath());
    }

    @Override
    public void selectDate() {
        // Defaults to today's date; Calendar.MONTH is zero-based.
        int startYear = Calendar.getInstance().get(Calendar.YEAR);
        int startMonth = Calendar.getInstance().get(Calendar.MONTH);
        int startDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if (!TextUtils.isEmpty(getView().getBirthday())) {
            // A stored birthday in "year-month-day" form overrides the default. For example
            // "1995-07-03" gives 1995, 6, 3, with the month reduced by one to match Calendar. Text
            // that does not split into three parts keeps today's date, and non-numeric parts throw
            // NumberFormatException.
            String[] startDate = getView().getBirthday().split("-");
            if (startDate.length == 3) {
                startYear = Integer.parseInt(startDate[0]);
                startMonth = Integer.parseInt(startDate[1]) - 1;
                startDay = Integer.parseInt(startDate[2]);
            }
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(getView(), CommonUtil.getString(R.string.date_select), startYear, startMonth, startDay);
        datePickerDialog.setOnDatePickResultListener(new DatePickerDialog.OnDatePickResultListener() {
            @Override
            public void onComplete(String year, String month, String day, int y, int m, int d) {
                // Joins the parts with '-', the same form selectDate parses on the next open, and
                // also passes the numeric values.
                getView().setBirthday(year+"-"+month+"-"+day, y, m, d);
            }

            // Cancelling leaves the current birthday unchanged.
            @Override
            public void onCancel() {

            }
        });
        datePickerDialog.show();
    }

    @Override
    public void selectGender() {
        // Builds one action per entry of the gender string array. A tap passes the label text to
        // the view, and getGender later supplies the int that updateUserInfo saves.
        String[] items = getView().getResources().getStringArray(R.array.gender);
        CocoaDialog.Builder builder = new CocoaDialog.Builder(getContext(), CocoaDialogStyle.actionSheet);
        for (final String item : items) {
            builder.addAction(new CocoaDialogAction(item, CocoaDialogActionStyle.normal, new CocoaDialogAction.OnClickListener() {
                @Override
                public void onClick(CocoaDialog dialog) {
                    getView().setGender(item);
                    dialog.dismiss();
                }
            }));
        }
        // A trailing cancel action closes the sheet without changing the gender.
        builder.addAction(new CocoaDialogAction(CommonUtil.getString(R.string.cancel), CocoaDialogActionStyle.cancel, new CocoaDialogAction.OnClickListener() {
            @Override
            public void onClick(CocoaDialog dialog) {
                dialog.dismiss();
            }
        }));
        builder.build().show();
    }

    private void requestCapturePermission() {
        // From Android M, asks for the permissions at runtime using the capture request code; on
        // older versions it goes straight to the denied dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getView().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, MineConstants.REQUEST_CAPTURE_PERMISSIONS);
        } else {
            showPermissionDeniedDialog();
        }
    }

    private void requestPickPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getView().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MineConstants.REQUEST_PICK_PERMISSIONS);
        } else {
            showPermissionDeniedDialog();
        }
    }

    /**
     * Alert whose right button opens this app's system details settings page through a "package:"
     * URI, so the user can grant the permission there.
     */
    public void showPermissionDeniedDialog() {
        DialogUtil.defaultAlertDialogBuilder()
                .msg(R.string.header_permission_denied)
                .rightButton(R.string.go_to_open)
                .rightClick(new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getView().getPackageName(), null));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getView().startActivity(intent);
                    }
                })
                .build(getView()).show();
    }

    public void takePhoto() {
        File appCacheDir = FileUtil.getAppCacheDir(getView());
        // Each capture gets a new .jpg in the app cache, named after the current time in
        // milliseconds, and it is kept in mAvatarImage for dealCapture.
        mAvatarImage = FileUtil.createFile(System.currentTimeMillis() + ".jpg", appCacheDir);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getView(), MineConstants.FILE_PROVIDER, mAvatarImage);
        } else {
            uri = Uri.fromFile(mAvatarImage);
        }
        ImagePickHelper.startCapture(getView(), uri);
    }

    public void pickPhoto() {
        ImagePickHelper.startPick(getView());
    }

    private void startCrop(Uri uri) {
        PersonalActivity activity = getView();
        if (activity == null) {
            return;
        }
        File appCacheDir;
        // On Android R and above the output goes in the public Pictures directory as a File that
        // is not created in advance. On older versions FileUtil.createFile makes it in the app
        // cache directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            appCacheDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        } else {
            appCacheDir = FileUtil.getAppCacheDir(activity);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mCropedAvatar = new File(appCacheDir, System.currentTimeMillis() + ".jpg");
            Uri cropedUri = Uri.fromFile(mCropedAvatar);
            ImagePickHelper.startCrop(activity, uri, DisplayUtils.dip2px(100), DisplayUtils.dip2px(100), cropedUri);
        } else {
            mCropedAvatar = FileUtil.createFile(System.currentTimeMillis() + ".jpg", appCacheDir);
            Uri cropedUri = Uri.fromFile(mCropedAvatar);
            ImagePickHelper.startCrop(activity, uri, DisplayUtils.dip2px(100), DisplayUtils.dip2px(100), cropedUri);
        }
    }
}
