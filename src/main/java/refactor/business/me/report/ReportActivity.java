/*
 * Hosts the report screen. It builds an Intent carrying a user id and an optional photo URL, hands
 * the URL to the fragment and wires a presenter to that fragment with the id. Activity results are
 * passed on to the fragment.
 */
package refactor.business.me.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.peiyin.R;

import refactor.business.me.model.FZMeModel;
import refactor.common.base.FZBaseFragmentActivity;

/**
 * 举报
 */

public class ReportActivity extends FZBaseFragmentActivity<ReportFragment>{

    /**
     * The extra keys "uid" and "photo_url" must match the reads in createFragment and onCreate.
     */
    public static Intent createIntent(Context context, String uid, String photoUrl) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("uid",uid);
        intent.putExtra("photo_url",photoUrl);
        return intent;
    }

    @Override
    protected ReportFragment createFragment() {
        return ReportFragment.createInstance(getIntent().getStringExtra("photo_url"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String uid = getIntent().getStringExtra("uid");
        titleView.setText(R.string.report_normal);
        // The presenter attaches itself to the fragment through setPresenter, and the activity
        // keeps no reference to it.
        new ReportPresenter(fragment,new FZMeModel(),uid);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode,resultCode,data);
    }
}
