/*
 * Picks a path by API level. From Jelly Bean MR1 on, it reads through a separate context built for
 * the locale; below that, it switches the shared resources' locale and then switches it back.
 */
package com.midafen.android.base.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/**
 * Reads a string array resource in a given locale without keeping the global locale changed.
 */

public class LocaleUtils {

    public static String[] getStringArray(Locale locale, int id, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Copying the configuration leaves the context's own resources untouched, so only the
            // derived context sees the new locale.
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            return context.createConfigurationContext(configuration).getResources().getStringArray(id);
        } else {
            Resources resources = context.getResources();
            Configuration config = resources.getConfiguration();
            Locale currentLocale = config.locale;
            // Without createConfigurationContext, the shared Resources are updated to the locale,
            // read, then updated back to the saved one.
            config.locale = locale;
            resources.updateConfiguration(config, null);
            String[] result = resources.getStringArray(id);
            config.locale = currentLocale;
            resources.updateConfiguration(config, null);
            return result;
        }
    }
}
