// Stand-in for Android-PickerView (refused by the registry): a dialog with up to three linked wheels
// (the second and third follow the first) and cancel / confirm buttons.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Dialog dialog;
    private final FrameLayout container;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private final OnOptionsSelectListener selectListener;
    private final OnOptionsSelectChangeListener changeListener;
    private List<T> items1 = new ArrayList<>();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(Context context, String title, int submitColor, int cancelColor, int titleBgColor,
                             int textSize, OnOptionsSelectListener selectListener,
                             OnOptionsSelectChangeListener changeListener) {
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        // The picker always shows in a plain Dialog here, while the library attaches it to the
        // activity's content unless isDialog is set.
        dialog = new Dialog(context);
        container = new FrameLayout(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setTextColor(cancelColor);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        Button submit = new Button(context);
        submit.setText(android.R.string.ok);
        submit.setTextColor(submitColor);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        LinearLayout wheels = new LinearLayout(context);
        int height = (int) (200 * context.getResources().getDisplayMetrics().density);
        wheel1 = new WheelView(context);
        wheel2 = new WheelView(context);
        wheel3 = new WheelView(context);
        for (WheelView w : new WheelView[]{wheel1, wheel2, wheel3}) {
            w.setTextSize(textSize);
            wheels.addView(w, new LinearLayout.LayoutParams(0, height, 1));
        }
        root.addView(bar);
        root.addView(wheels);
        container.addView(root);
        dialog.setContentView(container);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dialog.dismiss();
            }
        });
        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillSecond(index, 0);
                fillThird(index, 0, 0);
                notifyChange();
            }
        });
        wheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillThird(wheel1.getCurrentItem(), index, 0);
                notifyChange();
            }
        });
        wheel3.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                notifyChange();
            }
        });
    }

    private void notifyChange() {
        if (changeListener != null) {
            changeListener.onOptionsSelectChanged(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem());
        }
    }

    private void fillSecond(int first, int select) {
        List<T> list = items2 != null && first < items2.size() ? items2.get(first) : null;
        wheel2.setAdapter(new ArrayWheelAdapter<>(list == null ? new ArrayList<T>() : list));
        wheel2.setCurrentItem(select);
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
    }

    private void fillThird(int first, int second, int select) {
        List<T> list = null;
        if (items3 != null && first < items3.size() && second < items3.get(first).size()) {
            list = items3.get(first).get(second);
        }
        wheel3.setAdapter(new ArrayWheelAdapter<>(list == null ? new ArrayList<T>() : list));
        wheel3.setCurrentItem(select);
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1 == null ? new ArrayList<T>() : options1;
        items2 = options2;
        items3 = options3;
        int first = wheel1.getCurrentItem();
        int second = wheel2.getCurrentItem();
        int third = wheel3.getCurrentItem();
        wheel1.setAdapter(new ArrayWheelAdapter<>(items1));
        setSelectOptions(first, second, third);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheel1.setCurrentItem(option1);
        fillSecond(wheel1.getCurrentItem(), option2);
        fillThird(wheel1.getCurrentItem(), wheel2.getCurrentItem(), option3);
    }

    /** Hands the current options to the select listener. */
    public void returnData() {
        if (selectListener != null) {
            selectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem(), container);
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}
