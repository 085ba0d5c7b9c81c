/*
 * Shows a page of text read from a raw resource under a given title. createIntent puts the title
 * and resource id into extras, and initListeners reads them back to fill the title bar and the
 * text view.
 */
package com.prilavex.peiyin.setting;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseInitActivity;
import com.prilavex.peiyin.util.FZAppUtils;

public class DisclaimActivity extends BaseInitActivity {

    /**
     * The extra keys "title" and "text_res" must match the ones read in initListeners.
     */
    public static Intent createIntent(Context context, String title, int resId) {
        Intent intent = new Intent(context, DisclaimActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("text_res", resId);
        return intent;
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_disclaim);
    }

    @Override
    protected void initListeners() {
        String title = getIntent().getStringExtra("title");
        // Without the extra this is 0, and that value is still passed on as the resource id.
        int res = getIntent().getIntExtra("text_res", 0);
        titleView.setText(title);

        String data = FZAppUtils.readRawResourceAsString(self2, res);
        ((TextView) findViewById(R.id.txt)).setText(data);
    }
}
