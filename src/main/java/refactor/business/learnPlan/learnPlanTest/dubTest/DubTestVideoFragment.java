/*
 * Reuses the shared video fragment's view for the dub test, hiding mImgBack and mImgErrorReport.
 */
package refactor.business.learnPlan.learnPlanTest.dubTest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import refactor.business.dub.view.FZVideoFragment;

/**
 * @desp 配音测试视频
 */
public class DubTestVideoFragment extends FZVideoFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // These fields are set by super.onCreateView, so hiding them must follow that call.
        mImgBack.setVisibility(View.GONE);
        mImgErrorReport.setVisibility(View.GONE);

        return rootView;
    }
}
