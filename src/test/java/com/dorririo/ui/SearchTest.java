/*
 * Each test starts the server and runs a full splash sync so Vault holds the stub words, then
 * drives SearchActivity through its SearchView and reads the list's laid-out rows. type blocks
 * until the adapter and the visible rows both match the expected count, so shown always reads a
 * settled list. Further tests cover the suggestion provider, the clear action, the language switch
 * and the definition screen's audio playback.
 */
package com.dorririo.ui;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.dorririo.Host;
import com.dorririo.app.PlayerHolder;
import com.dorririo.app.Preferences;
import com.dorririo.model.modelInterface.Accessible;
import com.dorririo.service.bus.EventBus;
import com.dorririo.ui.search.DefinitionActivity;
import com.dorririo.ui.search.SearchActivity;
import com.dorririo.welearn_zh.R;
import com.google.android.exoplayer2.Player;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.subjects.Subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search as the category screen opens it, and the definition screen a result opens. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
        // Runs for every test, after the server is up, so search has synced content to find.
        Host.syncContent();
    }

    @After
    public void tearDown() throws Exception {
        Host.reset();
    }

    private static List<String> shown(SearchActivity activity) {
        // Reads attached child rows rather than the adapter, so only the words actually displayed
        // are returned, in screen order.
        RecyclerView list = activity.findViewById(R.id.rvWord);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            words.add(((TextView) list.getChildAt(i).findViewById(R.id.tvWord)).getText().toString());
        }
        return words;
    }

    private static SearchActivity type(SearchActivity activity, String text, int results) throws Exception {
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery(text, false);
        RecyclerView list = activity.findViewById(R.id.rvWord);
        // Both counts must match, because the adapter can hold the new results before the rows are
        // laid out.
        Host.idleUntil(() -> list.getAdapter().getItemCount() == results && list.getChildCount() == results, 10000);
        return activity;
    }

    @Test
    public void aPrefixFindsTheWordsOfSeveralCategoriesSortedAndNoMatchShowsTheEmptyText() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The empty image is shown before anything is typed.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivEmpty).getVisibility());
        type(activity, "Bl", 4);
        // The prefix "Bl" matches words from several categories, and the list shows them sorted
        // alphabetically.
        assertEquals(Arrays.asList("Blanket", "Blood", "Blouse", "Blue"), shown(activity));

        type(activity, "Zebra", 0);
        // With no match the empty text appears and the start image goes away, so the two empty
        // states can be told apart.
        Host.idleUntil(() -> activity.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.GONE, activity.findViewById(R.id.ivEmpty).getVisibility());
    }

    @Test
    public void aSubmittedQueryIsServedBackByTheSuggestionProvider() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("Blue", true);

        Uri suggestions = Uri.parse("content://com.dorririo.welearn_zh.SuggestionProvider/"
                + SearchManager.SUGGEST_URI_PATH_QUERY);
        Host.idleUntil(() -> {
            // Polls the provider with the selection argument "Bl". The cursor is closed on every
            // attempt, and a first row whose query column reads "Blue" ends the wait.
            try (Cursor cursor = activity.getContentResolver().query(suggestions, null, " ?", new String[]{"Bl"}, null)) {
                if (!cursor.moveToFirst()) return false;
                return "Blue".equals(cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY)));
            }
        }, 5000);
    }

    @Test
    public void clearEmptiesTheList() throws Exception {
        SearchActivity activity = type(Robolectric.buildActivity(SearchActivity.class).setup().get(), "Bl", 4);
        // clickMenuItem triggers the options menu item as a tap would.
        shadowOf(activity).clickMenuItem(R.id.actionClear);
        Host.idleUntil(() -> true, 0);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvWord)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivEmpty).getVisibility());
    }

    @Test
    public void leavingTheScreenEndsItsBusListener() throws Exception {
        Robolectric.buildActivity(SearchActivity.class).setup().pause().stop().destroy();
        assertFalse(((Subject<?, ?>) EventBus.getInstance().getStream()).hasObservers());
    }

    @Test
    public void theSwitchSearchesTheOtherLanguagesTitles() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        activity.findViewById(R.id.btnSwitch).performClick();
        Host.idleUntil(() -> true, 0);
        // The switch is saved in Preferences, so later searches match the other language's titles;
        // here that gives two words, sorted.
        assertEquals("zh", Preferences.getInstance().getLocale());
        assertEquals("中文", ((TextView) activity.findViewById(R.id.tvFromLang)).getText().toString());

        type(activity, "红", 2);
        assertEquals(Arrays.asList("红色", "红酒"), shown(activity));
    }

    @Test
    public void aTappedResultOpensItsDefinitionWhichPlaysItsAudio() throws Exception {
        // "Blu" leaves exactly one result, so row 0 is Blue.
        SearchActivity search = type(Robolectric.buildActivity(SearchActivity.class).setup().get(), "Blu", 1);
        ((RecyclerView) search.findViewById(R.id.rvWord)).getChildAt(0).performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        // The word travels as a Parceler-wrapped extra, so it is unwrapped before its English
        // title is read.
        assertEquals("Blue", ((Accessible) Parcels.unwrap(opened.getParcelableExtra("word"))).getTitleEn());

        // The definition screen is built from the recorded intent, word extra included, as the
        // device would build it.
        DefinitionActivity definition = Robolectric.buildActivity(DefinitionActivity.class, opened).setup().get();
        assertEquals("Blue", ((TextView) definition.findViewById(R.id.tvFromWord)).getText().toString());
        assertEquals("蓝色", ((TextView) definition.findViewById(R.id.tvToWord)).getText().toString());
        assertEquals("zh", ((TextView) definition.findViewById(R.id.tvToLang)).getText().toString());

        definition.findViewById(R.id.btnAudio).performClick();
        // Waits up to 20 seconds of real time for playback to reach its end. The position check
        // and the hidden progress bar then show that playback moved past the start and that
        // loading finished.
        Host.idleUntil(() -> PlayerHolder.getInstance().getPlayer().getPlaybackState() == Player.STATE_ENDED, 20000);
        assertTrue(PlayerHolder.getInstance().getPlayer().getCurrentPosition() >= 370);
        assertEquals(View.GONE, definition.findViewById(R.id.pbAudio).getVisibility());
    }
}
