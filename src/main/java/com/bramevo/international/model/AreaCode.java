package com.bramevo.international.model;

import java.io.Serializable;

/**
 * One entry of the phone area code list: the country's name in the app's language, its calling
 * code ("+1"), its ISO abbreviation ("US") and the section letter that the list is sorted and
 * indexed by (the name's first letter).
 */
public class AreaCode implements Serializable, Comparable<AreaCode> {
    private String name;
    private String code;
    private String abbr;
    private String sort;

    public AreaCode(String name, String code, String abbr, String sort) {
        this.name = name;
        this.code = code;
        this.abbr = abbr;
        this.sort = sort;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getAbbr() {
        return abbr;
    }

    public String getSort() {
        return sort;
    }

    /** By section letter, then by name, so that a section's entries stand together. */
    @Override
    public int compareTo(AreaCode other) {
        int bySort = String.valueOf(sort).compareTo(String.valueOf(other.sort));
        return bySort != 0 ? bySort : String.valueOf(name).compareTo(String.valueOf(other.name));
    }
}
