/*
 * Reduces any reflected Type to a plain Class by recursing on its raw type, its component type or
 * its first bound until a Class remains.
 */
package com.bramevo.android.framework.utils;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/** Reflection on generic types. */
public class ClassUtils {

    /** The class behind a type: List for List&lt;String&gt;, the bound for a type variable. */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return getRawType(((ParameterizedType) type).getRawType());
        }
        if (type instanceof GenericArrayType) {
            // A zero-length array of the component's class yields the array class, so T[] with T
            // extends Number gives Number[].
            return Array.newInstance(getRawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            Type[] bounds = ((TypeVariable<?>) type).getBounds();
            // Only the first bound counts: for T extends Number & Comparable the result is Number.
            return bounds.length > 0 ? getRawType(bounds[0]) : Object.class;
        }
        if (type instanceof WildcardType) {
            Type[] bounds = ((WildcardType) type).getUpperBounds();
            // A wildcard uses its upper bound, so ? super String gives Object and ? extends Number
            // gives Number.
            return bounds.length > 0 ? getRawType(bounds[0]) : Object.class;
        }
        throw new IllegalArgumentException("no class for type " + type);
    }
}
