/*
 * Service invocation packet: the shared thing-model layout with type 52, its setters returning
 * this subclass for chaining.
 */
package cn.aldevia.sdk.core.java.model.cloud;

/**
 * Thing-model service invocation sent to a device through the cloud (type 52).
 */
public class TMLCloudServiceInvoke extends ThingModelCloudPacket<TMLCloudServiceInvoke> {
    @Override
    protected short initPacketType() {
        return 52;
    }
}
