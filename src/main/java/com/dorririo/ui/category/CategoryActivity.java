/*
 * Presents a three-column grid of category names and routes clicks, billing and locale changes
 * through a presenter. The activity acts as a passive view. Click handlers, lifecycle hooks and
 * billing callbacks forward to the presenter, which calls back through
 * CategoryContract.CategoryView methods to open the translation, video or search screens, show the
 * purchase dialog, or change labels and locale. String fields bound from resources are replaced by
 * reloadLocale; refreshCategories and updateLabels then push the new text into the adapter and
 * text views. The billing processor is built when the presenter asks for it, and it is handed back
 * to the presenter only after initialization.
 */
package com.dorririo.ui.category;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.dorririo.app.LocaleManager;
import com.dorririo.app.Preferences;
import com.dorririo.model.Settings;
import com.dorririo.ui.search.SearchActivity;
import com.dorririo.ui.translate.TranslationActivity;
import com.dorririo.ui.video.VideoActivity;
import com.dorririo.welearn_zh.R;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.midafen.android.base.dialog.PurchaseDialog;
import com.midafen.android.base.locale.LocaleUtils;
import com.midafen.android.base.mvp.MvpActivity;
import com.midafen.android.base.mvp.MvpContract;

import timber.log.Timber;

import org.parceler.Parcels;

import java.util.Locale;

