// Stand-in for the CocoaDialog library: one button of a dialog, its title, style and click listener.
package com.branodex.cocoadialog;

public class CocoaDialogAction {

    public interface OnClickListener {
        void onClick(CocoaDialog dialog);
    }

    private final CharSequence title;
    private final CocoaDialogActionStyle style;
    private final OnClickListener listener;

    public CocoaDialogAction(CharSequence title, CocoaDialogActionStyle style, OnClickListener listener) {
        this.title = title;
        this.style = style == null ? CocoaDialogActionStyle.normal : style;
        this.listener = listener;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CocoaDialogActionStyle getStyle() {
        return style;
    }

    public OnClickListener getOnClickListener() {
        return listener;
    }
}
