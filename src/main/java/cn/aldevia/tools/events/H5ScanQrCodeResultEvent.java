/*
 * Holds the scanned code's text in a public final field for subscribers to read.
 */
package cn.aldevia.tools.events;

/**
 * Posted on the default EventBus with the text of a code scanned for an H5 page.
 */
public class H5ScanQrCodeResultEvent {
    public final String result;

    public H5ScanQrCodeResultEvent(String result) {
        this.result = result;
    }
}
