package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;

/** The extra part of the received hee lists' answer. */
@NotProguard
public class BluedHeeExtra extends BluedEntityBaseExtra {
}
