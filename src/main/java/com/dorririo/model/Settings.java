/*
 * Holds app settings mapped from Firebase Realtime Database keys such as free_days, and carried
 * between components through Settings$$Parcelable.
 */
package com.dorririo.model;

import com.google.firebase.database.PropertyName;
import com.google.firebase.database.IgnoreExtraProperties;

import org.parceler.Parcel;

@IgnoreExtraProperties @Parcel
public class Settings {

  /**
   * A Long rather than a long, so a missing key stays null.
   */
  @PropertyName("free_days")
  public Long freeDays;
  @PropertyName("free_words")
  public Long  freeWords;
  @PropertyName("show_ads")
  public Long showAds;
  @PropertyName("in_app")
  public Long inApp;
  public boolean adsShowed;
  @PropertyName("settings")
  public IabSettings iabSettings;


}