public class CategoryActivity extends MvpActivity<CategoryContract.CategoryPresenter> implements BillingProcessor.IBillingHandler,
        CategoryContract.CategoryView, PurchaseDialog.Listener {
    /**
     * Localized category names shown in the grid. reloadLocale assigns a new array here, so the
     * adapter must be handed it again through refreshCategories.
     */
    @BindArray(R.array.categories)
    String[] categories;
    @BindString(R.string.phrases)
    String phrases;
    @BindString(R.string.toLangAcronym)
    String toLangAcronym;
    @BindString(R.string.fromLangAcronym)
    String fromLangAcronym;
    @BindString(R.string.fromLang)
    String fromLang;
    @BindString(R.string.toLang)
    String toLang;
    @BindView(R.id.layoutParent)
    CoordinatorLayout layoutParent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvFromLang)
    TextView tvFromLang;
    @BindView(R.id.tvToLang)
    TextView tvToLang;
    @BindView(R.id.btnSwitch)
    ImageButton btnSwitch;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.btnCloudVision)
    LinearLayout btnCloudVision;
    /**
     * Created in initListeners and attached to the grid in initData, so initListeners must run
     * first or the grid gets no adapter.
     */
    private CategoryListAdapter categoryAdapter;
    @BindView(R.id.tvPhrase)
    TextView tvPhrase;
    @BindView(R.id.layoutPhrase)
    LinearLayout layoutPhrase;
    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.adView)
    NativeExpressAdView adView;
    /**
     * Stays null until the presenter calls initBillingProcessor; the presenter only receives it
     * from onBillingInitialized.
     */
    private BillingProcessor billingProcessor;
    @BindView(R.id.btnRemoveAd)
    ImageButton btnRemoveAd;
    @BindView(R.id.adContainer)
    FrameLayout adContainer;
    @BindView(R.id.btnSearch)
    LinearLayout btnSearch;
    /**
     * The two locale codes that toggleLocale alternates between.
     */
    @BindString(R.string.first_locale)
    String firstLocaleString;
    @BindString(R.string.second_locale)
    String secondLocaleString;
    /**
     * English category names at the same positions as categories, filled in initListeners and used
     * as analytics item ids so logged ids don't change with the display language.
     */
    private String[] itemIds;

    public static Intent createIntent(final Context context) {
        return new Intent(context, CategoryActivity.class);
    }

    /**
     * Track and log each click event by the category id
     *
     * @param id int category id
     */
    private void trackCategoryClick(final int id) {
        Bundle bundle = new Bundle();
        // id indexes itemIds directly, so it must be a valid position in the English categories
        // array; the phrases row passes 12.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, this.itemIds[id]);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "button");
        getPresenter().logItemEvent(bundle);
    }

    @Override
    public void showBuyNowDialog(boolean iabEnabled, String purchaseText) {
        String buyNowText;
        // With billing enabled, the positive button shows the buy_now string filled with the
        // localized price of the product whose id is purchaseText, which needs billingProcessor
        // already created; otherwise the button text is empty.
        if (iabEnabled) {
            buyNowText = this.getString(R.string.buy_now, billingProcessor.getPurchaseListingDetails(purchaseText).priceText);
        } else {
            buyNowText = "";
        }

        PurchaseDialog.Builder builder = new PurchaseDialog.Builder()
                .setPositiveText(buyNowText)
                .setIabEnabled(iabEnabled);
        PurchaseDialog dialog = builder.build();
        dialog.show(getSupportFragmentManager(), PurchaseDialog.class.getSimpleName());
    }

    /**
     * Convenience method for set a small toast text
     */
    private void showToast(final String message) {
        Toast.makeText(CategoryActivity.this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Provides an instance of a listener to the category adapter
     *
     * @return a listener instance to register
     */
    private CategoryListAdapter.CategoryClickListener createAdapterListener() {
        // Each grid click first lets the presenter act on the position, then logs the analytics
        // event for that same position.
        return new CategoryListAdapter.CategoryClickListener() {

            @Override
            public void onCategoryClick(int position) {
                getPresenter().onCategoryClicked(position);
                trackCategoryClick(position);
            }

        };
    }

    @Override
    public void openTranslation(int id, String fromLangAcronym, String toLangAcronym) {
        Intent intent = TranslationActivity.createIntent(this, id);

        startActivity(intent);
    }

    @Override
    public void onBillingError(int errorCode, Throwable throwable) {
        // The error is always logged, but a toast appears only when the library supplied a
        // throwable, so errors reported by code alone stay silent to the user.
        Timber.e("onBillingError:" + throwable);
        if (throwable != null) {
            showToast("onBillingError: " + errorCode);
        }
    }

    @Override
    public void openVideo(Settings settings) {
        Intent intent = VideoActivity.createIntent(this, settings);
        startActivity(intent);
    }

    @Override
    public void purchaseProduct(String purchaseText) {
        // Skips the purchase flow when the product is already owned, so a repeated tap does not
        // start a second purchase.
        if (!billingProcessor.isPurchased(purchaseText)) {
            billingProcessor.purchase(CategoryActivity.this, purchaseText);
        }
    }

    @Override
    public CategoryContract.CategoryPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        Timber.i("onProductPurchased");
        // Every completed purchase is reported to the presenter, whatever productId it carries.
        getPresenter().onPurchased();
    }

    @Override
    public void initBillingProcessor(String licenseKey, String productId) {
        Timber.d("initBillingProcessor");

        // The toast only warns; the processor is still built below either way.
        if (!BillingProcessor.isIabServiceAvailable(this)) {
            showToast("In-app billing service is unavailable, please upgrade Android Market/Play to version >= 3.9.16");
        }

        // This activity is both the context and the IBillingHandler, so the billing callbacks in
        // this class receive the results.
        billingProcessor = new BillingProcessor(CategoryActivity.this, licenseKey, productId, CategoryActivity.this);
    }

    @Override
    public void onBillingInitialized() {
        // This is the only place the activity hands the processor to the presenter, so the
        // presenter gets it only once it is ready to purchase.
        Timber.i("onBillingInitialized");
        /*
         * Called when BillingProcessor was initialized and it's ready to purchase
         */
        getPresenter().setBillingProcessor(billingProcessor);
    }

    @Override
    public void onPurchaseHistoryRestored() {
        Timber.i("onPurchaseHistoryRestored");
        /*
         * Called when purchase history was restored
         */
    }

    @Override
    public void refreshCategories() {
        // reloadLocale replaces the categories array while the adapter still holds the old
        // reference, so the array is set again before notifying.
        categoryAdapter.setCategories(categories);
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateLabels() {
        tvFromLang.setText(getPresenter().getFromLang());
        tvToLang.setText(getPresenter().getToLang());


        // Both texts are read again from resources so they follow a locale applied by
        // toggleLocale.
        String chooseCategory = getString(R.string.choose_category);
        tvCategory.setText(chooseCategory);
        String phrasesString = getString(R.string.phrases);
        tvPhrase.setText(phrasesString);
    }

    public CategoryContract.CategoryPresenter buildPresenter() {
        return CategoryPresenter.create(
                this,
                Preferences.getInstance());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
        Timber.d("Locale:" + LocaleManager.getInstance().getLocale().toString());

        // Reads the array for Locale.ENGLISH whatever the current locale, so each position keeps
        // the same analytics id in every display language.
        itemIds = LocaleUtils.getStringArray(Locale.ENGLISH, R.array.categories, this);

        // The presenter keeps the label strings, and initData and updateLabels read them back from
        // it.
        getPresenter().setFromLang(fromLang);
        getPresenter().setToLang(toLang);

        categoryAdapter = new CategoryListAdapter();
        categoryAdapter.setCategories(categories);

        categoryAdapter.setOnCategoryClickListener(createAdapterListener());
    }

    @Override
    public void initData() {
        setSupportActionBar(toolbar);

        // The toolbar's title is hidden; the language labels are shown in tvFromLang and tvToLang
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvFromLang.setText(getPresenter().getFromLang());
        tvToLang.setText(getPresenter().getToLang());

        rvCategory.setHasFixedSize(true);
        // Nested scrolling is turned off so the grid does not take part in the coordinator's
        // nested scrolling.
        rvCategory.setNestedScrollingEnabled(false);
        // Three columns, so for example 12 cells give four rows.
        rvCategory.setLayoutManager(new GridLayoutManager(this, 3));
        rvCategory.setAdapter(categoryAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing library handles results from its own purchase flow; only results it does not
        // recognise reach the default handling.
        if (!billingProcessor.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases billing and the ad before super.onDestroy; billingProcessor stays null when the
        // presenter never asked for billing.
        if (billingProcessor != null) {
            billingProcessor.release();
        }
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }

    /**
     * When the activity is paused.
     */
    @Override
    protected void onPause() {
        // The ad pauses before the activity's own pause, and in onResume it resumes after
        // super.onResume.
        if (adView != null) {
            adView.pause();
        }

        super.onPause();
    }

    /**
     * When the activity is resumed.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after super.onPostCreate, so the presenter loads once the activity's own creation
        // has finished.
        getPresenter().onPostCreateLoad();
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads the Settings that onSaveInstanceState stored under the key "settings"; both
        // methods must use the same key.
        Settings settings = Parcels.unwrap(savedInstanceState.getParcelable("settings"));
        /*
         * Restores saved settings.
         */
        getPresenter().setSettings(settings);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        /*
         * Instance saves state for further use.
         */
        super.onSaveInstanceState(outState);
        // Settings is wrapped with Parceler because the bundle holds Parcelables;
        // onRestoreInstanceState unwraps it.
        outState.putParcelable("settings", Parcels.wrap(getPresenter().getSettings()));
    }

    @OnClick({R.id.btnSwitch, R.id.layoutPhrase, R.id.btnRemoveAd, R.id.btnSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSwitch:
                getPresenter().swapLanguages();
                break;
            case R.id.layoutPhrase:
                // The phrases row skips the grid and opens category 12 through the same presenter
                // call and analytics tracking as a grid click, so itemIds needs at least 13
                // entries.
                getPresenter().onCategoryClicked(12);
                trackCategoryClick(12);
                break;
            case R.id.btnRemoveAd:
                getPresenter().removeAds();
                break;
            case R.id.btnSearch:
                getPresenter().onSearchClicked();
                break;
        }
    }

    @Override
    public void onFirstCreate() {

    }

    @Override
    public void openSearch() {
        Intent intent = SearchActivity.createIntent(this);
        startActivity(intent);
    }

    @Override
    public void toggleLocale() {
        // Only the language parts are compared. When the current language matches the first
        // locale, the second is chosen; any other language, including the second, selects the
        // first.
        Locale first = new Locale(firstLocaleString);
        Locale second = new Locale(secondLocaleString);

        /**
         * Switch locale between first and second.
         */
        Locale newLocale;

        if (LocaleManager.getInstance().getLocale().getLanguage().equals(first.getLanguage())) {
            newLocale = second;
        } else {
            newLocale = first;
        }

        // The new locale is set in the manager, applied to this activity's context and saved in
        // preferences, so later resource lookups use it and it can be restored later.
        LocaleManager.getInstance().setLocale(newLocale);
        LocaleManager.getInstance().applyLocaleToContext(this);
        Preferences.getInstance().setLocale(newLocale.toString());

        Timber.i("locale:%s:first:%s:second:%s", LocaleManager.getInstance().getLocale().toString(), first, second);
    }

    @Override
    public void reloadLocale() {
        // Re-reads each locale-dependent string into fields that were bound at creation and would
        // otherwise keep the language in effect then.
        categories = getResources().getStringArray(R.array.categories);

        phrases = getString(R.string.phrases);
        fromLang = getString(R.string.fromLang);
        toLang = getString(R.string.toLang);

        // The presenter's labels are updated too, because updateLabels reads them back from the
        // presenter.
        getPresenter().setFromLang(fromLang);
        getPresenter().setToLang(toLang);
        // Configuration.getLocales exists only from Android N; older versions read the locale
        // field instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Timber.i("reloadLocale:" + Locale.getDefault() + ":categories" + categories[0] + ":" + getResources().getConfiguration().getLocales().get(0));
        } else {
            Timber.i("reloadLocale:" + Locale.getDefault() + ":categories" + categories[0] + ":" + getResources().getConfiguration().locale);
        }
    }

    @Override
    public void onBuy() {
        // The dialog's buy button leads to the presenter's restorePurchases.
        getPresenter().restorePurchases();
    }

    @Override
    public void onWatch() {
        getPresenter().watchVideo();
    }

    @Override
    public void onCancel() {

    }
}
