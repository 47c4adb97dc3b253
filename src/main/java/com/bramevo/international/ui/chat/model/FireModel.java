package com.bramevo.international.ui.chat.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/**
 * One mark of the chat intimacy ("fire") card: its type (1 fire, 2 always, other gift), how many
 * times it was earned and whether it is lit (is_show 1).
 */
@NotProguard
public class FireModel implements Serializable {
    public int fire_type;
    public int count;
    private int is_show;

    public int is_show() {
        return is_show;
    }
}
