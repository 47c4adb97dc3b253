package com.bramevo.international.ui.family.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/**
 * The result of a keyword check of a text (a family or group name, a note): whether it passed, the
 * check's type and the text checked (or the reason it failed).
 */
@NotProguard
public class CheckModel implements Serializable {
    public boolean status;
    public int type;
    public String message;
}
