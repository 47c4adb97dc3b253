package com.bramevo.android.framework.utils;

import java.lang.reflect.Field;

/** Reads and writes fields by name, the class's own or inherited ones. */
public class ReflectionUtils {

    /** The value of the field name of target, or null when it has none. */
    public static Object getFieldValue(Object target, String name) {
        Field field = findField(target, name);
        if (field == null) {
            return null;
        }
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    /** Sets the field name of target; false when it has no such field or the value does not fit. */
    public static boolean setFieldValue(Object target, String name, Object value) {
        Field field = findField(target, name);
        if (field == null) {
            return false;
        }
        try {
            field.set(target, value);
            return true;
        } catch (IllegalAccessException | IllegalArgumentException e) {
            return false;
        }
    }

    private static Field findField(Object target, String name) {
        if (target == null || name == null) {
            return null;
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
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
