/*
 * Keeps the app's chosen locale and writes it into resource configurations. The singleton starts
 * from the JVM default, and setLocale replaces both the stored locale and that default. Both apply
 * methods write the locale into Resources, using setLocale on API 17 and later and the public
 * locale field before that.
 */
package com.dorririo.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public class LocaleManager {

    private static LocaleManager instance;

    private Locale locale;

    private LocaleManager() {
        this.locale = Locale.getDefault();
    }

    public static LocaleManager getInstance() {
        if (instance == null) {
            instance = new LocaleManager();
        }

        return instance;
    }

    public void applyLocale(Application application, Configuration configuration) {
        // Works on a copy so the caller's configuration object is left unchanged while the other
        // settings it holds are kept.
        final Configuration configurationCopy = new Configuration(configuration);
        final Resources resources = application.getResources();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configurationCopy.setLocale(locale);
        } else {
            configurationCopy.locale = locale;
        }

        resources.updateConfiguration(configurationCopy, resources.getDisplayMetrics());
    }

    public void applyLocaleToContext(final Context context) {
        // Starts from a new configuration, so only the locale is set on it before the update.
        final Configuration configuration = new Configuration();
        final Resources resources = context.getResources();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public void setLocale(final Locale locale) {
        this.locale = locale;

        Locale.setDefault(locale);
    }

    public Locale getLocale() {
        return locale;
    }
}
