// Stand-in for the contrarywind/Android-PickerView wheel (refused by the registry): an item that gives its own wheel text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
