/*
 * Opens a category's word list the way the category screen does, then checks paging, selection,
 * audio, banners, the free-word limit, premium mode, the language switch and recreation. setUp
 * starts the host, registers the billing stub and syncs content before any test builds a screen.
 * Every test goes through open(), which waits until the presenter holds a word list. Rows are
 * reached through row(), which scrolls first because the layout manager returns only views it has
 * laid out. Results are read back from the presenter, the visible views, Preferences and the
 * shared player.
 */
package com.dorririo.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;
import com.dorririo.Host;
import com.dorririo.app.bus.extra.PurchaseEvent;
import com.dorririo.app.PlayerHolder;
import com.dorririo.app.Preferences;
import com.dorririo.service.bus.EventBus;
import com.dorririo.ui.translate.TranslationActivity;
import com.dorririo.ui.translate.TranslationContract;
import com.dorririo.ui.video.VideoActivity;
import com.dorririo.welearn_zh.R;
import com.google.android.exoplayer2.Player;
import com.midafen.android.base.view.CustomAppBarLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The word screen of a category, opened as the category screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class WordScreenTest {
    /**
     * Kept so a test can mark a product owned on the billing stub before the screen opens.
     */
    private InAppBillingService billing;

    @Before
    public void setUp() throws Exception {
        Host.start();
        billing = Host.registerBilling();
        Host.syncContent();
    }

    @After
    public void tearDown() throws Exception {
        Host.reset();
    }

    private static TranslationContract.TranslationPresenter presenter(TranslationActivity activity) {
        // getPresenter is cast to reach getWords and getSelectedPosition, which the tests read to
        // learn when loading has finished and which row is selected.
        return (TranslationContract.TranslationPresenter) activity.getPresenter();
    }

    private static ActivityController<TranslationActivity> open(int category) throws Exception {
        Intent intent = TranslationActivity.createIntent(RuntimeEnvironment.getApplication(), category);
        ActivityController<TranslationActivity> controller = Robolectric.buildActivity(TranslationActivity.class, intent).setup();
        // A null word list means the first page has not arrived yet; the wait is bounded by 20000.
        Host.idleUntil(() -> presenter(controller.get()).getWords() != null, 20000);
        return controller;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View row(TranslationActivity activity, int position) throws Exception {
        RecyclerView list = activity.findViewById(R.id.rvWord);
        list.scrollToPosition(position);
        // findViewByPosition gives null until the row has been laid out after the scroll, so the
        // helper waits for it, with 2000 as the bound.
        Host.idleUntil(() -> list.getLayoutManager().findViewByPosition(position) != null, 2000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void theFirstPageAndTheNext() throws Exception {
        TranslationActivity activity = open(0).get();
        // The first page holds 20 words, and the count label shows the same number in brackets.
        assertEquals(20, presenter(activity).getWords().size());
        assertEquals("Occupations", text(activity.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals("(20)", text(activity.getWindow().getDecorView(), R.id.tvWordCount));
        assertEquals(R.drawable.cat_occupation,
                shadowOf(((ImageView) activity.findViewById(R.id.ivCategory)).getDrawable()).getCreatedFromResId());
        View first = row(activity, 0);
        assertEquals("Teacher", text(first, R.id.tvFromWord));
        assertEquals("老师", text(first, R.id.tvToWord));

        RecyclerView list = activity.findViewById(R.id.rvWord);
        // Each poll scrolls 400 pixels further toward the end of the list so that the next page
        // loads. The loop stops once the list holds 25 words, so the next page adds 5, and the
        // 25th word, at index 24, is Tailor.
        Host.idleUntil(() -> {
            list.scrollBy(0, 400);
            return presenter(activity).getWords().size() == 25;
        }, 20000);
        assertEquals("(25)", text(activity.getWindow().getDecorView(), R.id.tvWordCount));
        assertEquals("Tailor", presenter(activity).getWords().get(24).getTitleEn());
    }

    @Test
    public void selectingAWordShowsBothWordsAndPlaysItsAudioToTheEnd() throws Exception {
        TranslationActivity activity = open(0).get();
        row(activity, 1).performClick();
        Host.idleUntil(() -> true, 0);

        assertEquals(View.GONE, activity.findViewById(R.id.emptyContainer).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.translationContainer).getVisibility());
        assertEquals("Nurse", text(activity.getWindow().getDecorView(), R.id.tvFromWord));
        assertEquals("护士", text(activity.getWindow().getDecorView(), R.id.tvToWord));
        assertTrue(row(activity, 1).isSelected());
        // One selection raises the stored click count by one, from 0 to 1; the limit test below
        // starts from 5 instead.
        assertEquals(1, Preferences.getInstance().getClickCount());

        Host.idleUntil(() -> PlayerHolder.getInstance().getPlayer().getPlaybackState() == Player.STATE_ENDED, 20000);
        ProgressBar bar = activity.findViewById(R.id.pbAudio);
        // The position at the end of playback and the bar's maximum are both expected at about
        // 400, within 30, so the bar's range follows the clip's length.
        assertEquals(400, PlayerHolder.getInstance().getPlayer().getCurrentPosition(), 30);
        assertEquals(400, bar.getMax(), 30);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void pastTheFreeWordLimitTheVideoOpens() throws Exception {
        Host.remoteConfig("in_app", 0);
        TranslationActivity activity = open(0).get();
        // The count is set after the screen opens and before the click, so the click itself is the
        // one made at the limit.
        Preferences.getInstance().setClickCount(5);
        row(activity, 1).performClick();

        assertEquals(VideoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The video starts instead of a word being shown, so the empty panel stays visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyContainer).getVisibility());
    }

    @Test
    public void bannersSitEveryEightWordsAndTheScrollTargetCountsThem() throws Exception {
        TranslationActivity activity = open(0).get();
        RecyclerView list = activity.findViewById(R.id.rvWord);
        // Banners sit at positions 8 and 17, one after every eight words, and each banner shifts
        // the words behind it by one position: position 7 is word 7, Lawyer, and position 9 is
        // word 8, Police officer.
        assertEquals(2, list.getAdapter().getItemViewType(8));
        assertEquals(2, list.getAdapter().getItemViewType(17));
        assertEquals(0, list.getAdapter().getItemViewType(9));
        assertEquals("Ad", ((TextView) ((android.view.ViewGroup) row(activity, 8)).getChildAt(0)).getText().toString());
        assertEquals("Lawyer", text(row(activity, 7), R.id.tvFromWord));
        assertEquals("Police officer", text(row(activity, 9), R.id.tvFromWord));

        ((CustomAppBarLayout) activity.findViewById(R.id.appBar)).setExpanded(false, false);
        Host.idleUntil(() -> true, 0);
        // Position 11 holds word 10, Singer, one place later because of the banner at 8.
        row(activity, 11).performClick();
        assertEquals("Singer", text(activity.getWindow().getDecorView(), R.id.tvFromWord));
        // The private scroller field is read by reflection; its target is adapter position 11,
        // banner included, not word index 10.
        Field scroller = TranslationActivity.class.getDeclaredField("scroller");
        scroller.setAccessible(true);
        assertEquals(11, ((RecyclerView.SmoothScroller) scroller.get(activity)).getTargetPosition());
    }

    @Test
    public void aBoughtProductMakesTheListPremiumWithoutBannersOrLimit() throws Exception {
        final List<PurchaseEvent> purchases = new ArrayList<>();
        // Subscribing before open() catches the purchase event sent while the screen starts with
        // the product already owned; the subscription ends before the assertions run.
        Subscription subscription = EventBus.getInstance().ofType(PurchaseEvent.class).subscribe(purchases::add);
        billing.markOwned("remove_ads");
        TranslationActivity activity = open(0).get();
        subscription.unsubscribe();
        assertEquals(1, purchases.size());

        RecyclerView list = activity.findViewById(R.id.rvWord);
        // Premium lists 21 items, the 20 words plus one more and no banner, so position 8 is word
        // 8, Police officer.
        assertEquals(21, list.getAdapter().getItemCount());
        Preferences.getInstance().setClickCount(5);
        row(activity, 8).performClick();
        // With the count at 5 and the product owned, the click starts no activity and shows the
        // word, so the limit does not apply.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Police officer", text(activity.getWindow().getDecorView(), R.id.tvFromWord));
    }

    @Test
    public void theSwitchShowsTheOtherOrder() throws Exception {
        TranslationActivity activity = open(0).get();
        row(activity, 0).performClick();
        View screen = activity.getWindow().getDecorView();
        // Before the switch, both the menu and the panel read en then zh.
        assertEquals("en zh en zh", text(screen, R.id.tvMenuFromLang) + " " + text(screen, R.id.tvMenuToLang)
                + " " + text(screen, R.id.tvFromLang) + " " + text(screen, R.id.tvToLang));
        activity.findViewById(R.id.btnSwitch).performClick();
        Host.idleUntil(() -> true, 0);

        // The switch stores zh as the locale and swaps both the panel and the list, so row 1 now
        // shows its Chinese word first.
        assertEquals("zh", Preferences.getInstance().getLocale());
        assertEquals("zh", text(activity.getWindow().getDecorView(), R.id.tvMenuFromLang));
        assertEquals("老师", text(activity.getWindow().getDecorView(), R.id.tvFromWord));
        assertEquals("Teacher", text(activity.getWindow().getDecorView(), R.id.tvToWord));
        assertEquals("护士", text(row(activity, 1), R.id.tvFromWord));
    }

    @Test
    public void aRestoredActivityShowsTheSameListAndSelection() throws Exception {
        ActivityController<TranslationActivity> controller = open(0);
        row(controller.get(), 2).performClick();
        Host.idleUntil(() -> true, 0);

        // recreate() destroys the activity and builds a new one from its saved state, so the
        // checks below hold only if the list and the selection carry over.
        controller.recreate();
        TranslationActivity activity = controller.get();
        Host.idleUntil(() -> true, 0);
        assertEquals(20, presenter(activity).getWords().size());
        assertEquals(Integer.valueOf(2), presenter(activity).getSelectedPosition());
        assertEquals("Engineer", text(activity.getWindow().getDecorView(), R.id.tvFromWord));
        assertTrue(row(activity, 2).isSelected());
    }
}
