/*
 * Adds a cursor to the base response extra, which the presenter stores so it can request the next
 * page.
 */
package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;

@NotProguard
public class BluedLiveExtra extends BluedEntityBaseExtra {
    public String cursor;
}
