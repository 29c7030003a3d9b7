/*
 * Callback for a received publish, given topic id, topic name and raw payload.
 */
package cn.aldevia.sdk.core.java.mqtt;

public interface PublishMsgListener {
	void onRecvPublishMsg(final int topicId, final String topic, final byte[] message);
}
