package cn.aldevia.lib.android.foundation;

// SKELETON (device helper): to be filled from its callers
public class XException {
}
