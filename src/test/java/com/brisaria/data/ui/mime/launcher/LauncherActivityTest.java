/*
 * Checks the launcher's first-start consent dialog and what follows. Its two link buttons open the
 * privacy or agreement page while the dialog stays up. Agreeing starts the main activity, finishes
 * the launcher and stops the dialog from showing on later launches, while refusing starts nothing.
 * The agreeing test also checks the main activity's four pages and tab switching.
 */
package com.brisaria.data.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import com.brisaria.data.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.zwsjda.vtbi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * Depth-first search for the first Button whose text equals the given text, returning null if
     * none matches. contentEquals compares characters, so styled text matches too.
     */
    static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Uses the latest dialog and asserts it is still showing, so each call also checks that
     * earlier clicks kept the dialog up.
     */
    private static Button dialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return button(dialog.getWindow().getDecorView(), text);
    }

    @Test
    public void agreeingOpensMainWithFourPagesAndLaterLaunchesSkipTheDialog() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();

        dialogButton("《隐私政策》").performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only newer
        // starts.
        Intent page = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("privacy", page.getStringExtra("type"));
        dialogButton("《用户协议》").performClick();
        assertEquals("agreement", shadowOf(launcher).getNextStartedActivity().getStringExtra("type"));

        dialogButton("同意").performClick();
        Intent main = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ViewPager2 pages = activity.findViewById(R.id.main_page);
        // There are four pages. The third tab selects page 2 and the last selects page 3.
        assertEquals(4, pages.getAdapter().getItemCount());
        activity.findViewById(R.id.rb_three).performClick();
        assertEquals(2, pages.getCurrentItem());
        activity.findViewById(R.id.rb_my).performClick();
        assertEquals(3, pages.getCurrentItem());

        // Clears the recorded dialog so a null result proves the second launcher showed none and
        // went straight to the main activity.
        ShadowDialog.reset();
        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingStaysOnTheLauncher() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        // Refusing starts no activity and leaves the launcher open.
        dialogButton("不同意").performClick();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertFalse(controller.get().isFinishing());
    }
}
