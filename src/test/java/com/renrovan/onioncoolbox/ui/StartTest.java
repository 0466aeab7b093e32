/*
 * Robolectric tests of the app's start. The launcher shows a consent dialog until PermissionHelper
 * records agreement. Agreeing stores the agreement, opens MainActivity and finishes the launcher.
 * Disagreeing finishes without starting anything. Once agreement is stored, the launcher skips the
 * dialog. The last test clicks the main screen's tab buttons and checks which ViewPager2 page each
 * one selects.
 */
package com.renrovan.onioncoolbox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.common.utils.PermissionHelper;
import com.feisha.csjshzlgj.R;
import com.renrovan.onioncoolbox.ui.mime.launcher.LauncherActivity;
import com.renrovan.onioncoolbox.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Robolectric gives each test its own application, so agreement stored by one test does not
     * carry into the first test, which expects the dialog.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartAsksConsentAndAgreeingOpensMain() {
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        // setupActivity has already run create, start and resume, so a dialog shown during
        // start-up is the latest one here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_agree).performClick();

        assertTrue(PermissionHelper.hasAgreed(context));
        // getNextStartedActivity removes the intent it returns, so each start can be checked only
        // once.
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void disagreeingClosesTheApp() {
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();

        assertFalse(PermissionHelper.hasAgreed(context));
        assertTrue(launcher.isFinishing());
        // Null here means the launcher finished without starting any activity.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void laterStartGoesStraightToMain() {
        PermissionHelper.setAgreed(context, true);
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachTabButtonShowsItsPage() {
        PermissionHelper.setAgreed(context, true);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // buttons and pages pair by index: rb_two selects page 1, rb_three page 2, rb_my page 3
        // and rb_one page 0.
        int[] buttons = {R.id.rb_two, R.id.rb_three, R.id.rb_my, R.id.rb_one};
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // Idling the main looper runs whatever the click queued before the page is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pages[i], pager.getCurrentItem());
        }
        // After the loop the pager is back on page 0, and tool_image must be visible there.
        assertTrue(main.findViewById(R.id.tool_image).isShown());
    }
}
