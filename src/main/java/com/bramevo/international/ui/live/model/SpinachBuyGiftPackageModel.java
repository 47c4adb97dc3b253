package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The answer to buying the spinach gift pack.
 */
public class SpinachBuyGiftPackageModel implements Serializable {
    public String balance_beans;
    public int count;
}
