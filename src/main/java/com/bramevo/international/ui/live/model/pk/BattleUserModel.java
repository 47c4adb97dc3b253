package com.bramevo.international.ui.live.model.pk;

import java.io.Serializable;

/**
 * A user of a multi-people PK. The invite card also builds "plus" entries (uid 0, the invite text as
 * name) with the full constructor; the fields after avatar are named here from the PK message's
 * own fields (level, rich level, result, beans, score, badge).
 */
public class BattleUserModel implements Serializable {
    public long uid;
    public long lid;
    public int status;
    public int level;
    public String name;
    public String avatar;
    public int rich_level;
    public int battle_result;
    public int rank;
    public long beans;
    public double score;
    public String badge_icon;

    public BattleUserModel() {
    }

    public BattleUserModel(long uid, long lid, int status, int level, String name, String avatar, int rich_level,
                           int battle_result, int rank, long beans, double score, String badge_icon) {
        this.uid = uid;
        this.lid = lid;
        this.status = status;
        this.level = level;
        this.name = name;
        this.avatar = avatar;
        this.rich_level = rich_level;
        this.battle_result = battle_result;
        this.rank = rank;
        this.beans = beans;
        this.score = score;
        this.badge_icon = badge_icon;
    }
}
