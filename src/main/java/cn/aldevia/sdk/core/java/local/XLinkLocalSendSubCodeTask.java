/*
 * Sends a sub code to a device at a given IP over local UDP. The task finishes with true when the
 * device's matching result packet reports success, and with an error otherwise. onStart checks the
 * builder input and registers a UDP listener. execute takes a fresh sequence number and sends the
 * encoded request. The listener pairs replies with the request through the shared msgId field, and
 * onStop unregisters the listener.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.XLinkPacket;
import cn.aldevia.sdk.core.java.model.local.TlvSendSubCode;
import cn.aldevia.sdk.core.java.model.local.TlvSendSubKeyResult;
import cn.aldevia.sdk.core.java.xlinkpro.XLinkUdpServerManager;
import cn.aldevia.sdk.core.java.xlinkpro.UdpDataListener;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.core.task.XLinkTask;
import cn.aldevia.sdk.task.Task;

/**
 * 向设备发送sub code的任务
 */

public class XLinkLocalSendSubCodeTask extends XLinkTask<Boolean> {
    public static final String TAG = "XLinkLocalSendSubkeyTask";

    /**
     * Created once per task instance in onStart and removed again in onStop, so it only receives
     * UDP events while the task is running.
     */
    private SendSubCodeDataListener listener;
    /**
     * Written by execute and read by the listener to pick this task's reply out of all result
     * packets; a reply carrying any other id is ignored.
     */
    private short msgId;

    private XLinkLocalSendSubCodeTask(Task.Builder builder) {
        super(builder);
        setTaskName(TAG);

    }

    @Override
    public void onStart(Task<Boolean> task) {
        super.onStart(task);
        Builder builder = (Builder) getBuilder();
        // If the target IP, sub code or pin code is empty, the task fails with error 400602 and no
        // listener is registered.
        if(ByteUtil.isEmpty(builder.pinCode) || StringUtil.isEmpty(builder.targetIp) || ByteUtil.isEmpty(builder.subCode)){
            setError(new XLinkCoreException(400602));
            return;
        }

        // The null check stops a repeated onStart on the same instance from adding a second
        // listener.
        if(listener == null){
            listener = new SendSubCodeDataListener();
            XLinkUdpServerManager.getInstance().addListener(listener);
        }
    }

    @Override
    public void execute() throws Exception {
        Builder builder = (Builder) getBuilder();
        // Each execute draws a new sequence number, so a late reply to an earlier send no longer
        // matches the current msgId.
        msgId = XLinkUdpServerManager.getInstance().nextSequence();

        XLog.d(TAG, null, "send subCode using pinCode:", ByteUtil.bytesToHex(builder.pinCode));

        // The msgId goes into the request twice: once as the message id, and once as two bytes in
        // the verified text.
        TlvSendSubCode tlvSendSubKey = new TlvSendSubCode()
                .setMsgId(msgId)
                .setPinCode(builder.pinCode)
                .setSubCode(builder.subCode)
                .setExpiredTime(builder.expiredTime)
                .setVerifiedText(ByteUtil.shortToByte(msgId));
        // The encoding has two levels: the sub-code TLV is serialized first, and those bytes
        // become the payload of an outer XLinkPacket.
        byte[] deviceBytes = ModelActionManager.packetModel2Bytes(tlvSendSubKey);

        byte[] buffer = ModelActionManager.packetModel2Bytes(new XLinkPacket().setPayload(deviceBytes));
        XLinkUdpServerManager.getInstance().sendToIp(builder.targetIp, buffer);
    }

    @Override
    public void onStop(Task<Boolean> task, Task.Result<Boolean> result) {
        super.onStop(task, result);
        // Without this removal, the manager would keep holding a listener that belongs to a
        // finished task.
        XLinkUdpServerManager.getInstance().removeListener(listener);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    private class SendSubCodeDataListener implements UdpDataListener {
        @Override
        public boolean handleUdpData(short udpEvent, String address, int port, Object data) {
            if(udpEvent == ProtocolConstant.XLINK_PACKET_TYPE_LOCAL_SEND_SUBCODE_RESULT){
                TlvSendSubKeyResult sendSubkeyResult = (TlvSendSubKeyResult) data;
                // The reply's msgId is compared with the id sent by the most recent execute.
                if(sendSubkeyResult.msgId == msgId){
                    if(sendSubkeyResult.isSuccess()){
                        setResult(true);
                    }else{
                        // The device's ret value forms the last part of the generated error code,
                        // so the failure reason stays visible to the caller.
                        int errorCode = XLinkErrorCodeHelper.generateErrorCode(
                                6,
                                (short) 6,
                                (short) sendSubkeyResult.ret);
                        setError(new XLinkCoreException("send subcode to device fail", errorCode));
                    }
                }
            }
            // Returns false for every event, whether it matched this task or not.
            return false;
        }
    }

    public static class Builder extends Task.Builder<XLinkLocalSendSubCodeTask, Builder, Boolean> {
        private String targetIp;
        /**
         * The pin code defaults to the protocol magic bytes when none is given.
         */
        private byte[] pinCode = ProtocolConstant.XLINK_MAGIC;
        private byte[] subCode;
        private short expiredTime;

        Builder() {
            // The timeout comes from the SDK's local task setting, which is read when the builder
            // is created.
            setTimeout(XLinkCoreSDK.getInstance().getXLinkCoreConfig().getLocalTaskTimeout());
        }

        public Builder setTargetIp(String targetIp) {
            this.targetIp = targetIp;
            return this;
        }

        public Builder setPinCode(byte[] pinCode) {
            // A null or empty pin code falls back to the magic bytes, so this setter cannot leave
            // the pin code empty.
            if(!ByteUtil.isEmpty(pinCode)){
                this.pinCode = pinCode;
            }else{
                this.pinCode = ProtocolConstant.XLINK_MAGIC;
            }
            return this;
        }

        public Builder setSubCode(byte[] subCode) {
            this.subCode = subCode;
            return this;
        }

        public Builder setExpiredTime(short expiredTime) {
            this.expiredTime = expiredTime;
            return this;
        }

        @Override
        public XLinkLocalSendSubCodeTask build() {
            return new XLinkLocalSendSubCodeTask(this);
        }
    }
}
