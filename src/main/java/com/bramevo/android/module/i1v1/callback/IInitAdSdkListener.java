/*
 * Single callback reporting that an initialization finished, with a success flag.
 */
package com.bramevo.android.module.i1v1.callback;

public interface IInitAdSdkListener {

    void onFinish(boolean isSuc);
}
