/*
 * Hosts a web page whose JavaScript talks to the app. initView attaches the bridge object to the
 * DWebView, loads the address from the extras and keeps the bar's title in step with the page's
 * title. The bridge calls back through the H5Contract.View methods, which hop to the UI thread.
 * Results from other screens (image choice, contact pick) and the call permission come back here
 * and are passed on to the bridge. onDestroy shuts down the bridge before the web view.
 */
package cn.aldevia.tools.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import cn.aldevia.base.activity.BaseActivity;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.tools.R;
import cn.aldevia.tools.contract.H5Contract;
import cn.aldevia.tools.helper.H5QrCodeParserHandler;
import cn.aldevia.tools.helper.camera.DefaultImageChoose;
import cn.aldevia.tools.helper.phone.PhoneHelper;
import cn.aldevia.tools.helper.qrscan.QrCodeParserHandler;
import cn.aldevia.tools.manager.DsBridgeManager;

import java.util.Map;

import wendu.dsbridge.DWebView;

/**
 * Shows a web page (protocols, H5 features) in a WebView whose JavaScript reaches the app through
 * {@link DsBridgeManager}. Opened by path {@link #PATH} too; extras: "H5_URL" the address,
 * "H5_IS_SHOW_TITLE" whether the title bar shows.
 */
public class H5Activity extends BaseActivity<BasePresenter> implements H5Contract.View {
    public static final String PATH = "/tool/h5_activity";
    public static final String KEY_URL = "H5_URL";
    public static final String KEY_SHOW_TITLE = "H5_IS_SHOW_TITLE";

    private CustomerToolBar mToolBar;
    private DWebView mWebView;
    private DsBridgeManager mDsBridgeManager;

    /**
     * Only the extras are set here; a caller that leaves out the title extra gets the title shown,
     * because initView reads it with default true.
     */
    public static Intent buildIntent(Context context, String url, boolean showTitle) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_SHOW_TITLE, showTitle);
        return intent;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The page runs without a presenter, and the base activity is given null.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    protected void initView() {
        mToolBar = findViewById(R.id.top_toolbar);
        mWebView = findViewById(R.id.web_view);
        // The bar is there for the back button either way; only its title follows the extra.
        mToolBar.setOnLeftItemClick(v -> onBackPressed());

        // The H5 handler takes every code, so it goes after the handlers the components registered
        // at start: codes they recognise stay theirs, the rest reach the page.
        QrCodeParserHandler.registerHandler(H5QrCodeParserHandler.class);
        mDsBridgeManager = new DsBridgeManager(this);
        // Added before the address is loaded, so the bridge is in place when the first page runs.
        mWebView.addJavascriptObject(mDsBridgeManager, null);
        // Links open inside this page instead of an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        // Read once here and captured by the chrome client below.
        final boolean showTitle = getIntent().getBooleanExtra(KEY_SHOW_TITLE, true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // When the caller asks for a title, the bar shows the page's title.
                if (showTitle) {
                    setTitle(title);
                }
            }
        });
        String url = getIntent().getStringExtra(KEY_URL);
        // With no address the web view stays blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void setTitle(final String title) {
        // Posted to the UI thread so the bridge can call it from any thread; the null check covers
        // calls made before initView has found the bar.
        runOnUiThread(() -> {
            if (mToolBar != null) {
                mToolBar.setCenterText(title);
            }
        });
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public DWebView getWebView() {
        return mWebView;
    }

    @Override
    public void finishActivity() {
        // Hops to the UI thread, like setTitle, so the bridge can close the page from any thread.
        runOnUiThread(this::finish);
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and leaves the activity only when there is none.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is offered to both helpers; only a non-empty contact map from the phone
        // helper goes on to the bridge.
        DefaultImageChoose.getInstance().onActivityResult(requestCode, resultCode, data);
        Map<String, String> contact = PhoneHelper.getInstance().onGetContactsActivityResult(requestCode, resultCode, data);
        if (!contact.isEmpty() && mDsBridgeManager != null) {
            mDsBridgeManager.setContactsSelectedResult(contact);
        }
    }

    /**
     * The bridge's phoneCall asks for CALL_PHONE with the number after the permission (request
     * 200); once granted, the call is placed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The call is placed only when the first result is a grant; a denial does nothing here.
        if (requestCode == 200 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mDsBridgeManager.callPhone(permissions[1]);
        }
    }

    @Override
    protected void onDestroy() {
        // The bridge is shut down while the web view it works with still exists, and both happen
        // before super.onDestroy.
        if (mDsBridgeManager != null) {
            mDsBridgeManager.onDestroy();
        }
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
