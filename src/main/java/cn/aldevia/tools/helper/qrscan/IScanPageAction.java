/*
 * Lets a caller customise the scan page. The page reads the title, the right item text and the
 * album flag, forwards title bar clicks, and calls release when it gives the action up.
 */
package cn.aldevia.tools.helper.qrscan;

import android.app.Activity;

/**
 * What a caller of the scan page can set: its title, right item and album scanning, and how the
 * title bar's items react (true when the click was handled).
 */
public interface IScanPageAction {
    String getTitle();

    String getRightItemText();

    boolean isEnableScanPicture();

    boolean handleLeftItemClickEvent(Activity activity);

    boolean handleRightItemClickEvent(Activity activity);

    /** Drops the page's hold on this action. */
    void release();
}
