/*
 * Attribute publish packet: the shared thing-model layout with type 48, its setters returning this
 * subclass.
 */
package cn.aldevia.sdk.core.java.model.cloud;

/**
 * Thing-model attribute publish relayed by the cloud (type 48).
 */
public class TMLCloudPublishAttribute extends ThingModelCloudPacket<TMLCloudPublishAttribute> {
    @Override
    protected short initPacketType() {
        return 48;
    }
}
