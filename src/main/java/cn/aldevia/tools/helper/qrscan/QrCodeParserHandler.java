/*
 * Routes scanned code text to handlers registered as classes in a static, thread-safe list shared
 * by the whole process. A handler takes part only if registerHandler ran before parserQrCodes.
 * Each offer builds a fresh instance, so handlers carry no state from one scan to the next.
 */
package cn.aldevia.tools.helper.qrscan;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Handles the text of a scanned code. Components register their handler classes; a scan result
 * is offered to a new instance of each, in registration order, until one returns true.
 */
public abstract class QrCodeParserHandler {
    private static final String TAG = "QrCodeParserHandler";
    private static final List<Class<? extends QrCodeParserHandler>> sHandlers = new CopyOnWriteArrayList<>();

    /**
     * @return true when the code was recognised and handled
     */
    public abstract boolean parserQrCode(String qrCode);

    /** Registers a handler class once; it needs a public no-argument constructor. */
    public static void registerHandler(Class<? extends QrCodeParserHandler> handlerClass) {
        // contains compares classes, so registering the same class twice keeps one entry at its
        // first position, and that position decides the order of offers.
        if (handlerClass != null && !sHandlers.contains(handlerClass)) {
            sHandlers.add(handlerClass);
        }
    }

    /**
     * Offers the code to the registered handlers.
     *
     * @return true when one of them handled it
     */
    public static boolean parserQrCodes(String qrCode) {
        for (Class<? extends QrCodeParserHandler> handlerClass : sHandlers) {
            try {
                // A class that cannot be instantiated is logged and skipped, and the next class is
                // still tried. An exception thrown by parserQrCode itself is not caught here.
                if (handlerClass.newInstance().parserQrCode(qrCode)) {
                    return true;
                }
            } catch (InstantiationException | IllegalAccessException e) {
                Log.e(TAG, "cannot create " + handlerClass.getName(), e);
            }
        }
        return false;
    }
}
