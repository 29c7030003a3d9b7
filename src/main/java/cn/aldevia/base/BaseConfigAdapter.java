/*
 * Resolves resource names to ids and converts them to colors or drawables. getResourceId here
 * always returns 0, meaning not found, so subclasses supply the real name-to-id mapping.
 */
package cn.aldevia.base;

import android.graphics.drawable.Drawable;

import cn.aldevia.base.utils.CommonUtil;

/**
 * 配置信息适配，若以后疯狂 if-else 的话，建议实现此接口
 */
public class BaseConfigAdapter implements IBaseConfigAdapterContract {

    @Override
    public int getResourceId(String resourceName) {
        return 0;
    }

    /**
     * 按资源名取颜色，找不到资源时返回 notFoundColor
     */
    public int getResourceAsColor(String resourceName, int notFoundColor) {
        int res = getResourceId(resourceName);
        // With the base getResourceId, every lookup falls back to notFoundColor.
        return res != 0 ? CommonUtil.getColor(res) : notFoundColor;
    }

    public int getResourceAsColorWithDefaultTranparent(String resourceName) {
        // Fully transparent black is the fallback when the name does not resolve.
        return getResourceAsColor(resourceName, 0x00000000);
    }

    public Drawable getResourceAsDrawable(String resourceName) {
        return CommonUtil.getDrawable(getResourceId(resourceName));
    }
}
