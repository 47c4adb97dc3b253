package com.bramevo.android.framework.http.parser;

import com.bramevo.android.framework.annotations.NotProguard;

/** An envelope whose extra is the plain BluedEntityBaseExtra. */
@NotProguard
public class BluedEntityA<T> extends BluedEntity<T, BluedEntityBaseExtra> {
}
