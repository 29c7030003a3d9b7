// Stand-in for the contrarywind/Android-PickerView wheel (refused by the registry): the items of a wheel.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
