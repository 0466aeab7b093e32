/*
 * Robolectric tests for the mine tab of the main screen: the personalised-ads switch, the terms
 * and privacy pages, the about page and the feedback page. Each test opens the main screen with
 * the agreement already accepted and clicks the tab's bottom button. The pages that the tab starts
 * are then built from the intents it started, so each page is tested as the user would reach it.
 */
package com.renrovan.onioncoolbox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.brarefen.basecore.AdManager;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.PermissionHelper;
import com.feisha.csjshzlgj.R;
import com.renrovan.onioncoolbox.ui.mime.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void setUp() {
        PermissionHelper.setAgreed(app, true);
    }

    private void openTab() {
        main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.rb_my).performClick();
    }

    @Test
    public void personalisedAdsSwitchShowsAndStoresTheChoice() {
        // The choice is stored as off before the screen starts, so the switch must show the stored
        // value when it is created.
        AdManager.getInstance().setPersonalizedEnabled(app, false);
        openTab();
        Switch personalised = main.findViewById(R.id.st_gxh);
        assertFalse(personalised.isChecked());

        personalised.performClick();
        // One click turns the switch on and saves the choice back to AdManager.
        assertTrue(AdManager.getInstance().isPersonalizedEnabled(app));
    }

    @Test
    public void termsAndPrivacyRowsOpenTheirDocuments() {
        openTab();
        main.findViewById(R.id.ll_mine_tiaokuan).performClick();
        // getNextStartedActivity hands out started intents in order, so each one is taken right
        // after its click.
        Intent terms = shadowOf(main).getNextStartedActivity();
        main.findViewById(R.id.ll_mine_yinsi).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();

        // One document activity serves both rows, and the toolbar title tells them apart.
        assertEquals("用户协议", documentTitle(terms));
        assertEquals("隐私政策", documentTitle(privacy));
        UserPrivacyOrAgreementActivity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, privacy).setup().get();
        String text = ((TextView) page.findViewById(R.id.tv_document)).getText().toString();
        // The privacy text must include the app's name and the publisher's name.
        assertTrue(text.contains("飞沙盒子") && text.contains("示例软件工作室"));
        // The toolbar back button finishes the page.
        page.findViewById(R.id.toolbar_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aboutShowsTheAppFromItsPackage() {
        openTab();
        main.findViewById(R.id.ll_mine_about_us).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // The about page shows the app name and a version line taken from the package.
        assertEquals("文件工具箱", ((TextView) about.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        about.findViewById(R.id.toolbar_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackRefusesEmptyTextAndSendsTheRest() {
        openTab();
        main.findViewById(R.id.ll_mine_message).performClick();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        feedback.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty submit only shows a toast and keeps the page open.
        assertNotNull(ShadowToast.getLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("好用");
        feedback.findViewById(R.id.tv_submit).performClick();
        // A filled submit starts a chooser whose wrapped intent carries the feedback as
        // EXTRA_TEXT, and then the page finishes.
        Intent send = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("好用", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }

    private String documentTitle(Intent intent) {
        // Builds the document page from the intent and reads its toolbar title.
        UserPrivacyOrAgreementActivity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
        return ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString();
    }
}
