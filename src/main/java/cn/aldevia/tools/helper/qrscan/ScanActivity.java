/*
 * QR scanning screen built on CaptureBaseActivity. It supplies the preview surface and the crop
 * and container geometry, and receives decoded text in handleResult, which passes the text to
 * QrCodeParserHandler and closes the page. Page setup comes either from an AbsScanPageAction
 * looked up by the intent's id, or from separate extras written by the deprecated buildIntent.
 * Toolbar clicks go to the page action when there is one. Otherwise, when the page was started for
 * a result, the right item returns RIGHT_TEXT_CLICK and the left item returns RESULT_CANCELED.
 * When album scanning is on, a picked image's path is checked for a jpg, png or jpeg extension,
 * decoded with QRCodeUtils, and sent through the same handleResult path.
 */
package cn.aldevia.tools.helper.qrscan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.base.helper.ImagePickHelper;
import cn.aldevia.base.utils.LightStatusBarUtils;
import cn.aldevia.base.utils.ToastUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.tools.R;

import com.xlink.ext.CaptureBaseActivity;
import com.zxing.qrcode.produce.QRCodeUtils;

public class ScanActivity extends CaptureBaseActivity {

    public static final String ADD_BAND_RESULT = "ADD_BAND_RESULT";

    public static final int IS_FROM_H5 = 0x1001;
    public static final int IS_FROM_BIND_WATCH = 0x1002;
    public static final int IS_FROM_SCAN_TO_HOME = 0x1003;


    public static final String SCAN_RESULT = "SCAN_RESULT";

    @BindView(R.id.capture_preview)
    SurfaceView mSurfaceview;
    @BindView(R.id.capture_scan_line)
    ImageView mCaptureScanLine;
    @BindView(R.id.capture_crop_layout)
    RelativeLayout mCaptureCropLayout;
    @BindView(R.id.capture_containter)
    RelativeLayout mCaptureContainter;
    @BindView(R.id.top_toolbar)
    CustomerToolBar top_toolbar;

    @BindView(R.id.tv_light)
    TextView tvLight;

    @BindView(R.id.tv_scan_tips)
    TextView mTvScanTips;
    @BindView(R.id.tv_album)
    TextView mTvOpenAlbum;

    @BindView(R.id.btn_open_album)
    Button mBtnOpenAlbum;
    /**
     * Flipped after each toggleLight call and drives the light icon and label; it starts as false.
     */
    private boolean isTurnOnLight;


    //action参数
    private static final String TITLE = "TITLE";
    private static final String RIGHT_TEXT = "RIGHT_TEXT";
    private static final String ENABLE_SCAN_PICTURE = "ENABLE_SCAN_PICTURE";
    /**
     * Despite its name, this key holds a boolean that says whether the caller wants a result back.
     */
    private static final String REQUEST_CODE = "REQUEST_CODE";
    private static final String FROM_RESOURCE = "FROM_RESOURCE";
    public static final String ACTION_UNION_ID = "ACTION_UNION_ID";
    private static final int REQUEST_CODE_OPEN_ADD_WITH_IMEI = 0x05;
    /**
     * Used as the permission request code for storage access before the album opens.
     */
    private static final int REQUEST_CODE_PICK_QR_CODE = 0x03;
    public static final String RIGHT_TEXT_CLICK = "RIGHT_TEXT_CLICK";

    /**
     * Read only from the intent extras, so it stays false whenever a page action is present.
     */
    private boolean mRequestForResult = false;
    /**
     * Held strongly while the activity lives and cleared in onDestroy.
     */
    private AbsScanPageAction pageAction = null;

    /**
     * 打开扫描页面
     */
    public static void open(Context context){
        // A null action registers nothing, so the page uses the default title and no right item.
        context.startActivity(buildIntent(context,null));
    }

    /**
     * 扫描页面启动intent构建(已不推荐使用)
     */
    @Deprecated
    public static Intent buildIntent(Context context,String title,String rightText,boolean enableScanPicture,boolean requestForResult){
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra(TITLE, title)
                .putExtra(RIGHT_TEXT, rightText)
                .putExtra(ENABLE_SCAN_PICTURE, enableScanPicture)
                .putExtra(REQUEST_CODE, requestForResult);
        return intent;
    }

