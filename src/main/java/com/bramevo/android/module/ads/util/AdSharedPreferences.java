/*
 * Provides a SharedPreferences-like store that reads and writes either through an MMKV instance
 * named after the store or through a platform SharedPreferences, as chosen by the static
 * mmkvEnabled flag. On the MMKV path, the constructor opens the named instance and, the first time
 * that name is seen, imports the old SharedPreferences file into it. It then records the name in
 * the default MMKV so the import runs only once. Reads use the getX methods; writes go through
 * edit() and the inner Editor. On the MMKV path each put is stored at once, while on the platform
 * path changes wait for commit or apply. Every method checks the flag when it is called, not the
 * value it had at construction.
 */
package com.bramevo.android.module.ads.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.utils.Log;
import com.bramevo.android.statistics.BluedStatistics;
import com.tencent.mmkv.MMKV;

import java.util.Set;

public class AdSharedPreferences {
    /**
     * Null when MMKV is disabled or when opening failed; every getter and Editor write checks for
     * this and falls back.
     */
    public MMKV mmkv;
    /**
     * Set only when MMKV was disabled at construction and a context was found.
     */
    public SharedPreferences sharedPreferences;
    /**
     * edit() replaces this field, and every Editor of this instance reaches the platform editor
     * through it, so older Editors act on the newest one.
     */
    public SharedPreferences.Editor editor;

    public MMKV defaultMmkv;//存一个记录文件，判断是否需要转移文件到mmkv

    /**
     * Static and shared by the whole process; every instance checks it at each call.
     */
    public static boolean mmkvEnabled = true;


    public static boolean getMmkvFlag() {
        return mmkvEnabled;
    }

    public static MMKV getMmkv(AdSharedPreferences sharedPreferences) {
        return sharedPreferences.mmkv;
    }

    public static SharedPreferences.Editor getEditor(AdSharedPreferences sharedPreferences) {
        return sharedPreferences.editor;
    }

    /**
     * A null context makes the constructor use AppInfo.getAppContext().
     */
    public static AdSharedPreferences getSharedPreferences(String name, int mode) {
        return getSharedPreferences(null, name, mode);
    }

    public static boolean isMMKVEnable() {
        return mmkvEnabled;
    }

    public static void setMMKVEnable(boolean enable) {
        mmkvEnabled = enable;
    }

