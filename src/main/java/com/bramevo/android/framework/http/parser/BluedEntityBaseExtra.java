package com.bramevo.android.framework.http.parser;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/**
 * The "extra" block of a response envelope; responses with more fields extend it. hasmore is 1
 * while the list has another page.
 */
@NotProguard
public class BluedEntityBaseExtra implements Serializable {

    public int hasmore;
}
