// Stand-in for the contrarywind/Android-PickerView wheel (refused by the registry): called when the wheel stops on an item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
