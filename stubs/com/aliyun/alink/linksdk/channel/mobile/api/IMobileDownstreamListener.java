// Stand-in for the Aliyun link SDK mobile channel (not served by any registry): a listener for
// messages the cloud sends down to the phone.
package com.aliyun.alink.linksdk.channel.mobile.api;

public interface IMobileDownstreamListener {
    void onCommand(String topic, String data);

    boolean shouldHandle(String topic);
}
