package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A difficulty of a task.
 */
public class TaskDifficultyModel implements Serializable {
    public int id;
    public int type;
    public int is_recommend;
}