    /**
     * 扫描页面启动intent构建
     * @param action:实现IScanPageAction接口,为null时就用扫描页默认ui,但无法监听扫描页事件
     */
    public static Intent buildIntent(Context context, AbsScanPageAction action){
        Intent intent = new Intent(context, ScanActivity.class);
        // The returned id is the only link between this intent and the registered action.
        intent.putExtra(ACTION_UNION_ID, AbsScanPageAction.putScanPageAction(action));
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String unionId = intent.getStringExtra(ACTION_UNION_ID);
        String title = null;
        String rightText = null;
        boolean enableScanPicture = false;
        // The intent extras are read whenever no page action is found, including when the
        // deprecated buildIntent set no unionId.
        if (!TextUtils.isEmpty(unionId)){
            //获取扫描页面参数(如果没获取到,就从intent中读取)
            pageAction = AbsScanPageAction.getScanPageAction(unionId);
        }
        if (pageAction != null){
            title = pageAction.getTitle();
            rightText = pageAction.getRightItemText();
            enableScanPicture = pageAction.isEnableScanPicture();
        }else {
            title = intent.getStringExtra(TITLE);
            rightText = intent.getStringExtra(RIGHT_TEXT);
            enableScanPicture = intent.getBooleanExtra(ENABLE_SCAN_PICTURE, false);
            mRequestForResult = intent.getBooleanExtra(REQUEST_CODE, false);
        }
        // Either source can give an empty title, and the default string resource fills it in.
        if (StringUtil.isEmpty(title)){
            title = getString(R.string.text_scan_to_home_title);
        }


        LightStatusBarUtils.setLightStatusBar(this, true);
        setContentView(R.layout.activity_scan);
        // Views must be bound before initView, which reads them.
        ButterKnife.bind(this);
        initView(title, rightText, enableScanPicture);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }


    private void initView(String title, String rightText, boolean enableScanPicture) {
        //播放动画
        TranslateAnimation mAnimation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.9f);
        // The scan line moves from the top to 90% of the parent's height over 1500 ms, reversing
        // forever, so it sweeps down and then back up.
        mAnimation.setDuration(1500);
        mAnimation.setRepeatCount(-1);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setInterpolator(new LinearInterpolator());
        mCaptureScanLine.setAnimation(mAnimation);


