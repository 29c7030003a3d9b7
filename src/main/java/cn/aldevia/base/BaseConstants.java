/*
 * Holds app-wide constants. APPLICATION_ID is computed when the class is first initialised, via
 * BaseApplication.getInstance(), so reading it or FILE_PROVIDER before initModuleApp fails with
 * ExceptionInInitializerError. The string-literal keys are compile-time constants and can be read
 * earlier. Example: package a.b gives FILE_PROVIDER "a.b.fileProvider".
 */
package cn.aldevia.base;

public class BaseConstants{

    /**
     * App 包名
     */
    public static final String APPLICATION_ID = BaseApplication.getInstance().getApplicationContext().getPackageName();

    /**
     * FileProvider
     */
    public static final String FILE_PROVIDER = APPLICATION_ID + ".fileProvider";

    /**
     * 文件类型
     */
    public interface FileType {
        /**
         * Extensions are lowercase and have no leading dot.
         */
        String IMAGE_BMP = "bmp";
        String IMAGE_GIF = "gif";
        String IMAGE_JPEG = "jpeg";
        String IMAGE_JPG = "jpg";
        String IMAGE_PNG = "png";
        String IMAGE_SVG = "svg";
    }

    /**
     * 用户是否初装应用
     */
    public static final String KEY_IS_APP_USED = "KEY_IS_APP_NEVER_USED";

    /**
     * App 服务协议 URL
     */
    public static final String APP_SERVER_PROTOCOL_URL = "APP_SERVER_PROTOCOL_URL";

    /**
     * App 隐私协议 URL
     */
    public static final String APP_PRIVATE_PROTOCOL_URL = "APP_PRIVATE_PROTOCOL_URL";

    /**
     * App 意见反馈网址
     */
    public static final String APP_FEEDBACK_URL = "APP_FEEDBACK_URL";

    /**
     * App 项目归属方
     */
    public static final String APP_PROJECT_OWNER = "APP_PROJECT_OWNER";
}
