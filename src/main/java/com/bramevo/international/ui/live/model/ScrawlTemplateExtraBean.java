package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * The doodle templates of the board: saved, random and their counts.
 */
public class ScrawlTemplateExtraBean implements Serializable {
    public int hasSaveTemplate;
    public int templateCount;
    public int random_count;
    public int random_total;
    public List<DoodleTemplateModel> mTemplateList;
}
