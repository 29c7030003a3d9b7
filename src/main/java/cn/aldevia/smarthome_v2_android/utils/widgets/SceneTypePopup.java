/*
 * Popup with two entries that closes itself when one is tapped and reports a scene type to a
 * single listener: 2 for the manual entry, 1 for the automatic one. The constructor inflates the
 * layout and wires both entries to select, so a listener set after construction still receives the
 * clicks.
 */
package cn.aldevia.smarthome_v2_android.utils.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.aldevia.smarthome_v2_android.R;

/**
 * Drop-down of the add button on the scene tab: create a manual scene (type 2) or an automatic
 * scene (type 1), the types of the scene lists (SceneManageFragment).
 */
public class SceneTypePopup extends PopupWindow {

    private OnItemClickListener mOnItemClickListener;

    public SceneTypePopup(Context context) {
        // The final true makes the popup focusable, so it takes touch and key focus while shown.
        super(LayoutInflater.from(context).inflate(R.layout.popup_scene_type, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background together with outside-touchable lets a tap outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        View content = getContentView();
        content.findViewById(R.id.tv_manual_scene).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(2);
            }
        });
        content.findViewById(R.id.tv_auto_scene).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(1);
            }
        });
    }

    private void select(int sceneType) {
        // Dismissed before the callback, so a listener that opens another screen does not leave
        // the popup showing; with no listener the tap only closes it.
        dismiss();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(sceneType);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int sceneType);
    }
}
