/*
 * Hosts EvaluateGuideStageFragment as the first step of the evaluation guide. It registers with
 * EventBus in onCreate and unregisters in onDestroy, and finishes itself when a
 * SelectEvaluateEvent arrives, which BaseSelectActivity.finishSelection posts once the selection
 * flow ends.
 */
package refactor.testReady;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.fz.module.service.utils.OriginJump;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import refactor.common.base.FZBaseFragmentActivity;
import refactor.testReady.even.SelectEvaluateEvent;

public class EvaluateGuideStageActivity extends FZBaseFragmentActivity<EvaluateGuideStageFragment> {

    public static OriginJump createJump(Context context){
        return new OriginJump(context, EvaluateGuideStageActivity.class);
    }

    @Override
    protected EvaluateGuideStageFragment createFragment() {
        return EvaluateGuideStageFragment.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dividerView is a view of the base fragment activity; it is hidden here for this screen.
        dividerView.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Finishing on this event lets the later selection screens close this one without holding a
     * reference to it.
     */
    @Subscribe
    public void onEventBus(SelectEvaluateEvent event) {
        finish();
    }
}
