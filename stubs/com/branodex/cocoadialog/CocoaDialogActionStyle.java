// Stand-in for the CocoaDialog library: how an action button looks (cancel goes last in an action sheet).
package com.branodex.cocoadialog;

public enum CocoaDialogActionStyle {
    normal, cancel, destructive
}
