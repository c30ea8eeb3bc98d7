/* Stand-in for the app maker's base library (not served): the about page, with the app's name. */
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("关于我们");
        TextView page = new TextView(this);
        page.setText(getApplicationInfo().loadLabel(getPackageManager()));
        setContentView(page);
    }
}
