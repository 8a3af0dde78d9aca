/*
 * Declares both sides of the category screen's view-presenter pair. The activity implements
 * CategoryView, whose methods the presenter calls to navigate, drive billing and refresh text. The
 * presenter implements CategoryPresenter, which the activity calls on lifecycle events, clicks and
 * billing callbacks.
 */
package com.dorririo.ui.category;

import android.os.Bundle;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.dorririo.model.Settings;
import com.midafen.android.base.mvp.MvpContract;

public class CategoryContract {
    public interface CategoryView extends MvpContract.View {
        void openTranslation(int id, String fromLangAcronym, String toLangAcronym);

        void openVideo(Settings settings);

        void purchaseProduct(String purchaseText);

        /**
         * Asks the view to build its billing processor; the presenter gets it back through
         * setBillingProcessor once billing is ready.
         */
        void initBillingProcessor(String licenseKey, String productId);

        void refreshCategories();

        void updateLabels();

        void showBuyNowDialog(boolean iabEnabled, String purchaseText);

        void openSearch();

        void toggleLocale();

        void reloadLocale();
    }

    /**
     * Presenter interface.
     */
    public interface CategoryPresenter extends MvpContract.Presenter<CategoryView> {
        void onPostCreateLoad();

        void onCategoryClicked(int id);

        void swapLanguages();

        void onPurchased();

        void restorePurchases();

        void watchVideo();

        void setBillingProcessor(BillingProcessor billingProcessor);

        void setSettings(Settings settings);

        void setFromLang(String fromLang);

        void setToLang(String toLang);

        void removeAds();

        void onSearchClicked();

        void logItemEvent(Bundle bundle);

        String getFromLang();

        String getToLang();

        Settings getSettings();
    }
}
