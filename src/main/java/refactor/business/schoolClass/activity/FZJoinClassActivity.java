/*
 * Hosts the join-class fragment and closes itself when an FZEventJoinClass carrying a joined class
 * arrives on the default EventBus. It registers after super.onCreate and unregisters in onDestroy,
 * so events are handled only while the activity exists.
 */
package refactor.business.schoolClass.activity;

import android.os.Bundle;

import com.fz.peiyin.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.schoolClass.event.FZEventJoinClass;
import refactor.business.schoolClass.view.fragment.FZJoinClassFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZJoinClassActivity extends FZBaseFragmentActivity<FZJoinClassFragment> {

    @Override
    protected FZJoinClassFragment createFragment() {
        return new FZJoinClassFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        titleView.setText(R.string.join_clazz);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; a null event or one without joinedClass is ignored, so only a
     * completed join finishes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventJoinClass(FZEventJoinClass event) {
        if (event == null || event.joinedClass == null) {
            return;
        }
        finish();
    }
}
