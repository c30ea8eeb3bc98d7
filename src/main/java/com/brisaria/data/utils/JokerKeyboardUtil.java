/*
 * Shows or suppresses the soft keyboard for an EditText. showSoftInput asks the input method
 * service directly. hideSoftInput instead stops the field from raising the keyboard on focus,
 * calling the EditText focus setter by reflection, and falls back to making the field input-less.
 */
package com.brisaria.data.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {
    /**
     * 显示软键盘
     * @param editText
     */
    public static void showSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A flag of 0 requests the keyboard without forcing it.
        imm.showSoftInput(editText,0);
    }

    /**
     * 隐藏软键盘
     * @param editText
     */
    public static void hideSoftInput(EditText editText) {

        int sdkInt = Build.VERSION.SDK_INT;
        String methodName = null;
        // Each API range maps to its own setter name; below both ranges methodName stays null.
        if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (sdkInt >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            // With no setter available, TYPE_NULL keeps the keyboard away but also stops normal
            // text input.
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                // getMethod finds only public methods; if the name is absent, the thrown exception
                // sends control to the TYPE_NULL fallback.
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                // Passing false means focusing the field no longer opens the keyboard; the field
                // stays editable.
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (Exception e) {
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }
}
