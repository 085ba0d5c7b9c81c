/*
 * Shows the result of creating a class. createIntent puts an FZClassBean under key_class_data,
 * initViews reads it back into classBean, and createFragment copies it into the fragment's
 * arguments under the same key. A right title button labelled finish closes the screen.
 */
package refactor.business.schoolClass.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fz.peiyin.R;

import refactor.business.schoolClass.model.bean.FZClassBean;
import refactor.business.schoolClass.view.fragment.FZCreateClassResultFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZCreateClassResultActivity extends FZBaseFragmentActivity<FZCreateClassResultFragment>{

    public static Intent createIntent(Context context, FZClassBean classBean) {
        Intent intent = new Intent(context, FZCreateClassResultActivity.class);
        intent.putExtra("key_class_data", classBean);
        return intent;
    }

    private FZClassBean classBean;

    @Override
    protected void initViews() {
        super.initViews();
        // createFragment reads classBean, so the fragment gets this bean only if initViews runs
        // before createFragment; otherwise it receives null.
        classBean = (FZClassBean) getIntent().getSerializableExtra("key_class_data");
    }

    @Override
    protected FZCreateClassResultFragment createFragment() {
        FZCreateClassResultFragment classResultFragment = new FZCreateClassResultFragment();
        Bundle bundle = new Bundle();
        // Passing the bean through arguments keeps it with the fragment when the system recreates
        // the fragment.
        bundle.putSerializable("key_class_data", classBean);
        classResultFragment.setArguments(bundle);
        return classResultFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.create_clazz_sucess);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(R.string.app_finish);
        // Tapping it only finishes; no result is set for the caller.
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
