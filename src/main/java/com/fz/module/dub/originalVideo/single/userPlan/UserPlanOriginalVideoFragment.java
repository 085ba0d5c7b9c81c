/*
 * Single-video fragment for a user plan that keeps the plan id in its arguments and hands it to
 * CompatService.openUserPlanDubbing when dubbing starts, with face mode and role selection both
 * switched off.
 */
package com.fz.module.dub.originalVideo.single.userPlan;

import android.os.Bundle;

import com.fz.module.dub.originalVideo.base.OriginalVideoDetail;
import com.fz.module.dub.originalVideo.single.SingleOriginalVideoFragment;

public class UserPlanOriginalVideoFragment extends SingleOriginalVideoFragment {

    private String userPlanId;

    public static UserPlanOriginalVideoFragment newInstance(String userPlanId) {
        Bundle args = new Bundle();
        // Stored under "user_plan_id", the same key onCreate reads back.
        args.putString("user_plan_id", userPlanId);
        UserPlanOriginalVideoFragment fragment = new UserPlanOriginalVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, userPlanId stays null.
        if (bundle != null) {
            userPlanId = bundle.getString("user_plan_id");
        }
    }

    @Override
    protected void startFaceDub(OriginalVideoDetail detail, String playProgress) {
        pausable = false;
        // Passes the course id, album id and video URL from detail, plus the play progress and
        // plan id; detail.getVideoInfo() must be non-null here.
        compatService.openUserPlanDubbing(activity, detail.getCourseId(), detail.getAlbumId(), detail.getVideoInfo().getVideoUrl(), playProgress, this.userPlanId);
    }

    @Override
    protected boolean isFaceMode() {
        return false;
    }

    @Override
    protected boolean isRoleSelectable(OriginalVideoDetail detail) {
        return false;
    }

}
