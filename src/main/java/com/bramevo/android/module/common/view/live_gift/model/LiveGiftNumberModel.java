/*
 * Serializable data holder with public fields: a selected flag, a count, an id and a name.
 */
package com.bramevo.android.module.common.view.live_gift.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

@NotProguard
public class LiveGiftNumberModel implements Serializable {

    public boolean selected;
    public int count;
    public long id;
    public String name;
    
}