        // The camera request uses code 2 and also asks for storage.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        }
        //头部
        top_toolbar.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));

        // With no action and no result request, a right click does nothing.
        top_toolbar.setOnRightItemClick(v->{
            if (pageAction != null){
                pageAction.handleRightItemClickEvent(this);
            }else {
                if (mRequestForResult) {
                    Intent intent = new Intent();
                    intent.putExtra(RIGHT_TEXT_CLICK, true);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        top_toolbar.setOnLeftItemClick(v->{
            if (pageAction != null){
                // True from the action means it handled the click itself, and the page stays open.
                if(!pageAction.handleLeftItemClickEvent(this)){
                    finish();
                }
            }else if (mRequestForResult) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            } else {
                finish();
            }

        });
        top_toolbar.setCenterText(title);
        top_toolbar.setRightItemText(rightText);
        // The right item is disabled when its text is empty.
        top_toolbar.setRightItemEnable(!StringUtil.isEmpty(rightText));

        // Album mode shows the tips and album controls and hides the light toggle, and the other
        // mode does the reverse.
        if (enableScanPicture) {
            mTvScanTips.setVisibility(View.VISIBLE);
            mBtnOpenAlbum.setVisibility(View.VISIBLE);
            mTvOpenAlbum.setVisibility(View.VISIBLE);
            tvLight.setVisibility(View.GONE);
        } else {
            mTvScanTips.setVisibility(View.GONE);
            mBtnOpenAlbum.setVisibility(View.GONE);
            mTvOpenAlbum.setVisibility(View.GONE);
            tvLight.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.tv_light,  R.id.btn_open_album})
    public void clickTab(View view) {
        switch (view.getId()) {
            case R.id.tv_light: {
                // The flag is flipped after toggleLight, so the branch below shows the new state.
                toggleLight();
                isTurnOnLight = !isTurnOnLight;
                if (isTurnOnLight) {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_light_on);
                    // setCompoundDrawables draws nothing unless bounds are set, so the bounds are
                    // taken from the drawable's minimum size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLight.setCompoundDrawables(null, drawable, null, null);
                    tvLight.setText(R.string.text_close_light);
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_light_off);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLight.setCompoundDrawables(null, drawable, null, null);
                    tvLight.setText(R.string.text_open_light);
                }
                break;
            }case R.id.btn_open_album: {
                // On API 23 and up without storage permission, it asks first, and the grant case
                // in onRequestPermissionsResult starts the pick.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PICK_QR_CODE);
                }else{
                    ImagePickHelper.startPick(this);
                }
                break;
            }
        }
    }


    @Override
    protected void handleResult(int type, String resultStr) {
        // Every decoded result, from the camera or the album, ends the page.
        QrCodeParserHandler.parserQrCodes(resultStr);
        ScanActivity.this.finish();
    }


    //相册选择二维码回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and picks with no data are ignored for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            // Only request code 2 is handled as an album pick.
            case 2:
                Cursor cursor = null;
                // Queries the DATA column, the file path that QRCodeUtils reads the image from.
                String[] proj = new String[]{
                        MediaStore.Images.Media.DATA
                };
                Uri uri = data.getData();
                if (uri == null) {
                    return;
                }
                cursor = getContentResolver().query(uri, proj, null, null, null);
                if (cursor == null) {
                    return;
                }
                if (cursor.moveToNext()) {
                    int fileIdx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    final String fileImgPath = cursor.getString(fileIdx);
                    if (TextUtils.isEmpty(fileImgPath)) {
                        ToastUtil.getInstance().shortToast("\u6587\u4ef6\u4e3a\u7a7a");
                        cursor.close();
                        return;
                    }
                    // 没有扩展名时按类型错误处理
                    final int dotIndex = fileImgPath.lastIndexOf(".");
                    // "/x/a.png" gives ".png", and "/x/a" gives "".
                    final String lastFix = dotIndex >= 0 ? fileImgPath.substring(dotIndex, fileImgPath.length()) : "";

                    // The check uses case-sensitive substring matches, so ".jpg" passes and ".JPG"
                    // does not.
                    if (!lastFix.contains("jpg") && !lastFix.contains("png") && !lastFix.contains("jpeg")) {
                        ToastUtil.getInstance().shortToast("\u6587\u4ef6\u7c7b\u578b\u9519\u8bef");
                        cursor.close();
                        return;
                    }
                    // An empty result means no code was found in the image.
                    String res = QRCodeUtils.parseQRCode(fileImgPath);
                    if (TextUtils.isEmpty(res)) {
                        ToastUtil.getInstance().shortToast("\u672a\u53d1\u73b0\u4e8c\u7ef4\u7801/\u6761\u5f62\u7801");
                        cursor.close();
                        return;
                    }
                    // Type 1 is passed, but handleResult does not read it.
                    handleResult(1, res);
                }
                // Reached when there was no row or after a successful decode; the early returns
                // above close the cursor themselves.
                cursor.close();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_PICK_QR_CODE:
                // An empty grantResults, as on a cancelled dialog, is treated as not granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Starts the pick only after a grant; a denial leaves the page as it is.
                    ImagePickHelper.startPick(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected SurfaceView getSurfaceView() {
        return mSurfaceview;
    }

    /**
     * This and the methods below give the crop area's size and its position within its parent;
     * they return 0 before the first layout pass.
     */
    @Override
    public int getScanAreaWidth() {
        return mCaptureCropLayout.getWidth();
    }

    @Override
    public int getScanAreaHeight() {
        return mCaptureCropLayout.getHeight();
    }

    @Override
    public int getScanAreaPointX() {
        return mCaptureCropLayout.getLeft();
    }

    @Override
    public int getScanAreaPointY() {
        return mCaptureCropLayout.getTop();
    }

    @Override
    public int getContainerWidth() {
        return mCaptureContainter.getWidth();
    }

    @Override
    public int getContainerHeight() {
        return mCaptureContainter.getHeight();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the activity's reference; the registry entry goes away only when the action calls
        // release.
        pageAction = null;
    }

}
