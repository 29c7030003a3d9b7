// Stand-in for Android-PickerView (refused by the registry): called while the options wheels change.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
