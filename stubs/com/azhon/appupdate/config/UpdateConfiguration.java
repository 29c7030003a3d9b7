// Stand-in for the azhon AppUpdate library (download and install a new APK): the download is handed to
// Android's DownloadManager; installing is left to the user from the notification.
package com.azhon.appupdate.config;

/** How the update is offered. */
public class UpdateConfiguration {
    private boolean forcedUpgrade;
    /**
     * Nothing here draws a dialog with these colors, unlike the library's own update dialog.
     */
    private int dialogButtonColor;
    private int dialogButtonTextColor;

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }

    public UpdateConfiguration setDialogButtonColor(int color) {
        this.dialogButtonColor = color;
        return this;
    }

    public UpdateConfiguration setDialogButtonTextColor(int color) {
        this.dialogButtonTextColor = color;
        return this;
    }
}
