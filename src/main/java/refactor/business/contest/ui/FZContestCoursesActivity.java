/*
 * Hosts the contest courses fragment in one of two modes chosen by the contestId extra, and closes
 * itself when the upload-success broadcast arrives. With a non-empty contestId it gives the
 * presenter that id and the passed courses, and shows a toolbar title. Otherwise it hides the
 * toolbar and sets type 1. If the global selected-video map is also empty, it opens the course
 * picker.
 */
package refactor.business.contest.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.prilavex.peiyin.group.task.AddGroupTaskCourseListActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.util.ArrayList;

import refactor.FZApplicationGlobalData;
import refactor.business.contest.presenter.FZContestCoursesPresenter;
import refactor.business.contest.ui.fragment.FZContestCoursesFragment;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZBaseFragmentActivity;

@SensorsDataIgnoreTrackAppViewScreen
@Deprecated
public class FZContestCoursesActivity extends FZBaseFragmentActivity<FZContestCoursesFragment>
        implements BroadCastReceiverUtil.OnReceiveBroadcast {


    private BroadcastReceiver receiver;

    @Override
    protected FZContestCoursesFragment createFragment() {
        return new FZContestCoursesFragment();
    }

    /**
     * Writes the contestId and courses keys that onCreate reads; a null list leaves the courses
     * extra null.
     */
    public static Intent buildIntent(Context context, String contestId,
                                     ArrayList<FZICourseVideo> selectedCourses) {
        Intent intent = new Intent(context, FZContestCoursesActivity.class);
        intent.putExtra("contestId", contestId);
        intent.putExtra("courses", selectedCourses);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<FZICourseVideo> selectedCourses = null;
        // Only a non-null extra is cast; otherwise selectedCourses stays null when passed to
        // replaceCourses.
        if (getIntent().getSerializableExtra("courses") != null) {
            selectedCourses = (ArrayList<FZICourseVideo>) getIntent().getSerializableExtra
                    ("courses");
        }
        String mContestId = getIntent().getStringExtra("contestId");

        FZContestCoursesPresenter presenter = new FZContestCoursesPresenter(fragment);
        // An empty string counts as absent, so "" takes the same branch as a missing extra.
        if (mContestId != null && !"".equals(mContestId)) {
            presenter.setGroupId(mContestId);
            presenter.replaceCourses(selectedCourses);
            setToolbarTitle("比赛视频");
        } else {
            hideToolbar();
            presenter.setType(1);
            if (FZApplicationGlobalData.getInstance().getSelectedVideoMap().size() <= 0) {
                Intent intent = AddGroupTaskCourseListActivity.newIntent(this);
                startActivity(intent);
            }
        }
        // The receiver listens for one upload-success action, and onReceive checks the action
        // again before finishing.
        receiver = BroadCastReceiverUtil.register(this, new String[]{
                "com.fz.peiyin.intent.action.UPLOAD_ART_SUCCESS"
        }, this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.fz.peiyin.intent.action.UPLOAD_ART_SUCCESS".equals(intent.getAction())) {
            finish();
        }
    }

}
