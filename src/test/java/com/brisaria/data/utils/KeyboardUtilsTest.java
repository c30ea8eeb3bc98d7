/*
 * Checks the soft-keyboard helpers against Robolectric's ShadowInputMethodManager, on a bare
 * activity that holds one EditText. The test expects JokerKeyboardUtil.showSoftInput to show the
 * keyboard, VTBStringUtils.closeSoftKeyboard to close it only once the activity has a focused
 * view, and hideSoftInput to turn off show-on-focus without touching the input type.
 */
package com.brisaria.data.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInputMethodManager;

@RunWith(RobolectricTestRunner.class)
public class KeyboardUtilsTest {

    @Test
    public void keyboardShowsForAFieldClosesFromTheFocusedActivityAndStaysOffOnFocus() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        ShadowInputMethodManager keyboard =
                shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));

        JokerKeyboardUtil.showSoftInput(field);
        assertTrue(keyboard.isSoftInputVisible());
        VTBStringUtils.closeSoftKeyboard(activity);
        // nothing has focus yet, so nothing is closed
        assertTrue(keyboard.isSoftInputVisible());
        // Setting the current focus through the activity's shadow is what lets the second close
        // take effect.
        shadowOf(activity).setCurrentFocus(field);
        VTBStringUtils.closeSoftKeyboard(activity);
        assertFalse(keyboard.isSoftInputVisible());

        // Kept so the input type can be compared after hideSoftInput.
        int inputType = field.getInputType();
        JokerKeyboardUtil.hideSoftInput(field);
        assertFalse(field.getShowSoftInputOnFocus());
        // the TYPE_NULL fallback is not taken on this API level
        assertEquals(inputType, field.getInputType());
    }
}
