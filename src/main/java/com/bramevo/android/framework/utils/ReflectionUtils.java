package com.bramevo.android.framework.utils;

import java.lang.reflect.Field;

/** Reads and writes fields by name, the class's own or inherited ones. */
public class ReflectionUtils {

    /** The value of the field name of obj, or null when it has none. */
    public static Object getFieldValue(Object obj, String name) {
        Field field = findField(obj, name);
        if (field == null) {
            return null;
        }
        try {
            return field.get(obj);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    /** Sets the field name of obj; false when it has no such field or the value does not fit. */
    public static boolean setFieldValue(Object obj, String name, Object value) {
        Field field = findField(obj, name);
        if (field == null) {
            return false;
        }
        try {
            field.set(obj, value);
            return true;
        } catch (IllegalAccessException | IllegalArgumentException e) {
            return false;
        }
    }

    private static Field findField(Object obj, String name) {
        if (obj == null || name == null) {
            return null;
        }
        for (Class<?> c = obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }
}
