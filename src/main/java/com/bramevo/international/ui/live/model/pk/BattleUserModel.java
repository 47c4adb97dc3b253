package com.bramevo.international.ui.live.model.pk;

import java.io.Serializable;

/**
 * A user of a multi-people PK.
 */
public class BattleUserModel implements Serializable {
    public long uid;
    public int status;
    public String name;
    public String avatar;
}
