/*
 * Hosts the list of one member's main courses. newIntent packs the member id and title as extras,
 * and initViews reads them back. onCreate then sets the screen title and builds the presenter for
 * the fragment. Both fields are set only in initViews, so onCreate relies on super.onCreate having
 * called it first.
 */
package refactor.business.me.moreMainCourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import refactor.business.me.model.FZMeModel;
import refactor.common.base.FZBaseFragmentActivity;

public class MoreMainCourseActivity extends FZBaseFragmentActivity<MoreMainCourseFragment> {

    private String memberId;
    private String title;
    public static Intent newIntent(Context context, String memberId, String title) {
        Intent intent = new Intent(context, MoreMainCourseActivity.class);
        intent.putExtra("member_id", memberId);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    protected void initViews() {
        super.initViews();
        memberId = getIntent().getStringExtra("member_id");
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected MoreMainCourseFragment createFragment() {
        return new MoreMainCourseFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(title);
        // The presenter is not stored here. It gets the fragment as its view and the member id it
        // loads courses for.
        new MoreMainCoursePresenter(fragment, new FZMeModel(), memberId);
    }
}
