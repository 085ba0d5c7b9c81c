/*
 * Hosts the class-creation fragment and hands it the teacher auth status that createIntent puts in
 * as a serializable extra. onCreate reads the extra before super.onCreate, so the field is already
 * set if the base calls createFragment during its onCreate. It also routes the left title icon to
 * the fragment's onBackPressed instead of closing the screen directly.
 */
package refactor.business.schoolClass.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fz.peiyin.R;

import refactor.business.schoolClass.model.bean.FZTeacherAuth;
import refactor.business.schoolClass.view.fragment.FZCreateClassFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZCreateClassActivity extends FZBaseFragmentActivity<FZCreateClassFragment> {

    public static Intent createIntent(Context context, FZTeacherAuth auth) {
        Intent intent = new Intent(context, FZCreateClassActivity.class);
        intent.putExtra("teacher_auth_status", auth);
        // NEW_TASK lets callers start this screen from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private FZTeacherAuth teacherAuth;

    @Override
    protected FZCreateClassFragment createFragment() {
        // teacherAuth is null when no extra was supplied, and the fragment receives it as is.
        return new FZCreateClassFragment(teacherAuth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            teacherAuth = (FZTeacherAuth) getIntent().getSerializableExtra("teacher_auth_status");
        }
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.create_clazz);
        leftTitleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.onBackPressed();
            }
        });
    }
}
