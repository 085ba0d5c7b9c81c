/*
 * Opens a user plan's original video and closes itself at once, without showing a screen of its
 * own. onCreate injects courseId and userPlanId before the dub service is called. If no service is
 * found at the path, the activity just finishes.
 */
package refactor.business.dub.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;

import refactor.common.base.FZBaseActivity;

public class FZOCourseUserPlanActivityCompat extends FZBaseActivity {

    @Autowired String courseId;
    @Autowired String userPlanId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);

        DubService dubService = (DubService)
                Router.getInstance().navigateByPath("/serviceDub/dub");
        if (dubService != null) {
            dubService.openUserPlanOriginalVideo(courseId, userPlanId);
        }
        finish();
    }
}
