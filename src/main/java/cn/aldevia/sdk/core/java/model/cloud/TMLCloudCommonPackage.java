/*
 * Generic thing-model cloud packet; it reports packet type 0.
 */
package cn.aldevia.sdk.core.java.model.cloud;

/**
 * 物模型通用包
 */

public class TMLCloudCommonPackage extends ThingModelCloudPacket<TMLCloudCommonPackage> {
    @Override
    protected short initPacketType() {
        return 0;
    }
}
