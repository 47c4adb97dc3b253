/*
 * Serializable holder of four public string fields, with a toString that prints all of them.
 */
package com.bramevo.android.module.common.view.live_gift.model;

import androidx.annotation.NonNull;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

@NotProguard
public class PayRemainingText implements Serializable {
    public String exchange;
    public String goods;
    public String sums;
    public String jump_url;

    @Override
    @NonNull
    public String toString() {
        // Concatenation prints any unset field as the text null instead of throwing.
        return "PayRemainingText[exchange:" + exchange + ", goods" + goods + ", sums:" + sums + ", jump_url:" + jump_url + "]";
    }
}
