/*
 * Emulates an MQTT broker inside the process for one client address. Each packet from the client
 * enters through sendMqttMessage, is passed to the MqttMessageHandler, and is answered locally
 * with the matching acknowledgement. Replies and control messages are never handed to the gateway
 * directly: they are wrapped in a gateway Message and put on messageQueue, and a single thread
 * started by connect drains that queue into the dispatcher. A Timer holds at most one keep-alive
 * task, which traffic reschedules and which queues a disconnect control message when the client
 * goes quiet. connect must run first because it creates the queue and the timer, and shutdown
 * stops the thread.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.common.XLog;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.eclipse.paho.mqttsn.gateway.broker.AbstractBrokerConnection;
import org.eclipse.paho.mqttsn.gateway.exceptions.MqttsException;
import org.eclipse.paho.mqttsn.gateway.messages.Message;
import org.eclipse.paho.mqttsn.gateway.messages.control.ControlMessage;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttConnack;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttConnect;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttMessage;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPingReq;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPingResp;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPubComp;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPubRec;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPubRel;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPuback;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPublish;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttSuback;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttSubscribe;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttUnsuback;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttUnsubscribe;
import org.eclipse.paho.mqttsn.gateway.utils.Address;

/**
 * Impl of {@link org.eclipse.paho.mqttsn.gateway.broker.AbstractBrokerConnection}
 *
 * 功能1 负责保持client端的连接活性及接收message
 * 功能2 接收client端发送过来的MQTT message消息，并创建相对应的CONNACK等信息，然后经由网关分发器发送给client端
 *
 */
final class LocalMQTTBrokerConnection extends AbstractBrokerConnection implements Runnable {

    private static final String TAG = "LocalMQTTBrokerConnection";

    /**本地MQTT核心消息队列*/
    private BlockingQueue<Message> messageQueue;
    /**
     * Written by caller threads and read by the broker thread's loop, hence volatile; clearing it
     * ends run once the loop next wakes from the queue.
     */
    private volatile boolean running = false;
    /**
     * Created in connect and set to null in disconnect; code that schedules on it either checks
     * for null or catches the failure.
     */
    private Timer keepAliveTimer;
    /**
     * At most one pending keep-alive task; it also stores the client id and period from CONNECT so
     * later traffic can reschedule with the same values.
     */
    private LocalMQTTBrokerConnection.KeepAliveTimerTask keepAliveTask;
    /**
     * Handler that gets each client packet along with this connection, and is told when the
     * address is bound and when the client is reset.
     */
    private MqttMessageHandler listener;

    public LocalMQTTBrokerConnection(Address address, MqttMessageHandler listener) {
        super(address);
        this.listener = listener;
    }

    /**
     * Always accepts the connection: the CONNACK carries return code 0, the MQTT code for
     * accepted, whatever the CONNECT contained.
     */
    private void handleConnect(MqttConnect message) {
        MqttConnack mqttConnack = new MqttConnack();
        mqttConnack.setReturnCode(0);
        sendToClient(mqttConnack);
    }

    /**
     * Any PUBLISH counts as client activity, so the keep-alive timeout is restarted with the
     * period stored from CONNECT before the acknowledgement is queued.
     */
    void handlePublish(MqttPublish publish) {
        if (keepAliveTask != null) {
            this.scheduleKeepAlive(keepAliveTask.clientId, keepAliveTask.keepAliveSeconds);
        }

        // QoS 1 gets a PUBACK and QoS 2 a PUBREC carrying the same message id; QoS 0 gets no reply.
        if (publish.getQos() == 1) {
            MqttPuback mqttPuback = new MqttPuback();
            mqttPuback.setMsgId(publish.getMsgId());
            sendToClient(mqttPuback);
        } else if (publish.getQos() == 2) {
            MqttPubRec mqttPubRec = new MqttPubRec();
            mqttPubRec.setMsgId(publish.getMsgId());
            sendToClient(mqttPubRec);
        }
    }

    /**
     * A PUBACK from the client is answered with a PUBREC that carries the same message id.
     */
    private void handlePuback(MqttPuback mqttPuback) {
        MqttPubRec mqttPubRec = new MqttPubRec();
        mqttPubRec.setMsgId(mqttPuback.getMsgId());
        sendToClient(mqttPubRec);
    }

