/*
 * Gives the whole app one SharedPreferences store through a lazily created singleton, opened from
 * the application context in private mode under a fixed file name.
 */
package com.bramevo.android.module.shortvideo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bramevo.android.core.AppInfo;

/**
 *  stv SharedPreferences
 */
public class StvPreferences {

    public static final String stv_PREFERENCES_NAME = "stv_preferences_name";
    public SharedPreferences preferences;
    public static StvPreferences instance;

    public StvPreferences(){
        preferences = AppInfo.getAppContext()
                .getSharedPreferences(stv_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static StvPreferences getInstance(){
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both passed the outer check from each building an instance.
        if(null == instance){
            synchronized (StvPreferences.class){
                if(null == instance){
                    instance = new StvPreferences();
                }
            }
        }
        return instance;
    }

    public SharedPreferences getPreferences(){
        return preferences;
    }
}
