/*
 * Hosts an AttentionFragment for the user id in the "uid" intent extra, or 0 when the extra is
 * missing. The layout is set first because the title and fragment need its views.
 */
package com.prilavex.peiyin.space.attention;

import android.os.Bundle;

import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;

public class AttentionActivity extends BaseActivity {
    private int uid;

    private void initTitle() {
        titleView.setText(R.string.follow);
    }

    private void addFragment(Bundle savedInstanceState){
        // replace swaps out any fragment already in layout_content instead of stacking a second
        // one.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_content, AttentionFragment.newInstance(uid)).commit();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_base_fragment);
        uid = getIntent().getIntExtra("uid", 0);
        initTitle();
        addFragment(savedInstanceState);
    }

}
