package com.bramevo.international.ui.live.live_wish.model;

import java.io.Serializable;

/**
 * The fans-only room message's extra: how many fans watch.
 */
public class LiveOnlyFansModel implements Serializable {
    public int fans_count;
}
