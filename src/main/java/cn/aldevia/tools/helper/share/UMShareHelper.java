/*
 * Wraps the Umeng social share SDK so an Activity can share text, images, web pages, video, music
 * or a WeChat mini program. shareMessage is the main entry point: it parses a JSON request, may
 * replace the stored platform list, then dispatches by type to one of the share methods. When a
 * share method gets exactly one platform it sends straight to that platform; otherwise it opens
 * the SDK's chooser panel over the given platforms. Every share reports through one SDK listener
 * built in the constructor, which forwards the outcome to the callback last passed to
 * shareMessage.
 */
package cn.aldevia.tools.helper.share;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UMShareHelper {

    // 当前分享内容支持的类型
    public static final String SHARE_TEXT = "text";
    public static final String SHARE_IMAGE = "image";
    public static final String SHARE_VIDEO = "video";
    public static final String SHARE_MUSIC = "music";
    public static final String SHARE_WEB = "web";
    public static final String SHARE_WX_MINI = "wx_mini";      // 微信小程序分享

    /**
     * Values for the wx_min_type key. shareWxMini acts only on preview and test, and shareMessage
     * uses release when the key is absent.
     */
    public static final String SHARE_WX_MIN_TYPE_TEST = "test";
    public static final String SHARE_WX_MIN_TYPE_PREVIEW = "preview";
    public static final String SHARE_WX_MIN_TYPE_RELEASE = "release";

    // 分享的内容字段
    public static final String SHARE_TYPE = "type";
    /**
     * JSON keys read by shareMessage. type is required, and each of the others becomes an empty
     * string when missing.
     */
    public static final String SHARE_TITLE = "title";
    public static final String SHARE_URL = "url";
    public static final String SHARE_THUMB = "thumb";      // 缩率图
    public static final String SHARE_CONTENT = "content";  // 内容细节

    /**
     * Read from the JSON and passed only to shareMusic, as the music's target page.
     */
    public static final String SHARE_TARGET_URL = "dataUrl";  // 目标网页地址

    public static final String SHARE_WX_MINI_TYPE = "wx_min_type";      // 微信小程序版本类型
    public static final String SHARE_USER_NAME = "userName";  // 小程序用户名
    public static final String SHARE_PATH = "path";  // 小程序路径

    /**
     * Its value is free text that setShareMediaList searches by substring for Chinese platform
     * names, so separators and the order of names do not matter.
     */
    public static final String SHARE_PLATFORM = "platforms"; // 分享平台

    private Activity mActivity;
    private UMShareListener mUmShareListener;
    /**
     * Assigned only in shareMessage and never cleared. Direct calls to the share methods therefore
     * report to the callback an earlier shareMessage left, or to none.
     */
    private ShareCallback mShareCallback;

    /**
     * Platforms offered when shareMessage dispatches. initShareMedia or setShareMediaList replaces
     * it whole, and it is kept across calls.
     */
    private List<SHARE_MEDIA> shareMediaList;

    public UMShareHelper(Activity activity) {
        this.mActivity = activity;
        initShareMedia();
        // One listener serves every share from this helper. It reads mShareCallback when the SDK
        // calls back, not when the share starts.
        mUmShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // Only this path passes true; error and cancel both report false.
                if (mShareCallback != null) {
                    mShareCallback.onResult(true, "分享成功");
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                if (mShareCallback != null) {
                    mShareCallback.onResult(false, throwable.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                if (mShareCallback != null) {
                    mShareCallback.onResult(false, "分享取消");
                }
            }
        };
    }

    /**
     * 分享纯文本
     * @param text
     */
    public void shareText(String text, SHARE_MEDIA... shareMedia) {
        // With exactly one platform the panel is skipped and the share goes straight out. Zero or
        // several platforms open the panel with that display list. The other share methods branch
        // the same way.
        if (shareMedia.length == 1) {
            new ShareAction(mActivity).withText(text)
                    .setPlatform(shareMedia[0])
                    .setCallback(mUmShareListener)
                    .share();
        } else {
            new ShareAction(mActivity)
                    .withText(text)
                    .setDisplayList(shareMedia)
                    .setCallback(mUmShareListener)
                    .open();
        }
    }

    /**
     * 分享图片
     * 图片资源类型支持：bitmap、url、资源文件、file等
     * @param image
     */
    public void shareImage(String image, SHARE_MEDIA... shareMedia) {
        // The image string is handed to UMImage as it is; UMImage resolves it according to the
        // source types listed above.
        UMImage umImage = new UMImage(mActivity, image);
        if (shareMedia.length == 1) {
            new ShareAction(mActivity).withMedia(umImage)
                    .setPlatform(shareMedia[0])
                    .setCallback(mUmShareListener)
                    .share();
        } else {
            new ShareAction(mActivity)
                    .withMedia(umImage)
                    .setDisplayList(shareMedia)
                    .setCallback(mUmShareListener)
                    .open();
        }
    }

    /**
     * 分享网页
     * @param url 网页地址
     * @param title 标题
     * @param thumb 缩略图地址
     * @param desc 描述
     * @param shareMedia
     */
    public void shareWeb(String url, String title, String thumb, String desc, SHARE_MEDIA... shareMedia) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        // The thumbnail is attached only for a non-empty path. shareVideo and shareMusic wrap
        // thumb without this check.
        if (!TextUtils.isEmpty(thumb)) {
            UMImage image = new UMImage(mActivity, thumb);
            web.setThumb(image);  //缩略图
        }
        web.setDescription(desc);//描述
        if (shareMedia.length == 1) {
            new ShareAction(mActivity).withMedia(web)
                    .setPlatform(shareMedia[0])
                    .setCallback(mUmShareListener)
                    .share();
        } else {
            new ShareAction(mActivity)
                    .withMedia(web)
                    .setDisplayList(shareMedia)
                    .setCallback(mUmShareListener)
                    .open();
        }
    }

    /**
     * 分享视频
     * @param url 视频地址
     * @param title 标题
     * @param thumb 缩略图地址
     * @param desc 描述
     * @param shareMedia
     */
    public void shareVideo(String url, String title, String thumb, String desc, SHARE_MEDIA... shareMedia) {
        UMVideo umVideo = new UMVideo(url);
        umVideo.setTitle(title);//标题
        // thumb is wrapped in a UMImage with no emptiness check.
        UMImage image = new UMImage(mActivity, thumb);
        umVideo.setThumb(image);  //缩略图
        umVideo.setDescription(desc);//描述
        if (shareMedia.length == 1) {
            new ShareAction(mActivity).withMedia(umVideo)
                    .setPlatform(shareMedia[0])
                    .setCallback(mUmShareListener)
                    .share();
        } else {
            new ShareAction(mActivity)
                    .withMedia(umVideo)
                    .setDisplayList(shareMedia)
                    .setCallback(mUmShareListener)
                    .open();
        }
    }

    /**
     * 分享音乐
     * @param url 音频地址
     * @param title 标题
     * @param thumb 缩略图地址
     * @param desc 描述
     * @param targetUrl 目标网页地址
     * @param shareMedia
     */
    public void shareMusic(String url, String title, String thumb, String desc, String targetUrl, SHARE_MEDIA... shareMedia) {
        UMusic uMusic = new UMusic(url);
        uMusic.setTitle(title);//标题
        UMImage image = new UMImage(mActivity, thumb);
        uMusic.setThumb(image);  //缩略图
        uMusic.setDescription(desc);//描述
        // shareMessage fills targetUrl from the dataUrl key.
        uMusic.setmTargetUrl(targetUrl);
        if (shareMedia.length == 1) {
            new ShareAction(mActivity).withMedia(uMusic)
                    .setPlatform(shareMedia[0])
                    .setCallback(mUmShareListener)
                    .share();
        } else {
            new ShareAction(mActivity)
                    .withMedia(uMusic)
                    .setDisplayList(shareMedia)
                    .setCallback(mUmShareListener)
                    .open();
        }
    }

    /**
     * 分享小程序
     * @param webUrl 兼容低版本网页普通链接
     * @param title 标题
     * @param thumb 缩略图地址
     * @param desc 描述
     * @param path 小程序页面路径 例如：pages/page10007/xxx
     * @param userName 小程序原始id，例如：gh_xxxxxxxxxxxx
     * @param wx_mini_type 小程序类型，正式版传null
     */
    public void shareWxMini(String webUrl, String title, String thumb, String desc, String path, String userName, String wx_mini_type) {
        // 兼容低版本的网页链接
        UMMin umMin = new UMMin(webUrl);
        // 小程序消息封面图片
        UMImage image = new UMImage(mActivity, thumb);
        umMin.setThumb(image);
        // 小程序消息title
        umMin.setTitle(title);
        // 小程序消息描述
        umMin.setDescription(desc);
        // 小程序页面路径
        umMin.setPath(path);
        // 小程序原始id
        umMin.setUserName(userName);
        // For a null or empty type, for release, and for any other value, no Config call is made.
        // preview and test switch the SDK's global Config before this share.
        if (!TextUtils.isEmpty(wx_mini_type)) {
            if (SHARE_WX_MIN_TYPE_PREVIEW.equals(wx_mini_type)) {
                Config.setMiniPreView();
            } else if (SHARE_WX_MIN_TYPE_TEST.equals(wx_mini_type)) {
                Config.setMiniTest();
            }
        }

        // Always sent straight to WeChat chat, with no panel and without reading shareMediaList.
        new ShareAction(mActivity).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(mUmShareListener)
                .share();
    }

    /**
     * 根据 json 消息内容来进行分享
     */
    public void shareMessage(String message, ShareCallback shareCallback) {
        try {
            // Set before parsing so that the catch block can report a parse failure through it.
            mShareCallback = shareCallback;

            JSONObject jobj = new JSONObject(message);
            // getString throws when type is missing, which lands in the catch block with a failure
            // result.
            String type = jobj.getString(SHARE_TYPE);
            // When platforms is absent, the previous list stays, so a platform choice from one
            // message carries into later messages.
            if (jobj.has(SHARE_PLATFORM)) {
                setShareMediaList(jobj.getString(SHARE_PLATFORM));
            }
            String content = jobj.has(SHARE_CONTENT) ? jobj.getString(SHARE_CONTENT) : "";
            String url = jobj.has(SHARE_URL) ? jobj.getString(SHARE_URL) : "";
            String title = jobj.has(SHARE_TITLE) ? jobj.getString(SHARE_TITLE) : "";
            String thumb = jobj.has(SHARE_THUMB) ? jobj.getString(SHARE_THUMB) : "";
            String dataUrl = jobj.has(SHARE_TARGET_URL) ? jobj.getString(SHARE_TARGET_URL) : "";
            String path = jobj.has(SHARE_PATH) ? jobj.getString(SHARE_PATH) : "";
            String userName = jobj.has(SHARE_USER_NAME) ? jobj.getString(SHARE_USER_NAME) : "";
            String wx_mini_type = jobj.has(SHARE_WX_MINI_TYPE) ? jobj.getString(SHARE_WX_MINI_TYPE) : SHARE_WX_MIN_TYPE_RELEASE;
            // content becomes the text for text shares and the description for the others, and url
            // is the image source for image shares. A type that matches no case shares nothing and
            // reports no result. Example: type web with platforms 微信朋友圈 gives the list
            // [WEIXIN_CIRCLE], one entry, so shareWeb shares directly.
            switch (type) {
                case SHARE_TEXT:
                    shareText(content, getShareMedia());
                    break;
                case SHARE_IMAGE:
                    shareImage(url, getShareMedia());
                    break;
                case SHARE_VIDEO:
                    shareVideo(url, title, thumb, content, getShareMedia());
                    break;
                case SHARE_MUSIC:
                    shareMusic(url, title, thumb, content, dataUrl, getShareMedia());
                    break;
                case SHARE_WEB:
                    shareWeb(url, title, thumb, content, getShareMedia());
                    break;
                case SHARE_WX_MINI:
                    shareWxMini(url, title, thumb, content, path, userName, wx_mini_type);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            mShareCallback.onResult(false, "分享失败：" + e.getMessage());
        }
    }

    /**
     * Default list of five platforms, restored as well when setShareMediaList gets an empty
     * string. This is the only place WEIXIN_FAVORITE is added.
     */
    private void initShareMedia() {
        shareMediaList = new ArrayList<>();
        shareMediaList.add(SHARE_MEDIA.WEIXIN);
        shareMediaList.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        shareMediaList.add(SHARE_MEDIA.WEIXIN_FAVORITE);
        shareMediaList.add(SHARE_MEDIA.QQ);
        shareMediaList.add(SHARE_MEDIA.SMS);
    }

    /**
     * Builds a new array from the current list on each call.
     */
    private SHARE_MEDIA[] getShareMedia() {
        return shareMediaList.toArray(new SHARE_MEDIA[0]);
    }

    /**
     * A non-empty string builds a fresh list through substring checks in a fixed order, so the
     * result follows the order of the checks, not the input. Example: "QQ,微信聊天" gives [WEIXIN,
     * QQ], two entries, so the panel opens. "短信" alone gives [SMS] and shares directly. Text that
     * names none of them gives an empty list.
     */
    public void setShareMediaList(String platforms) {
        if (TextUtils.isEmpty(platforms)) {
            initShareMedia();
        } else {
            shareMediaList = new ArrayList<>();
            // 微信聊天
            if (platforms.contains("微信聊天")) {
                shareMediaList.add(SHARE_MEDIA.WEIXIN);
            }

            // 微信朋友圈
            if (platforms.contains("微信朋友圈")) {
                shareMediaList.add(SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            // QQ
            if (platforms.contains("QQ")) {
                shareMediaList.add(SHARE_MEDIA.QQ);
            }

            // 短信
            if (platforms.contains("短信")) {
                shareMediaList.add(SHARE_MEDIA.SMS);
            }
        }
    }

    /**
     * Receives true only on SDK success. It receives false on error, on cancel, or when
     * shareMessage fails to parse its JSON.
     */
    public interface ShareCallback {
        void onResult(boolean result, String msg);
    }
}
