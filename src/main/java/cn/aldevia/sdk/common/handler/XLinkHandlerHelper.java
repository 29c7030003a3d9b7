/*
 * Builds the handler layer on Android's Looper and Handler. A looper wraps either the main looper
 * or a newly started HandlerThread. A handler wraps an Android Handler on that looper and turns
 * each arriving Message back into an XMessageable for the current action. sendXMessageDelayed
 * posts a message that has a callback as a Runnable; any other message goes as an Android Message
 * whose obj is the XMessageable itself.
 */
package cn.aldevia.sdk.common.handler;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

/**
 * Makes the SDK's loops, handlers and messages on Android's: the main loop, or a new
 * {@link HandlerThread} per independent loop.
 */
public class XLinkHandlerHelper {

    private static final XLinkHandlerHelper INSTANCE = new XLinkHandlerHelper();

    public static XLinkHandlerHelper getInstance() {
        return INSTANCE;
    }

    public XLooperable getMainLooperable() {
        // Each call makes a new wrapper with no thread, so quitXLooper on it does nothing.
        return new LooperImpl(Looper.getMainLooper(), null);
    }

    public XLooperable newIndependentLooperable() {
        // The thread must be started before getLooper, which blocks until the thread has made its
        // looper.
        HandlerThread thread = new HandlerThread("XLinkLooper");
        thread.start();
        return new LooperImpl(thread.getLooper(), thread);
    }

    public XHandlerable getHandlerable(XLooperable looperable) {
        // The cast means only loopers made by this helper are accepted; any other XLooperable
        // throws ClassCastException.
        return new HandlerImpl((LooperImpl) looperable);
    }

    /** Nothing to do for Android loops: they run from creation. Kept for the callers' order of calls. */
    public void prepareLooperable(XHandlerable handlerable, XLooperable looperable) {
    }

    public XMessageable getMessageable(int msgId) {
        return new MessageImpl(msgId, null);
    }

    public XMessageable getMessageable(int msgId, Object obj) {
        return new MessageImpl(msgId, obj);
    }

    /** A message whose handling is to run the callback (the handler's action is not asked). */
    public XMessageable getMessageable(int msgId, Object obj, Runnable callback, Object extra) {
        MessageImpl message = new MessageImpl(msgId, obj);
        message.callback = callback;
        return message;
    }

    private static final class LooperImpl implements XLooperable {
        final Looper looper;
        final HandlerThread thread;

        LooperImpl(Looper looper, HandlerThread thread) {
            this.looper = looper;
            this.thread = thread;
        }

        @Override
        public void quitXLooper() {
            // The main loop belongs to the app and is never quit.
            if (thread != null) {
                // quitSafely lets messages that are already due run, then ends the loop and its
                // thread.
                thread.quitSafely();
            }
        }
    }

    private static final class MessageImpl implements XMessageable {
        final int msgId;
        final Object obj;
        /**
         * Set only by the four-argument getMessageable; when it is present, sending posts the
         * Runnable instead of the message.
         */
        Runnable callback;

        MessageImpl(int msgId, Object obj) {
            this.msgId = msgId;
            this.obj = obj;
        }

        @Override
        public int getMsgId() {
            return msgId;
        }

        @Override
        public Object getObj() {
            return obj;
        }
    }

    private static final class HandlerImpl implements XHandlerable {
        private final LooperImpl mLooper;
        private final Handler mHandler;
        private volatile XMsgHandleAction mAction;

        HandlerImpl(LooperImpl looper) {
            mLooper = looper;
            // The action is read on every dispatch, so it may be set after messages are queued;
            // messages that arrive while it is null return false unhandled.
            mHandler = new Handler(looper.looper, this::dispatch);
        }

        private boolean dispatch(Message msg) {
            XMsgHandleAction action = mAction;
            // Messages sent through this class carry their XMessageable as obj; any other Message
            // is wrapped from its what and obj.
            XMessageable xMsg = msg.obj instanceof XMessageable
                    ? (XMessageable) msg.obj : new MessageImpl(msg.what, msg.obj);
            return action != null && action.handleMessage(this, xMsg);
        }

        @Override
        public void setXHandleMsgAction(XMsgHandleAction action) {
            mAction = action;
        }

        @Override
        public XLooperable getXLooper() {
            return mLooper;
        }

        @Override
        public void sendXMessage(XMessageable message) {
            sendXMessageDelayed(message, 0);
        }

        @Override
        public void sendXMessageDelayed(XMessageable message, long delayMs) {
            Message msg;
            // Android runs a message's callback itself and skips dispatch. Copying the id into
            // what lets hasXMessage and removeXMessages find callback messages too.
            if (message instanceof MessageImpl && ((MessageImpl) message).callback != null) {
                msg = Message.obtain(mHandler, ((MessageImpl) message).callback);
                msg.what = message.getMsgId();
            } else {
                msg = mHandler.obtainMessage(message.getMsgId(), message);
            }
            // Negative delays are clamped to 0, so -50 sends at once.
            mHandler.sendMessageDelayed(msg, Math.max(0, delayMs));
        }

        @Override
        public void sendEmptyXMessage(int msgId) {
            sendXMessage(new MessageImpl(msgId, null));
        }

        @Override
        public boolean hasXMessage(int msgId) {
            // Both kinds of message carry the id in what, so both are counted.
            return mHandler.hasMessages(msgId);
        }

        @Override
        public void removeXMessages(int msgId) {
            mHandler.removeMessages(msgId);
        }

        @Override
        public void releaseXHandler() {
            mAction = null;
            // A null token removes every pending callback and message; the looper keeps running
            // until quitXLooper.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
