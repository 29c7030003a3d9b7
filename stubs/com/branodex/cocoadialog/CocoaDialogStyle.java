// Stand-in for the CocoaDialog library (iOS-style alert / action sheet dialogs): the kinds of dialog.
package com.branodex.cocoadialog;

public enum CocoaDialogStyle {
    alert, actionSheet, custom
}
