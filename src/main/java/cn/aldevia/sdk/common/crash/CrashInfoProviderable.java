/*
 * CrashHandler appends this text to the crash log; a null return adds nothing.
 */
package cn.aldevia.sdk.common.crash;

/**
 * Supplies the app's extra lines for a crash report (version, user, ...).
 */
public interface CrashInfoProviderable {

    String provideCrashInfo();
}
