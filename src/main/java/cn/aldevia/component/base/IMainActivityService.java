/*
 * Main screen provider contract; the two PAGE_TAG constants are the tag values defined for toPage.
 */
package cn.aldevia.component.base;

public interface IMainActivityService extends IActivityService {

    public static final String PAGE_TAG_FIRST = "PAGE_FIRST";
    public static final String PAGE_TAG_LAST = "PAGE_LAST";

    /**
     * 通知跳转到指定的page页面
     *
     * @param PageTag 页面路进Tag
     */
    void toPage(String PageTag);
}
