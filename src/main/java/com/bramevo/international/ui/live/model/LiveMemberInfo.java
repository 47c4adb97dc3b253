package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The membership of the first recharge offer.
 */
public class LiveMemberInfo implements Serializable {
    public int type;
    public long expire;
}
