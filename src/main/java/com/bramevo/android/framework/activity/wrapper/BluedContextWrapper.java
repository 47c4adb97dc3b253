/*
 * Builds a context whose resources use the locale chosen inside the app, taken from LocaleUtils.
 * The result is a plain ContextWrapper, not an instance of this subclass. When no app locale is
 * set, the given context is wrapped unchanged.
 */
package com.bramevo.android.framework.activity.wrapper;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import com.bramevo.android.framework.utils.LocaleUtils;

import java.util.Locale;

public class BluedContextWrapper extends ContextWrapper {
    public BluedContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context) {
        Locale locale = LocaleUtils.getAppInnerLocale();
        if (locale != null) {
            Configuration configuration = context.getResources().getConfiguration();
            // From API 24 the locale goes in through a single-entry LocaleList; older versions use
            // setLocale. Both paths then create a configuration context from the edited
            // configuration.
            if (Build.VERSION.SDK_INT >= 24) {
                configuration.setLocales(new LocaleList(new Locale[]{locale}));
                context = context.createConfigurationContext(configuration);
            } else {
                configuration.setLocale(locale);
                context = context.createConfigurationContext(configuration);
            }
            locale.getLanguage();
            locale.getCountry();
        }
        return new ContextWrapper(context);
    }
}
