/*
 * Stand-in for the app maker's base library (not served): shows the user agreement or the privacy
 * policy page, by the "type" extra, for the company and app names it is given.
 */
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class UserPrivacyOrAgreementActivity extends Activity {

    public enum PageType {
        agreement("用户协议"), privacy("隐私政策");

        private final String title;

        PageType(String title) {
            this.title = title;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageType type = PageType.valueOf(getIntent().getStringExtra("type"));
        setTitle(type.title);
        TextView page = new TextView(this);
        page.setText("《" + getIntent().getStringExtra("replayAppName") + "》" + type.title
                + "\n" + getIntent().getStringExtra("replayCompanyName"));
        setContentView(page);
    }
}
