/*
 * Hosts a FansFragment for one user id inside the shared base fragment layout, under a fans title.
 * The id comes from the "uid" extra set by createIntent.
 */
package com.prilavex.peiyin.space.fans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;

public class FansActivity extends BaseActivity {
    private int uid;

    private void initTitle() {
        titleView.setText(R.string.text_fans);
    }

    public static Intent createIntent(Context context, int uid) {
        Intent intent = new Intent(context, FansActivity.class);
        intent.putExtra("uid", uid);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fz_activity_base_fragment);

        Intent intent = getIntent();
        // A missing extra yields 0, which is passed on to the fragment unchanged.
        uid = intent.getIntExtra("uid", 0);

        initTitle();
        showFansFragment(savedInstanceState);
    }

    /**
     * savedInstanceState is not consulted; replace keeps at most one fragment in layout_content
     * each time this runs.
     */
    private void showFansFragment(Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        FansFragment fragment = FansFragment.newInstance(uid);
        ft.replace(R.id.layout_content, fragment);
        ft.commit();
    }

}
