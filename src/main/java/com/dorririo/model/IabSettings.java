/*
 * Holds three string settings mapped from Firebase Realtime Database keys through @PropertyName,
 * ignores any other keys, and is parcelable through Parceler.
 */
package com.dorririo.model;

import com.google.firebase.database.PropertyName;
import com.google.firebase.database.IgnoreExtraProperties;

import org.parceler.Parcel;

@IgnoreExtraProperties
@Parcel
public class IabSettings {
    @PropertyName("license_key") public String licenseKey;

    @PropertyName("in_app_product_gps") public String productId;

    @PropertyName("gps_merchant_id") public String merchantId;

}
