package com.bramevo.android.module.flashvideo.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/**
 * The user's flash chat matching terms (/blued/sparkchat_oversea/vas_goods): free matches left,
 * the beans a match costs (base price plus the chosen filters), the bean balance, and the price and
 * current choice of the role and country filters.
 */
@NotProguard
public class MatchedModel implements Serializable {
    public int remain_num;
    public int consume_beans;
    public int balanco_beans;
    public int base;
    public FilterPrice role = new FilterPrice();
    public FilterPrice country = new FilterPrice();

    /** A filter's price in beans and its chosen values, comma-separated (null: none chosen). */
    @NotProguard
    public static class FilterPrice implements Serializable {
        public int beans;
        public String filter;
    }
}
