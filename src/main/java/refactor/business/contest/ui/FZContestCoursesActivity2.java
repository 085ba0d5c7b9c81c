/*
 * Hosts the second courses fragment for picking contest videos and hands the global selection back
 * to the caller on back. On create it binds the extras, resets the global selection and sets task
 * type 2. If no courses were passed it opens the course picker; otherwise it gives the passed
 * courses to both the global selection and the presenter.
 */
package refactor.business.contest.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.prilavex.peiyin.group.task.AddGroupTaskCourseListActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.util.ArrayList;

import refactor.FZApplicationGlobalData;
import refactor.business.contest.presenter.FZContestCoursesPresenter2;
import refactor.business.contest.ui.fragment.FZContestCoursesFragment2;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.baseBean.jump.FZOriginJump;
import refactor.common.utils.FZListUtils;

@SensorsDataIgnoreTrackAppViewScreen
public class FZContestCoursesActivity2 extends FZBaseFragmentActivity<FZContestCoursesFragment2> {

    @Override
    protected FZContestCoursesFragment2 createFragment() {
        return new FZContestCoursesFragment2();
    }

    String contestId;
    ArrayList<FZICourseVideo> courses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AptIntent.bind(this);

        // Clearing before adding means the selection holds only the passed courses, with nothing
        // left over from an earlier screen.
        FZApplicationGlobalData.getInstance().clearSelectedVideos();
        FZApplicationGlobalData.getInstance().setTaskType(2);

        hideToolbar();

        FZContestCoursesPresenter2 presenter = new FZContestCoursesPresenter2(fragment, contestId);
        presenter.setType(1);
        if (FZListUtils.isListEmpty(courses)) {
            startActivity(AddGroupTaskCourseListActivity.newIntent(this));
        } else {
            FZApplicationGlobalData.getInstance().addSelectedVideos(courses);
            presenter.replaceCourses(courses);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never cancels. It always returns RESULT_OK with the global selected list under
        // key_arraylist_1, the key the binder reads.
        Intent intent = new Intent();
        intent.putExtra("key_arraylist_1",FZApplicationGlobalData.getInstance().getSelectedVideoList());
        setResult(RESULT_OK,intent);
        finish();
    }

    public static FZOriginJump jumpBasic(Context context) {
        return new FZOriginJump(context, FZContestCoursesActivity2.class);
    }
}
