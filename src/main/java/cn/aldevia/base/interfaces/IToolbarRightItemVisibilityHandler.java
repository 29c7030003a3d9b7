/*
 * Declares a callback that answers whether the toolbar's right-hand item should show.
 */
package cn.aldevia.base.interfaces;

public interface IToolbarRightItemVisibilityHandler {
    boolean showToolbarRightItem();
}
