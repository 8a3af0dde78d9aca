/*
 * Drives the category screen under Robolectric, with the content server and the local billing
 * service registered in setUp and the singletons reset after each test. launch waits for the
 * presenter's settings, loaded from the remote config file, before any check. The tests cover the
 * grid and its labels, the language switch on this screen and on another, removal of the bus
 * listener, cell and search navigation, and the remove-ads dialog with and without in-app billing.
 */
package com.dorririo.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.dorririo.Host;
import com.dorririo.app.Preferences;
import com.dorririo.service.bus.EventBus;
import com.dorririo.ui.category.CategoryActivity;
import com.dorririo.ui.search.SearchActivity;
import com.dorririo.ui.translate.TranslationActivity;
import com.dorririo.welearn_zh.R;
import com.midafen.android.base.dialog.PurchaseDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;

import rx.subjects.Subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    private InAppBillingService billing;

    @Before
    public void setUp() throws Exception {
        Host.start();
        billing = Host.registerBilling();
    }

    @After
    public void tearDown() throws Exception {
        Host.reset();
    }

    private static String text(CategoryActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * billingProcessor is private, so it is read by reflection. It can still be null right after
     * launch, which is why callers check for null.
     */
    private static BillingProcessor billing(CategoryActivity activity) throws Exception {
        Field field = CategoryActivity.class.getDeclaredField("billingProcessor");
        field.setAccessible(true);
        return (BillingProcessor) field.get(activity);
    }

    private static CategoryActivity launch() throws Exception {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        // Returns only after the presenter's settings are non-null, waiting at most five seconds;
        // views that depend on settings are read after this.
        Host.idleUntil(() -> activity.getPresenter().getSettings() != null, 5000);
        return activity;
    }

    @Test
    public void theGridShowsTwelveCategoriesWithIconsAndTheLanguageLabels() throws Exception {
        CategoryActivity activity = launch();
        RecyclerView grid = activity.findViewById(R.id.rvCategory);
        assertEquals(12, grid.getAdapter().getItemCount());
        // findViewByPosition returns only laid-out cells, which setup has already measured;
        // position 1 is the second cell, Numbers in English.
        View second = grid.getLayoutManager().findViewByPosition(1);
        assertEquals("Numbers", ((TextView) second.findViewById(R.id.tvCategory)).getText().toString());
        assertEquals(R.drawable.cat_numbers,
                shadowOf(((ImageView) second.findViewById(R.id.ivCategory)).getDrawable()).getCreatedFromResId());
        assertEquals("English", text(activity, R.id.tvFromLang));
        assertEquals("Chinese", text(activity, R.id.tvToLang));
        assertEquals("Common phrases", text(activity, R.id.tvPhrase));
    }

    @Test
    public void theSwitchShowsTheSecondLocaleAndIsSaved() throws Exception {
        CategoryActivity activity = launch();
        activity.findViewById(R.id.btnSwitch).performClick();
        // The zero-timeout idle flushes the switch's main-thread work before the labels are read.
        Host.idleUntil(() -> true, 0);

        // The locale is read back from Preferences to show the switch is stored, not only
        // displayed.
        assertEquals("zh", Preferences.getInstance().getLocale());
        assertEquals("中文", text(activity, R.id.tvFromLang));
        assertEquals("英文", text(activity, R.id.tvToLang));
        assertEquals("选择类别", text(activity, R.id.tvCategory));
        RecyclerView grid = activity.findViewById(R.id.rvCategory);
        assertEquals("职业", ((TextView) grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvCategory)).getText().toString());
    }

    @Test
    public void aSwitchOnAnotherScreenReloadsThisOneOnReturn() throws Exception {
        ActivityController<CategoryActivity> category = Robolectric.buildActivity(CategoryActivity.class).setup();
        // The category screen is stopped, as when the user opens search, so the switch there
        // happens while this screen is in the background.
        category.pause().stop();
        Robolectric.buildActivity(SearchActivity.class).setup().get().findViewById(R.id.btnSwitch).performClick();
        Host.idleUntil(() -> true, 0);
        // Returning runs start and resume, where the screen must pick up the locale change it
        // missed.
        category.start().resume();

        assertEquals("中文", text(category.get(), R.id.tvFromLang));
        RecyclerView grid = category.get().findViewById(R.id.rvCategory);
        // The grid is rebuilt by the reload, so the first cell is waited for before it is read.
        Host.idleUntil(() -> grid.getLayoutManager().findViewByPosition(0) != null, 2000);
        assertEquals("职业", ((TextView) grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvCategory)).getText().toString());
    }

    @Test
    public void leavingTheScreenEndsItsBusListener() throws Exception {
        Robolectric.buildActivity(CategoryActivity.class).setup().pause().stop().destroy();
        // The cast relies on getStream returning a Subject. No observers left means destroy
        // unsubscribed the screen's listener.
        assertFalse(((Subject<?, ?>) EventBus.getInstance().getStream()).hasObservers());
    }

    @Test
    public void aCellOpensItsWordsAndLogsTheEnglishName() throws Exception {
        CategoryActivity activity = launch();
        // Switching first shows that the analytics name stays English while the screen shows the
        // other locale: position 1 still logs Numbers.
        activity.findViewById(R.id.btnSwitch).performClick();
        Host.idleUntil(() -> true, 0);
        RecyclerView grid = activity.findViewById(R.id.rvCategory);
        grid.getLayoutManager().findViewByPosition(1).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TranslationActivity.class.getName(), opened.getComponent().getClassName());
        // The extra carries the cell's position, 1 here.
        assertEquals(1, opened.getIntExtra("category", -1));
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("FirebaseAnalytics");
        // The newest FirebaseAnalytics log line must be a select_content event that names Numbers.
        String last = events.get(events.size() - 1).msg;
        assertTrue(last, last.startsWith("select_content ") && last.contains(" item_id=Numbers"));
    }

    @Test
    public void removeAdsOffersTheStorePriceAndBuyingLeavesTheProductUnpaid() throws Exception {
        CategoryActivity activity = launch();
        // The dialog is opened only after the billing processor exists and reports itself
        // initialized.
        Host.idleUntil(() -> billing(activity) != null && billing(activity).isInitialized(), 5000);
        activity.findViewById(R.id.btnRemoveAd).performClick();
        Host.idleUntil(() -> true, 0);
        PurchaseDialog dialog = (PurchaseDialog) activity.getSupportFragmentManager().findFragmentByTag("PurchaseDialog");
        Button buy = dialog.getView().findViewById(R.id.btnBuy);
        assertEquals(View.VISIBLE, buy.getVisibility());
        assertEquals("Buy now $1.99", buy.getText().toString());

        buy.performClick();
        Host.idleUntil(() -> true, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // After Buy, no screen has been started and remove_ads is still not owned.
        assertFalse(billing(activity).isPurchased("remove_ads"));
    }

    @Test
    public void withoutInAppBillingTheBuyButtonIsHidden() throws Exception {
        // Must run before launch, so the settings the screen loads already carry in_app 0. The
        // next test's setUp restores the sample file through Host.start.
        Host.remoteConfig("in_app", 0);
        CategoryActivity activity = launch();
        activity.findViewById(R.id.btnRemoveAd).performClick();
        Host.idleUntil(() -> true, 0);
        PurchaseDialog dialog = (PurchaseDialog) activity.getSupportFragmentManager().findFragmentByTag("PurchaseDialog");
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.btnBuy).getVisibility());
    }

    @Test
    public void searchOpensTheSearchScreen() throws Exception {
        CategoryActivity activity = launch();
        activity.findViewById(R.id.btnSearch).performClick();
        // Only the class of the started intent is checked; the search screen itself is never
        // built.
        assertEquals(SearchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
