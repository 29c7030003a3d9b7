/*
 * Runs the Taobao OAuth authorization page in a WebView and binds the user's Taobao account once
 * the page redirects back with a code. initView loads the authorize URL built from the configured
 * client id and installs a WebViewClient. That client checks each navigation with isTokenUrl,
 * which stores the code in mAuthCode as a side effect. On a match, the navigation is swallowed and
 * the code goes to a lazily created AliPresenter. The presenter's result arrives in
 * BindTaoBaoViewImpl, which shows a tip and closes the activity whatever the outcome.
 */
package cn.aldevia.smarthome_v2_android.ui.home;

import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.aldevia.base.activity.BaseActivity;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.ali.contract.AliContract;
import cn.aldevia.smarthome_v2_android.ali.presenter.AliPresenter;

public class TaobaoActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    CustomerToolBar mToolBar;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.root_view)
    ConstraintLayout mRootView;

    private static final String REDIRECT_URI = "http://www.redirect-host.example/";

    private String mAuthCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_taobao;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // REDIRECT_URI is appended unencoded, and isTokenUrl later matches navigations by prefix
        // against the same constant, so both uses must stay identical.
        String authUrl = "https://oauth.taobao.com/authorize?response_type=code&client_id=" + SmartHomeApplication.getSmartHomeConfig().getAliClientId() + "&redirect_uri=" + REDIRECT_URI + "&view=wap";
        LogUtil.d("completeUrl:", authUrl);
        mWebView.loadUrl(authUrl);

        setDefaultWebSettings();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Each finished page sets its own title in the toolbar, so the title follows the
                // login and consent steps.
                mToolBar.setCenterText(view.getTitle());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // isTokenUrl must run first: it fills mAuthCode, which bindTaoBaoAccount reads two
                // lines below; returning true keeps the WebView from loading the redirect target.
                if (isTokenUrl(url)) {
                    // The presenter is built on the first matching redirect only and is reused if
                    // the redirect fires again.
                    if (aliPresenter == null) {
                        aliPresenter = new AliPresenter(new BindTaoBaoViewImpl());
                    }
                    showLoading();
                    aliPresenter.bindTaoBaoAccount(mAuthCode);
                    return true;
                }
                view.loadUrl(url);
                return false;
            }
        });
    }

    private AliPresenter aliPresenter;
    /**
     * Receives the bind result from AliPresenter; it calls back into the enclosing activity for
     * loading, tips and finishing.
     */
    private class BindTaoBaoViewImpl extends AliContract.ViewImpl {
        public BindTaoBaoViewImpl() {
            super(TaobaoActivity.this);
        }

        @Override
        public void bindTaoBaoAccountResult(boolean success, String taoBaoId, String errMsg) {
            TaobaoActivity.this.hideLoading();
            if (success) {
                TaobaoActivity.this.showTipMsg("绑定成功");
            } else {
                TaobaoActivity.this.showTipMsg(errMsg);
            }
            // The activity closes on both success and failure, so a failed bind sends the user
            // back rather than to a retry.
            TaobaoActivity.this.finish();
        }
    }

    private void setDefaultWebSettings() {
        WebSettings webSettings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);//开启js
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//可以通过js打开新窗口
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setTextZoom(100);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
    }

    private boolean isTokenUrl(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith(REDIRECT_URI) && url.contains("code=")) {
            String[] strings = url.split("code=");
            if (strings.length > 1) {
                strings = strings[1].split("&");
                if (strings.length > 0) {
                    // For "code=&x", the value before "&" is empty, so mAuthCode becomes "" and
                    // the method still returns true.
                    mAuthCode = strings[0];
                    return true;
                }
            }
        }
        return false;
    }

    //实现网页回退，而不是回到系统桌面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) { //表示按返回键时的操作
            mWebView.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy() is called, and only then does
        // the base class tear down.
        mRootView.removeView(mWebView);
        mWebView.destroy();
        super.onDestroy();
    }
}
