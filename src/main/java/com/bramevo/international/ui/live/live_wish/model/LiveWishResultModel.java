package com.bramevo.international.ui.live.live_wish.model;

import java.io.Serializable;
import java.util.List;

/**
 * A past wish: its gift, its top helpers, how many helped, and its status (3 reached).
 */
public class LiveWishResultModel implements Serializable {
    public LiveWishGiftModel goods;
    public List<LiveWishHelpUserModel> rank;
    public int count;
    public int status;
}
