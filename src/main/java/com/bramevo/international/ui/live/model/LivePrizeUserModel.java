package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A winner with its prize.
 */
public class LivePrizeUserModel extends LivePrizeUserBaseModel implements Serializable {
    public LivePrizeModel prize;
}
