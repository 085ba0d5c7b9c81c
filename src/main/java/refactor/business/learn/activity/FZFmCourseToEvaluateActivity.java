/*
 * Hosts the screen for writing an FM course evaluation inside an FZFmCourseToEvaluateFragment. It
 * is launched through buildToEvaluateJump, which puts the course id under "id". onCreate binds
 * that extra, sets the title, and hands the fragment, a new model and the course id to a
 * presenter.
 */
package refactor.business.learn.activity;

import android.content.Context;
import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.learn.model.FZLearnModel;
import refactor.business.learn.presenter.FZFmCourseToEvaluatePresenter;
import refactor.business.learn.view.FZFmCourseToEvaluateFragment;
import refactor.common.base.FZBaseFragmentActivity;

/**
 * 评价FM
 */
@SensorsDataIgnoreTrackAppViewScreen
public class FZFmCourseToEvaluateActivity extends FZBaseFragmentActivity<FZFmCourseToEvaluateFragment>{
    String courseId;

    public static OriginJump buildToEvaluateJump(Context context, String courseId) {
        return new OriginJump(context, FZFmCourseToEvaluateActivity.class).putExtra("id", courseId);
    }

    @Override
    protected FZFmCourseToEvaluateFragment createFragment() {
        return new FZFmCourseToEvaluateFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the presenter is built, because the presenter receives
        // courseId.
        AptIntent.bind(this);
        titleView.setText(R.string.btn_text_give_comment);
        FZLearnModel model=new FZLearnModel();
        new FZFmCourseToEvaluatePresenter(fragment,model,courseId);

    }



    @Override
    public void onBackPressed() {
        // While the emoji panel is showing, back only closes it, and a second back press leaves
        // the screen.
        if (fragment.isEmojiShowing()) {
            fragment.toggleEmoji();
        } else {
            super.onBackPressed();
        }
    }
}
