/*
 * Presenter for the category screen that holds the chosen language pair and the remote Settings,
 * and turns user actions into view calls. onPostCreateLoad either reads the config once from
 * Firebase Realtime Database or reuses Settings passed in through setSettings; when inApp equals 1
 * it asks the view to set up billing with the license key and merchant id. The view then hands a
 * BillingProcessor back through setBillingProcessor, which checks the product's purchase state.
 * restorePurchases, watchVideo, removeAds and setBillingProcessor all read settings, so they need
 * it loaded first. Between onStop and the next onStart or onDestroy, it listens on the event bus
 * for language changes.
 */
package com.dorririo.ui.category;

import android.content.Context;
import android.os.Bundle;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.dorririo.model.IabSettings;
import com.dorririo.model.Settings;
import com.dorririo.app.Preferences;
import com.dorririo.service.bus.EventBus;
import com.dorririo.app.bus.extra.LanguageChangedEvent;
import com.dorririo.app.bus.extra.PurchaseEvent;
import com.dorririo.welearn_zh.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.midafen.android.base.mvp.BasePresenter;

import rx.Subscriber;
import rx.Subscription;
import timber.log.Timber;

public class CategoryPresenter extends BasePresenter<CategoryContract.CategoryView>
    implements CategoryContract.CategoryPresenter {

  /**
   * Bus subscription made in onStop and cancelled in onStart and onDestroy.
   */
  private Subscription subscription;

  private String fromLang;

  private String toLang;

  private Preferences preferences;

  private FirebaseAnalytics analytics;

  private Context context;

  /**
   * Filled by setSettings or by the Firebase snapshot; null until one of them runs.
   */
  private Settings settings;

  /**
   * Kept, with configRef, so onDestroy can detach the listener if the snapshot never arrived.
   */
  private ValueEventListener configListener;

  private DatabaseReference configRef;

  public CategoryPresenter(Context context, Preferences preferences) {
    this.context = context;
    this.preferences = preferences;
  }

  public static CategoryContract.CategoryPresenter create(Context context, Preferences preferences) {
    return new CategoryPresenter(context, preferences);
  }

  private void initConfig() {
    String tableName = context.getString(R.string.config_table_name);
    configRef = FirebaseDatabase.getInstance().getReference().child(tableName);
    // Keeps a local copy of this node current, so later reads can be answered from the cache.
    configRef.keepSynced(true);
    configListener = new ValueEventListener() {
      @Override public void onDataChange(DataSnapshot dataSnapshot) {
        // Removing itself on the first callback makes this a one-shot read: later config changes
        // are not applied.
        configRef.removeEventListener(this);
        settings = dataSnapshot.getValue(Settings.class);
        IabSettings iabSettings = settings.iabSettings;
        // Billing is set up only when the inApp flag is 1; for any other value the view gets no
        // billing call.
        if (settings.inApp == 1) {
          getView().initBillingProcessor(iabSettings.licenseKey, iabSettings.merchantId);
        }
      }

      @Override public void onCancelled(DatabaseError databaseError) {
        configRef.removeEventListener(this);
        Timber.e(databaseError.toException());
      }
    };
    configRef.addValueEventListener(configListener);
  }

  @Override public String getFromLang() {
    return fromLang;
  }

  /**
   * Passes the current fromLang and toLang along with the position.
   */
  @Override public void onCategoryClicked(int position) {
    // Position is the raw list index, passed through unchanged.
    getView().openTranslation(position, fromLang, toLang);
  }

  @Override public void logItemEvent(Bundle bundle) {
    // The analytics instance is created on the first logged event and reused afterwards.
    if (analytics == null) {
      analytics = FirebaseAnalytics.getInstance(context);
    }
    analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
  }

  @Override public void setBillingProcessor(BillingProcessor billingProcessor) {
    // The result depends on whether the configured productId is purchased; both outcomes currently
    // only write a log line.
    if (billingProcessor.isPurchased(settings.iabSettings.productId)) {
      this.onPurchased();
    } else {
      this.onProductNotPurchased();
    }
  }

  @Override public void setSettings(Settings settings) {
    this.settings = settings;
  }

  @Override public void setFromLang(String fromLang) {
    this.fromLang = fromLang;
  }

  @Override public String getToLang() {
    return toLang;
  }

  @Override public void setToLang(String toLang) {
    this.toLang = toLang;
  }

  @Override public Settings getSettings() {
    return this.settings;
  }

  @Override public void swapLanguages() {
    // The language fields are not swapped here; the view toggles its locale, then reloads it,
    // rebuilds the categories and relabels, in that order.
    getView().toggleLocale();
    getView().reloadLocale();
    getView().refreshCategories();
    getView().updateLabels();
  }

  @Override public void onPurchased() {
    Timber.d("onProductPurchased");
  }

  @Override public void restorePurchases() {
    IabSettings iabSettings = settings.iabSettings;
    getView().purchaseProduct(iabSettings.productId);
  }

  @Override public void watchVideo() {
    getView().openVideo(settings);
  }

  @Override public void removeAds() {

    // inApp is compared as a long, so only the value 1 yields true for the dialog.
    boolean isInApp = settings.inApp.longValue() == 1;

    getView().showBuyNowDialog(isInApp, settings.iabSettings.productId);
  }

  @Override public void onSearchClicked() {
    getView().openSearch();
  }

  @Override public void onPostCreateLoad() {
    // A null value means neither setSettings nor an earlier fetch supplied settings, so the config
    // is read from Firebase; otherwise the existing value is reused.
    if (settings == null) {
      initConfig();
    } else if (settings.inApp == 1) {
      getView().initBillingProcessor(settings.iabSettings.licenseKey, settings.iabSettings.merchantId);
    }
  }

  public void onProductNotPurchased() {
    Timber.d("onProductNotPurchased");
  }

  @Override public void onStart() {
    super.onStart();
    // Cancels the subscription made in the last onStop, so bus events are handled only while the
    // presenter is stopped.
    if (subscription != null) subscription.unsubscribe();
  }

  // Subscribes to bus events; the subscription is released again in onStart() or onDestroy().
  @Override public void onStop() {
    super.onStop();
    subscription = EventBus.getInstance()
        .getStream()
        .subscribe(new Subscriber<Object>() {
          @Override public void onCompleted() {

          }

          @Override public void onNext(Object o) {
            if (o instanceof LanguageChangedEvent) {
              // A language change runs the same reload, refresh and relabel sequence as
              // swapLanguages, without toggling the locale.
              getView().reloadLocale();
              getView().refreshCategories();
              getView().updateLabels();
            } else if (o instanceof PurchaseEvent) {

            }
          }

          @Override public void onError(Throwable throwable) {
            Timber.e(throwable);
          }
        });
  }

  @Override public void onDestroy() {

    // configListener is set only by initConfig, which also sets configRef before it.
    if (configListener != null) {
      configRef.removeEventListener(configListener);
    }
    if (subscription != null) subscription.unsubscribe();

    super.onDestroy();
  }
}
