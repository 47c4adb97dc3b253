/*
 * One anchor task as received: step counts, time left, rewards, cards, pool and skip kit.
 */
package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * An anchor's task: what to do, progress, time left, rewards (experience, beans, cards) and pool.
 */
public class LiveMsgTaskModel implements Serializable {
    public String description;
    public String description_gest;
    public String progress_icon;
    public int require_num;
    public int complete_num;
    /**
     * exp and beans are Strings, unlike the int counts, so any arithmetic on them needs parsing
     * first.
     */
    public String exp;
    public long rest_time;
    public String beans;
    public String beans_icon;
    public String beans_disabled_icon;
    public int card_num;
    public String card_icon;
    public int is_skip;
    public List<TaskCardModel> card;
    public Pool pool;
    public SkipModel skip_kit;

    /**
     * Static and Serializable, which Java serialization needs because the outer class holds a Pool
     * in a non-transient field.
     */
    public static class Pool implements Serializable {
        public int rest;
        public int total;
    }
}
