package com.bramevo.android.module.i1v1.callback;

/**
 * Told when the dialog that sells call time (or the wallet) closes.
 */
public interface IBuyCallTimesDialogCallBack {
    void dialogClose();
}
