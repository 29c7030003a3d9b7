/*
 * Single-method callback through which an implementer receives one boolean status value.
 */
package cn.aldevia.smarthome_v2_android.ui.home;

public interface FragmentRefreshStatusCallback {
    void setStatus(boolean status);
}
