package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The treasure box description dialog's state: version, keys, maps and cats collected.
 */
public class TreasureBoxDescModel implements Serializable {
    public long sessionid;
    public String treasureVersion;
    public int advance_status;
    public int maxMapsCount;
    public int maxKeysCount;
    public int maxCatCount;
    public int currentCatCount;
    public int currentKeysCount;
    public int currentMapsCount;
    public int seniorProgress;
    public int keyProgress;
    public int mapProgress;
}
