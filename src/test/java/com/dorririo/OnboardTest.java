/*
 * Opens the onboarding screen directly and checks that the button on its third page clears the
 * first-launch flag and starts the category screen.
 */
package com.dorririo;

import android.support.v4.view.ViewPager;

import com.dorririo.app.Preferences;
import com.dorririo.ui.category.CategoryActivity;
import com.dorririo.ui.onboard.OnboardActivity;
import com.dorririo.welearn_zh.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnboardTest {

    @After
    public void tearDown() throws Exception {
        // Drops Preferences and the other singletons, so the flag changed here doesn't leak into
        // later tests.
        Host.reset();
    }

    @Test
    public void letsGoOnTheThirdPageEndsTheFirstLaunchAndOpensCategories() throws Exception {
        OnboardActivity onboard = Robolectric.buildActivity(OnboardActivity.class).setup().get();
        ViewPager pager = onboard.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());

        pager.setCurrentItem(2);
        // The button is looked up through the activity, so the wait lasts until the third page's
        // view is attached.
        Host.idleUntil(() -> onboard.findViewById(R.id.btnLetsGo) != null, 2000);
        // Checking the flag before the click shows that the click is what clears it.
        assertTrue(Preferences.getInstance().isFirstEnter());
        onboard.findViewById(R.id.btnLetsGo).performClick();
        Host.idleUntil(onboard::isFinishing, 2000);

        assertFalse(Preferences.getInstance().isFirstEnter());
        assertEquals(CategoryActivity.class.getName(),
                shadowOf(onboard).getNextStartedActivity().getComponent().getClassName());
    }
}
