/*
 * Wraps one private SharedPreferences file opened by name: reads go straight to it, and writes are
 * gathered in an Editor whose put and remove calls chain and reach the file only on commit or
 * apply.
 */
package com.bramevo.android.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/** One named preference file of the framework. */
public class FrameWorkSharedPreferences {

    private final SharedPreferences preferences;

    public FrameWorkSharedPreferences(Context context, String name) {
        // MODE_PRIVATE keeps the file to this app, and the same name always opens the same file.
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The keys stored in this file. */
    public Set<String> getAll() {
        // A copy of the key set, so callers can change it without touching the stored map.
        return new HashSet<>(preferences.getAll().keySet());
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /**
     * Each call starts a fresh editor, so changes made through one Editor are lost unless that
     * same Editor is committed or applied.
     */
    public Editor edit() {
        return new Editor(preferences.edit());
    }

    /** Changes to the file, written by commit (now) or apply (in the background). */
    public static class Editor {

        private final SharedPreferences.Editor editor;

        Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public Editor putString(String key, String value) {
            editor.putString(key, value);
            return this;
        }

        public Editor putInt(String key, int value) {
            editor.putInt(key, value);
            return this;
        }

        public Editor putBoolean(String key, boolean value) {
            editor.putBoolean(key, value);
            return this;
        }

        public Editor remove(String key) {
            editor.remove(key);
            return this;
        }

        /**
         * Writes synchronously and returns whether the changes reached storage.
         */
        public boolean commit() {
            return editor.commit();
        }

        public void apply() {
            editor.apply();
        }
    }
}
