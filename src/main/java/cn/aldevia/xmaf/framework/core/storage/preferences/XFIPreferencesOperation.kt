/*
 * Combines the readable and writable preferences contracts into one type.
 */
package cn.aldevia.xmaf.framework.core.storage.preferences

interface XFIPreferencesOperation : XFIPreferencesReadable, XFIPreferencesWritable {
}
