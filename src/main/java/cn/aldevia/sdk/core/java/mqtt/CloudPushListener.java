package cn.aldevia.sdk.core.java.mqtt;

/**
 * listen Cloud push
 */
public interface CloudPushListener {
    /**
     * Cloud push is coming
     * @param deviceId device id at cloud
     * @param dataPointId data point id at cloud
     * @param apSubDid sub did at ap
     * @param dataPointValue data point value
     */
    void onCloudPushed(String deviceId, int dataPointId, short apSubDid, Object dataPointValue);
}
