// Stand-in for the vendor's camera-capture library (com.xlink.ext, not served by any registry): the
// base of a QR scan screen. It keeps the subclass hooks (scan area, container, result) and switches
// the camera torch; live decoding of camera frames is not part of this stand-in, results come in
// through handleResult (e.g. from an album image).
package com.xlink.ext;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.view.SurfaceView;

import androidx.appcompat.app.AppCompatActivity;

public abstract class CaptureBaseActivity extends AppCompatActivity {
    private boolean lightOn;

    /** type 0: from the camera, 1: from an image file. */
    protected abstract void handleResult(int type, String resultStr);

    protected abstract SurfaceView getSurfaceView();

    public abstract int getScanAreaWidth();

    public abstract int getScanAreaHeight();

    public abstract int getScanAreaPointX();

    public abstract int getScanAreaPointY();

    public abstract int getContainerWidth();

    public abstract int getContainerHeight();

    /** Turns the torch of the first camera that has one on or off, alternately. */
    protected void toggleLight() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            CameraManager cm = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            if (cm == null) {
                return;
            }
            for (String id : cm.getCameraIdList()) {
                Boolean flash = cm.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    cm.setTorchMode(id, !lightOn);
                    lightOn = !lightOn;
                    return;
                }
            }
        } catch (Exception e) {
            // no camera or camera busy: the light stays as it is
        }
    }
}
