/*
 * Fills each word model and Settings with distinct values, passes it through Parceler wrapping and
 * a real Parcel, and compares the copy field by field. Word fields are found by reflection. A
 * model that gains a String or Asset field is therefore covered without changing the test.
 */
package com.dorririo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.contentful.vault.Asset;
import com.contentful.vault.Resource;
import com.contentful.vault.Resource$$PackageHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The word screen's state restore rests on every model surviving a trip through a Parcel. */
@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    /**
     * Must list every word model; a type missing here is never round-tripped.
     */
    private static final List<Class<? extends Resource>> WORDS = Arrays.asList(Body.class, Cloth.class,
            Color.class, DateTime.class, Family.class, Food.class, Home.class, Medical.class,
            Number.class, Occupation.class, Phrase.class, Tool.class, Transport.class);

    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Parcels.wrap(value), 0);
        // Reading must start where writing began, so the position is rewound to 0 first.
        parcel.setDataPosition(0);
        // The test's class loader is passed so the generated Parcelable classes can be found while
        // reading.
        Parcelable read = parcel.readParcelable(ParcelRoundTripTest.class.getClassLoader());
        parcel.recycle();
        // Recycling before the unwrap is harmless, because read already holds the restored object.
        return (T) Parcels.unwrap(read);
    }

    private static Asset asset(String url) throws Exception {
        // The builder and its methods aren't reachable directly, so they are called by reflection
        // with access checks turned off.
        Method builder = Asset.class.getDeclaredMethod("builder");
        builder.setAccessible(true);
        Object b = builder.invoke(null);
        Method setUrl = b.getClass().getMethod("setUrl", String.class);
        setUrl.setAccessible(true);
        setUrl.invoke(b, url);
        Method build = b.getClass().getMethod("build");
        build.setAccessible(true);
        return (Asset) build.invoke(b);
    }

    @Test
    public void everyWordComesBackWithItsTitlesAudioAndOrder() throws Exception {
        for (Class<? extends Resource> type : WORDS) {
            // Order 7 and null cover both a set order and an absent one.
            for (Integer order : new Integer[]{7, null}) {
                Resource word = type.newInstance();
                // remoteId and contentType are package-private in Resource, so they are set
                // through the package helper.
                Resource$$PackageHelper.accessResource$FS$remoteId(word, "id-" + type.getSimpleName());
                Resource$$PackageHelper.accessResource$FS$contentType(word, "type");
                // getDeclaredFields sees only the model's own fields. Each String gets its own
                // name plus "!", e.g. titleEn becomes "titleEn!", and each Asset gets a URL ending
                // in its name, so two swapped fields would fail the comparison.
                for (Field field : type.getDeclaredFields()) {
                    if (field.getType() == String.class) field.set(word, field.getName() + "!");
                    if (field.getType() == Asset.class) field.set(word, asset("http://h/" + field.getName()));
                }
                type.getField("order").set(word, order);

                Resource copy = roundTrip(word);

                String where = type.getSimpleName() + " order " + order;
                assertEquals(where, "id-" + type.getSimpleName(), copy.remoteId());
                assertEquals(where, order, type.getField("order").get(copy));
                for (Field field : type.getDeclaredFields()) {
                    if (field.getType() == String.class) {
                        assertEquals(where, field.getName() + "!", field.get(copy));
                    }
                    if (field.getType() == Asset.class) {
                        assertEquals(where, "http://h/" + field.getName(), ((Asset) field.get(copy)).url());
                    }
                }
            }
        }
    }

    @Test
    public void settingsComeBackWithTheirBillingSettings() {
        Settings settings = new Settings();
        settings.freeDays = 3L;
        settings.freeWords = 5L;
        settings.showAds = 1L;
        settings.inApp = 0L;
        settings.adsShowed = true;
        settings.iabSettings = new IabSettings();
        settings.iabSettings.licenseKey = "key";
        settings.iabSettings.productId = "remove_ads";
        settings.iabSettings.merchantId = "merchant";

        Settings copy = roundTrip(settings);

        assertEquals(Long.valueOf(3), copy.freeDays);
        assertEquals(Long.valueOf(5), copy.freeWords);
        assertEquals(Long.valueOf(1), copy.showAds);
        assertEquals(Long.valueOf(0), copy.inApp);
        assertEquals(true, copy.adsShowed);
        assertEquals("key", copy.iabSettings.licenseKey);
        assertEquals("remove_ads", copy.iabSettings.productId);
        assertEquals("merchant", copy.iabSettings.merchantId);

        // The original is changed and sent again to show that a null nested object and a null Long
        // come back as null, not as defaults.
        settings.iabSettings = null;
        settings.freeDays = null;
        Settings empty = roundTrip(settings);
        assertNull(empty.iabSettings);
        assertNull(empty.freeDays);
    }
}
