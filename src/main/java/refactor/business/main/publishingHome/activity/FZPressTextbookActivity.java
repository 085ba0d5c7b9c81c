/*
 * Hosts the textbook fragment for one publisher and wires it to a presenter. createIntent packs
 * the publisher id, name, volumes and grade into the intent. onCreate injects the id and volumes,
 * reads the grade from preferences and builds the presenter with the fragment, a new main model
 * and these values.
 */
package refactor.business.main.publishingHome.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.service.router.Router;

import refactor.business.FZPreferenceHelper;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.publishingHome.presenter.FZPressTextbookPresenter;
import refactor.business.main.publishingHome.view.FZPressTextbookFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZPressTextbookActivity extends FZBaseFragmentActivity<FZPressTextbookFragment> {

    @Autowired(name = "key_publisherid")
    String mPublisherId;
    @Autowired(name = "publisherVolumes")
    String mPublisherVolumes;
    /**
     * Extra keys shared by createIntent and onCreate.
     */
    static String KEY_PUBLISHER_NAME = "publisherName";
    static String KEY_GRADE = "mGrade";
    private String mFrom;

    public static Intent createIntent(Context context, String publisherId, String publisherName, String publisherVolumes, int grade) {
        final Intent intent = new Intent(context, FZPressTextbookActivity.class);
        intent.putExtra("key_publisherid", publisherId);
        intent.putExtra(KEY_PUBLISHER_NAME, publisherName);
        intent.putExtra("publisherVolumes", publisherVolumes);
        intent.putExtra(KEY_GRADE, grade);
        return intent;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mFrom = getIntent().getStringExtra("from");
    }

    @Override
    protected FZPressTextbookFragment createFragment() {
        // mFrom is set in initViews, so the fragment only receives it if initViews has already run
        // when this is called.
        return FZPressTextbookFragment.newInstance(mFrom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the presenter construction below, which reads mPublisherId
        // and mPublisherVolumes.
        Router.getInstance().inject(this);
        titleView.setText("精选教材");

        // The grade passed on comes from stored preferences; the grade extra written by
        // createIntent is not read here.
        int grade = FZPreferenceHelper.getInstance().getPressGradeSelected();

        new FZPressTextbookPresenter(fragment,
                new FZMainModel(),
                grade,
                mPublisherId,
                mPublisherVolumes,
                mFrom,
                getIntent().getStringExtra(KEY_PUBLISHER_NAME));

    }
}