    /**
     * Builds a new instance on every call, so the constructor's open and migration check run each
     * time.
     */
    public static AdSharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return new AdSharedPreferences(context, name, mode);
    }

    /**
     * On any open failure it sends a "MMKV" statistics event with the store name and returns with
     * every field null, so getters return their defaults and writes are dropped.
     */
    public AdSharedPreferences(Context context, String name, int mode) {
        if (mmkvEnabled) {
            try {
                mmkv = MMKV.mmkvWithID(name);
                defaultMmkv = MMKV.defaultMMKV();
            } catch (IllegalArgumentException e) {
                String message = e.getMessage();
                // The retry passes mode 2 to both mmkvWithID and defaultMMKV; any other
                // IllegalArgumentException takes the 101 branch.
                if (!TextUtils.isEmpty(message) && message.contains("Opening a multi-process MMKV")) {//跨进程，单独处理
                    try {
                        mmkv = MMKV.mmkvWithID(name, 2);
                        defaultMmkv = MMKV.defaultMMKV(2, null);
                    } catch (Throwable t) {
                        // Failure on the retry is reported as 102, and first-attempt failures as
                        // 101.
                        BluedStatistics.getEvent().eventNormal("MMKV", 0L, 102, name);
                        return;
                    }
                } else {
                    BluedStatistics.getEvent().eventNormal("MMKV", 0L, 101, name);
                    return;
                }
            } catch (Throwable t) {
                BluedStatistics.getEvent().eventNormal("MMKV", 0L, 101, name);
                return;
            }
        }
        if (context == null) {
            context = AppInfo.getAppContext();
        }

        // Without a context there is no migration and no platform store, but an MMKV instance that
        // opened still serves reads and writes.
        if (context == null) {
            return;
        }

        if (mmkvEnabled) {
            // defaultMmkv records each migrated name as a boolean key, so a second construction
            // with the same name skips the import; mmkv is assigned before defaultMmkv, so it is
            // non-null here.
            if (defaultMmkv != null && !defaultMmkv.contains(name)) {
                SharedPreferences oldSp = context.getSharedPreferences(name, mode);
                mmkv.importFromSharedPreferences(oldSp);
                defaultMmkv.encode(name, true);
                Log.i("BluedSharedPreferences", "transform SP-" + name + " to MMKV");
            }
        } else {
            // The platform store is opened only on the non-MMKV path.
            sharedPreferences = context.getSharedPreferences(name, mode);
        }
    }

    /**
     * Mirrors SharedPreferences.Editor; each put returns this for chaining, and is silently
     * skipped when the active backend is missing.
     */
    public final class Editor {

        /**
         * Returns true on the MMKV path or when no platform editor exists; otherwise it returns
         * the platform commit result.
         */
        public boolean commit() {
            if (getMmkvFlag()) {
                return true;
            } else {
                if (getEditor(AdSharedPreferences.this) != null) {
                    return getEditor(AdSharedPreferences.this).commit();
                }
            }
            return true;
        }

        /**
         * Has nothing to flush on the MMKV path, because the puts were already encoded.
         */
        public void apply() {
            if (getMmkvFlag()) {
                return;
            } else {
                if (getEditor(AdSharedPreferences.this) != null) {
                    getEditor(AdSharedPreferences.this).apply();
                }
            }
        }

        public Editor putBoolean(String key, boolean value) {
            if (getMmkvFlag()) {
                if (getMmkv(AdSharedPreferences.this) != null) {
                    getMmkv(AdSharedPreferences.this).encode(key, value);
                }
            } else {
                if (getEditor(AdSharedPreferences.this) != null) {
                    getEditor(AdSharedPreferences.this).putBoolean(key, value);
                }
            }
            return this;
        }

        public Editor putFloat(String key, float value) {
            if (getMmkvFlag()) {
                if (getMmkv(AdSharedPreferences.this) != null) {
                    getMmkv(AdSharedPreferences.this).encode(key, value);
                }
            } else {
                if (getEditor(AdSharedPreferences.this) != null) {
                    getEditor(AdSharedPreferences.this).putFloat(key, value);
                }
            }
            return this;
        }

        public Editor putInt(String key, int value) {
            if (getMmkvFlag()) {
                if (getMmkv(AdSharedPreferences.this) != null) {
                    getMmkv(AdSharedPreferences.this).encode(key, value);
                }
            } else {
                if (getEditor(AdSharedPreferences.this) != null) {
                    getEditor(AdSharedPreferences.this).putInt(key, value);
                }
            }
            return this;
        }

        public Editor putLong(String key, long value) {
            if (getMmkvFlag()) {
                if (getMmkv(AdSharedPreferences.this) != null) {
                    getMmkv(AdSharedPreferences.this).encode(key, value);
                }
            } else {
                if (getEditor(AdSharedPreferences.this) != null) {
                    getEditor(AdSharedPreferences.this).putLong(key, value);
                }
            }
            return this;
        }

        /**
         * A null value is passed straight to the active backend.
         */
        public Editor putString(String key, @Nullable String value) {
            if (getMmkvFlag()) {
                if (getMmkv(AdSharedPreferences.this) != null) {
                    getMmkv(AdSharedPreferences.this).encode(key, value);
                }
            } else {
                if (getEditor(AdSharedPreferences.this) != null) {
                    getEditor(AdSharedPreferences.this).putString(key, value);
                }
            }
            return this;
        }

        public Editor putStringSet(String key, @Nullable Set<String> values) {
            if (getMmkvFlag()) {
                if (getMmkv(AdSharedPreferences.this) != null) {
                    getMmkv(AdSharedPreferences.this).encode(key, values);
                }
            } else {
                if (getEditor(AdSharedPreferences.this) != null) {
                    getEditor(AdSharedPreferences.this).putStringSet(key, values);
                }
            }
            return this;
        }

        public Editor remove(String key) {
            if (getMmkvFlag()) {
                if (getMmkv(AdSharedPreferences.this) != null) {
                    getMmkv(AdSharedPreferences.this).removeValueForKey(key);
                }
            } else {
                if (getEditor(AdSharedPreferences.this) != null) {
                    getEditor(AdSharedPreferences.this).remove(key);
                }
            }
            return this;
        }

        /**
         * On MMKV, clearAll() empties the whole store for this name at once; on the platform path
         * the clear waits for commit or apply.
         */
        public Editor clear() {
            if (getMmkvFlag()) {
                if (getMmkv(AdSharedPreferences.this) != null) {
                    getMmkv(AdSharedPreferences.this).clearAll();
                }
            } else {
                if (getEditor(AdSharedPreferences.this) != null) {
                    getEditor(AdSharedPreferences.this).clear();
                }
            }
            return this;
        }
    }

    /**
     * Returns false when the active backend could not be opened.
     */
    public boolean contains(String key) {
        if (mmkvEnabled) {
            if (mmkv != null) {
                return mmkv.containsKey(key);
            }
        } else {
            if (sharedPreferences != null) {
                return sharedPreferences.contains(key);
            }
        }
        return false;
    }

    /**
     * On the platform path each call starts a fresh platform editor; the returned Editor holds no
     * state of its own.
     */
    public Editor edit() {
        if (!mmkvEnabled) {
            editor = sharedPreferences.edit();
        }
        return new Editor();
    }

    /**
     * All getters follow the same pattern: use the backend chosen by the flag, and return defValue
     * when that backend is null.
     */
    public boolean getBoolean(String key, boolean defValue) {
        if (mmkvEnabled) {
            if (mmkv != null) {
                return mmkv.getBoolean(key, defValue);
            }
        } else {
            if (sharedPreferences != null) {
                return sharedPreferences.getBoolean(key, defValue);
            }
        }
        return defValue;
    }

    public float getFloat(String key, float defValue) {
        if (mmkvEnabled) {
            if (mmkv != null) {
                return mmkv.getFloat(key, defValue);
            }
        } else {
            if (sharedPreferences != null) {
                return sharedPreferences.getFloat(key, defValue);
            }
        }
        return defValue;
    }

    public int getInt(String key, int defValue) {
        if (mmkvEnabled) {
            if (mmkv != null) {
                return mmkv.getInt(key, defValue);
            }
        } else {
            if (sharedPreferences != null) {
                return sharedPreferences.getInt(key, defValue);
            }
        }
        return defValue;
    }

    public long getLong(String key, long defValue) {
        if (mmkvEnabled) {
            if (mmkv != null) {
                return mmkv.getLong(key, defValue);
            }
        } else {
            if (sharedPreferences != null) {
                return sharedPreferences.getLong(key, defValue);
            }
        }
        return defValue;
    }

    @Nullable
    public String getString(String key, @Nullable String defValue) {
        if (mmkvEnabled) {
            if (mmkv != null) {
                return mmkv.getString(key, defValue);
            }
        } else {
            if (sharedPreferences != null) {
                return sharedPreferences.getString(key, defValue);
            }
        }
        return defValue;
    }

}