    /**
     * A PUBREC is answered with a PUBREL that uses the same message id.
     */
    private void handlePubRec(MqttPubRec mqttPubRec) {
        MqttPubRel mqttPubRel = new MqttPubRel();
        mqttPubRel.setMsgId(mqttPubRec.getMsgId());
        sendToClient(mqttPubRel);
    }

    /**
     * Completes the QoS 2 exchange by answering PUBREL with a PUBCOMP for the same id.
     */
    private void handlePubRel(MqttPubRel mqttPubRel) {
        MqttPubComp mqttPubComp = new MqttPubComp();
        mqttPubComp.setMsgId(mqttPubRel.getMsgId());
        sendToClient(mqttPubComp);
    }

    /**
     * Grants exactly the QoS the client asked for, and reuses the request's message id so the
     * client can match the SUBACK to its request.
     */
    private void handleSubscribe(MqttSubscribe message) {
        MqttSuback mqttSuback = new MqttSuback();
        mqttSuback.setMsgId(message.getMsgId());
        mqttSuback.setGrantedQoS(message.getRequestedQoS());
        sendToClient(mqttSuback);
    }

    private void handleUnsubscribe(MqttUnsubscribe message) {
        MqttUnsuback mqttUnsuback = new MqttUnsuback();
        mqttUnsuback.setMsgId(message.getMsgId());
        sendToClient(mqttUnsuback);
    }

    private void handlePingReq(MqttPingReq message) {
        MqttPingResp mqttPingResp = new MqttPingResp();
        sendToClient(mqttPingResp);
    }

    @Override
    public void sendMqttMessage(MqttMessage message) throws MqttsException {
        // The type codes are the standard MQTT control packet numbers named in the case comments.
        // For most packets the handler is called and a reply is queued, but the order differs:
        // CONNECT and the acknowledgement packets reach the handler first, while a PUBLISH is
        // acknowledged before the handler sees it.
        int messageType = message.getMsgType();

        switch (messageType) {
            case 1: // CONNECT
                // The keep-alive is armed here, before the handler runs, with the period the
                // client declared; a period of 0 or a loopback address leaves no timer.
                MqttConnect connect = (MqttConnect)message;
                XLog.d(TAG, null, "client CONNECT and send CONNACK: ", connect.getClientId(), " keepAlive:", connect.getKeepAlive());
                // schedule keepAlive when receive CONNECT packet
                scheduleKeepAlive(connect.getClientId(), connect.getKeepAlive());

                // 分发消息或者自己处理
                listener.handleConnect(this, connect);
                // 自己处理
                handleConnect(connect);

                break;

            // CONNACK, PUBCOMP, SUBACK, UNSUBACK, PINGRESP and DISCONNECT are accepted and
            // dropped, with no reply and no handler call.
            case 2:
            case 7:
            case 9:
            case 11:
            case 13:
            case 14:
                break;
            case 3: // PUBLISH
                MqttPublish publish = (MqttPublish) message;

                // 自己处理
                handlePublish(publish);
                // 分发消息或者自己处理
                listener.handlePublish(this, publish);

                break;

            case 4: // PUBACK
                MqttPuback puback = (MqttPuback) message;

                // 分发消息或者自己处理
                listener.handlePuback(this, puback);

                // 自己处理
                handlePuback(puback);
                break;
            case 5: // PUBREC
                MqttPubRec pubRec = (MqttPubRec) message;

                // 分发消息或者自己处理
                listener.handlePubRec(this, pubRec);

                handlePubRec(pubRec);
                break;
            case 6: // PUBREL
                MqttPubRel pubRel = (MqttPubRel) message;

                // 分发消息或者自己处理
                listener.handlePubRel(this, pubRel);

                handlePubRel(pubRel);
                break;

            // This code lies outside the MQTT packet range. The message is cast to a subscribe,
            // passed to the handler as a topic registration and refreshes the keep-alive, but gets
            // no SUBACK.
            case 2147483646:
                MqttSubscribe subscribe = (MqttSubscribe) message;

                // 分发消息或者自己处理
                listener.handleTopicRegister(this, subscribe);
                refreshKeepAlive();
                break;

            // Unlike the topic-registration case above, a real SUBSCRIBE is also acknowledged with
            // a SUBACK after the keep-alive refresh.
            case 8: // SUBSCRIBE
                subscribe = (MqttSubscribe) message;

                // 分发消息或者自己处理
                listener.handleSubscribe(this, subscribe);

                refreshKeepAlive();
                handleSubscribe(subscribe);
                break;

            // UNSUBSCRIBE does not refresh the keep-alive timer, unlike SUBSCRIBE and PINGREQ.
            case 10: // UNSUBSCRIBE
                MqttUnsubscribe unsubscribe = (MqttUnsubscribe) message;

                // 分发消息或者自己处理
                listener.handleUnsubscribe(this, unsubscribe);

                handleUnsubscribe(unsubscribe);
                break;

            // A PINGREQ restarts the keep-alive timeout before the PINGRESP is queued; for a
            // client with keepAlive 60 this moves the deadline to 150 s after the ping.
            case 12: // PINGREQ
                MqttPingReq pingReq = (MqttPingReq) message;

                // 分发消息或者自己处理
                listener.handlePingReq(this, pingReq);

                refreshKeepAlive();
                handlePingReq(pingReq);
                break;

            default:
                XLog.d(TAG, "unknown msgType:" + message.getMsgType());
        }
    }

