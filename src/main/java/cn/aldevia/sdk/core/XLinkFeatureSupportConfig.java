/*
 * Keeps a bit mask of optional features: bit 1 set by setFeatureSupportCheckThingModel and bit 2
 * by setFeatureSupportDedicatedUdpChannel, with reset leaving only bit 2.
 */
package cn.aldevia.sdk.core;

import cn.aldevia.sdk.core.constant.CoreConstant;

public class XLinkFeatureSupportConfig {

    public XLinkFeatureSupportConfig() {
        reset();
    }

    private int featureSupport = 0;

    /**
     * Enabling ORs the mask in and disabling clears its bits: from 2, enabling 1 gives 3, then
     * disabling 2 gives 1.
     */
    public void addFeatureSupportEnabled(int featureMask, boolean enabled) {
        if (enabled) {
            featureSupport = featureSupport | featureMask;
        } else {
            featureSupport = featureSupport & (~featureMask);
        }
    }

    public int getFeatureSupport() {
        return this.featureSupport;
    }

    /**
     * True only if every bit of the mask is set: with 2 stored, mask 3 gives 2 & 3 = 2, so false.
     */
    public boolean hasFeatureSupport(int featureMask) {
        return (featureSupport & featureMask) == featureMask;
    }

    /**
     * Needs an exact match with a listed mask; a combination counts only if it is listed itself.
     */
    public boolean checkMaskFeatureValid(int mask) {
        for (int supportMask : CoreConstant.MASK_FEATURE_SUPPORTS) {
            if (mask == supportMask) {
                return true;
            }
        }
        return false;
    }

    public void reset() {
        // only the dedicated UDP channel is enabled by default
        featureSupport = 2;
    }

    public void setFeatureSupportCheckThingModel(boolean support) {
        addFeatureSupportEnabled(1, support);
    }

    public void setFeatureSupportDedicatedUdpChannel(boolean support) {
        addFeatureSupportEnabled(2, support);
    }
}
