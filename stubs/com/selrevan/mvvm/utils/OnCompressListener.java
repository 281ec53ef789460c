// Stand-in for the Luban image compressor's compress listener (Luban is not served), which the
// code names in this package. Called members only.
package com.selrevan.mvvm.utils;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
