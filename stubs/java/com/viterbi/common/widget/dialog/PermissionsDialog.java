/*
 * Stand-in for the app maker's base library (not served): the consent dialog, built in code, with
 * privacy and agreement links and refuse and agree buttons that call its listener.
 */
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {

    public interface OnPermissionsListener {
        void onPrivacyClick();

        void onAgreementClick();

        void onRefuse();

        void onAgree();
    }

    public PermissionsDialog(Context context, OnPermissionsListener listener) {
        super(context);
        setCancelable(false);
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(context);
        message.setText("请阅读并同意《用户协议》和《隐私政策》后使用本应用");
        page.addView(message);
        page.addView(button(context, "《隐私政策》", listener::onPrivacyClick, false));
        page.addView(button(context, "《用户协议》", listener::onAgreementClick, false));
        page.addView(button(context, "不同意", listener::onRefuse, true));
        page.addView(button(context, "同意", listener::onAgree, true));
        setContentView(page);
    }

    private Button button(Context context, String text, Runnable action, boolean dismisses) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(v -> {
            if (dismisses) {
                dismiss();
            }
            action.run();
        });
        return button;
    }
}
