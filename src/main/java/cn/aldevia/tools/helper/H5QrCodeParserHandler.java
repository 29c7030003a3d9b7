/*
 * Posts each scanned QR code's text to the default EventBus as an H5 scan result event, and always
 * reports the code as handled.
 */
package cn.aldevia.tools.helper;

import cn.aldevia.tools.events.H5ScanQrCodeResultEvent;
import cn.aldevia.tools.helper.qrscan.QrCodeParserHandler;

import org.greenrobot.eventbus.EventBus;

public class H5QrCodeParserHandler extends QrCodeParserHandler {
    @Override
    public boolean parserQrCode(String qrCode) {
        EventBus.getDefault().post(new H5ScanQrCodeResultEvent(qrCode));
        return true;
    }
}