    @Override
    public void connect() throws MqttsException {
        XLog.d(TAG, "client [" + getAddress() + "] start connect");

        // Order matters here. The queue and the timer must exist before the thread starts and
        // before any packet arrives, because dispatchMessage drops messages while messageQueue is
        // null and scheduling on a null timer only logs a warning.
        messageQueue = new LinkedBlockingQueue<>();
        keepAliveTimer = new Timer();
        // 通知设备网关上线
        if ( getListener() != null )
            getListener().onConnected(this.getBorkerIp(), this.getBorkerPort());
        // The address is bound to this connection in the handler before running is set and the
        // consumer thread begins.
        if (listener != null) {
            listener.bindAddress(this, getAddress());
        }
        running = true;
        new Thread(this, "LocalMQTTBroker").start();
    }

    @Override
    public void disconnect() {
        XLog.d(TAG, "client [" + getAddress() + "] start disconnect");

        // The queue is emptied and both keep-alive objects are cancelled and released before
        // shutdown. This stops pending replies from reaching the dispatcher and stops any timeout
        // from firing afterwards.
        if (messageQueue != null) {
            messageQueue.clear();
        }
        if (keepAliveTask != null) {
            keepAliveTask.cancel();
            keepAliveTask = null;
        }
        if (keepAliveTimer != null) {
            keepAliveTimer.cancel();
            keepAliveTimer = null;
        }
        shutdown();
    }

    @Override
    public void shutdown() {
        XLog.d(TAG, "client [" + getAddress() + "] shutdown");
        // running is cleared first. The ShutDownMsg then gives a thread blocked in take()
        // something to return, after which the loop sees running as false and exits; the marker
        // itself is still passed on to the dispatcher.
        running = false;
        ShutDownMsg msg = new ShutDownMsg();
        dispatchMessage(msg);
    }

    /**
     * Empty MQTT message used only as a wake-up marker for the broker thread; it serializes to
     * zero bytes.
     */
    private static class ShutDownMsg extends MqttMessage {
        @Override
        public byte[] toBytes() {
            return new byte[0];
        }
    }

    // ====================================================================================================
    // rescheduling keepAlive timeouts
    // ====================================================================================================

    private void refreshKeepAlive() {
        // Reuses the client id and period captured at CONNECT. Without a pending task, such as
        // after keepAlive 0 or on a loopback address, nothing happens.
        if (keepAliveTask != null) {
            XLog.d(TAG, "ping client: " + keepAliveTask.clientId + " keepAlive:" + keepAliveTask.keepAliveSeconds);
            scheduleKeepAlive(keepAliveTask.clientId, keepAliveTask.keepAliveSeconds);
        }
    }

    /**
     * 重新安排保活超时检查
     * @param keepAliveSeconds  客户端的心跳周期，单位s
     */
    private void scheduleKeepAlive(String clientId, int keepAliveSeconds) {
        // Returns before touching any existing task, so loopback clients never get a timeout.
        if (getAddress().getIPaddress().isLoopbackAddress()) return; //no keepAlive for loopback

        // Cancelling the old task before creating a new one keeps a single deadline. A cancelled
        // TimerTask cannot be scheduled again, so a fresh task is built each time.
        if (keepAliveTask != null) {
            keepAliveTask.cancel();
            keepAliveTask = null;
        }
        if (keepAliveSeconds == 0) return; // keep-alive disabled by the client
        keepAliveTask = new KeepAliveTimerTask(clientId, keepAliveSeconds);
        // Example: keepAliveSeconds 60 gives 60 * 1000 * 2.5 = 150000 ms. Timer.schedule throws
        // once the timer has been cancelled, and a null timer throws as well; both are only
        // logged, and the new task stays unscheduled.
        try {
            //超时时间为心跳周期的2.5倍
            keepAliveTimer.schedule(keepAliveTask, (long) (keepAliveSeconds * 1000 * 2.5f));

        } catch (Exception e) {
            XLog.e(TAG, "warning: rescheduleKeepAliveTimeout but timer has been closed, ignore this");
        }
    }

