// Stand-in for the PermissionX-based permission request library: asks Android for runtime permissions,
// explains why through a dialog first, and reports granted / denied.
package com.permissionx.guolilndev.lincolnct.permission;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/** Invisible fragment that makes Android's own permission request and hands its result back. */
public class PermissionRequestFragment extends Fragment {
    static final String TAG = "PermissionRequestFragment";
    static final int REQUEST_CODE = 0x2F1;

    interface ResultListener {
        void onResult(String[] permissions, int[] grantResults);
    }

    private ResultListener listener;

    void request(String[] permissions, ResultListener listener) {
        this.listener = listener;
        requestPermissions(permissions, REQUEST_CODE);
    }

    boolean shouldShowRationale(String permission) {
        return shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || listener == null) {
            return;
        }
        ResultListener l = listener;
        listener = null;
        l.onResult(permissions, grantResults);
    }
}
