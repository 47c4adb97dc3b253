package com.bramevo.international.ui.mine.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;

/**
 * The extra of a page of the created fan club's members: hasmore is 1 while another page follows.
 */
@NotProguard
public class LiveCreatedFansExtra extends BluedEntityBaseExtra {
}