    /**
     * 保活超时任务，超时后发送断开连接的控制消息
     */
    private class KeepAliveTimerTask extends TimerTask {
        /**
         * Stored so that refreshKeepAlive and handlePublish can reschedule without the original
         * CONNECT.
         */
        String clientId;
        int keepAliveSeconds;

        public KeepAliveTimerTask(String clientId, int keepAliveSeconds) {
            this.clientId = clientId;
            this.keepAliveSeconds = keepAliveSeconds;
        }
        @Override
        public void run() {
            // A null timer means disconnect has already run, so the timeout is ignored; otherwise
            // the task cancels itself and queues the disconnect control message.
            if (keepAliveTimer != null) {
                this.cancel();
                onKeepAliveTimeout();
            }
        }
    }


    // ====================================================================================================
    // disconnect
    // ====================================================================================================
    /**
     * 客户端断开连接的超时处理
     */
    private class DelayDisconnectTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the timer thread 50 ms after scheduleDelayedDisconnect queued it.
            handleTimeoutDisconnect();
        }
    }


    // ====================================================================================================
    // message handling
    // ====================================================================================================

    /**
     * put message into the message queue
     */
    private void dispatchMessage(Message message) {
        // Messages are dropped while messageQueue is null, that is, before connect. The queue is
        // unbounded, so put never waits for space; an interrupt is only logged and the message is
        // lost.
        if (message != null && messageQueue != null) try {
            messageQueue.put(message);
        } catch (InterruptedException e) {
            XLog.d(TAG, "dispatchProcessedMsg error:" + e.getMessage());
        }
    }

    private void onKeepAliveTimeout() {
        XLog.d(TAG, "client " + getAddress() + " keepAlive timeout!");
        // Builds a control message for the client's address and queues it like any reply, so the
        // dispatcher receives it on the broker thread after the replies queued before it.
        ControlMessage ctrl = new ControlMessage();
        ctrl.setMsgType(1);
        Message disconnectMsg = new Message(getAddress());
        disconnectMsg.setType(3);
        disconnectMsg.setControlMessage(ctrl);
        dispatchMessage(disconnectMsg);
    }

    private void handleTimeoutDisconnect() {
        // Cancels any pending keep-alive first so the timer cannot emit a second disconnect for
        // the same client.
        if (keepAliveTask != null) {
            keepAliveTask.cancel();
            keepAliveTask = null;
        }
        onKeepAliveTimeout();
    }

    /**
     * 接收到设备发送过来的后，需要对数据发送一个返回信息
     * @param msg
     */
    void sendToClient(MqttMessage msg) {
        // Replies are addressed to this connection's client and go through the queue rather than
        // straight to the dispatcher, which keeps them in call order.
        Message returnMsg = new Message(getAddress());
        returnMsg.setType(2);
        returnMsg.setMqttMessage(msg);
        dispatchMessage(returnMsg);
    }

    /**
     * Without a timer, meaning connect has not run or disconnect already has, the disconnect is
     * triggered at once instead of after 50 ms.
     */
    void scheduleDelayedDisconnect() {
        // defer 50ms
        if (keepAliveTimer != null)
            keepAliveTimer.schedule(new LocalMQTTBrokerConnection.DelayDisconnectTask(), 50);
        else
            handleTimeoutDisconnect();
    }

    // ====================================================================================================
    // client thread
    // ====================================================================================================


    @Override
    public void run() {
        // Single consumer of messageQueue; once the loop ends, the gateway listener and the
        // handler are each told that the client is gone.
        while(running) {
            processNextMessage();
        }

        if ( getListener() != null )
            getListener().onDisconnected(this.getBorkerIp(), this.getBorkerPort());
        if (listener != null) {
            listener.resetClient(getAddress());
        }
    }

    /**
     * 发送到client dispatcher上处理
     */
    private void processNextMessage() {
        Message msg;
        try {
            // Blocks until a message arrives; an interrupt returns without dispatching so the loop
            // checks running again.
            msg = messageQueue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
            return;
        }
        getDispatcher().putMessage(msg);
    }
}
