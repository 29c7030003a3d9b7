// Stand-in for the Luban image compressor (top.zibin:Luban, refused by the registry): callback.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
