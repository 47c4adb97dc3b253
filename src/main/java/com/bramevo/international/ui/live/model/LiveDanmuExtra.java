package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The user's danmu of a live: how many in all and how many are left.
 */
public class LiveDanmuExtra implements Serializable {
    public int barrage_total;
    public int barrage_left;
}
