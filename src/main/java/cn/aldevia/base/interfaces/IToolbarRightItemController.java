/*
 * Declares a callback for showing or hiding the toolbar's right-hand item.
 */
package cn.aldevia.base.interfaces;

/**
 * Desc: Toolbar右侧的Action
 */

public interface IToolbarRightItemController {

     void showHideToolbarRightItem(boolean isShow);
}
