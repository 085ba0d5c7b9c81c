/*
 * Hosts the new-word learning screen in a single fragment: it fills its routed fields from the
 * launch extras, hands them to a shared NewWordLearnViewModel, and reports the time spent in the
 * foreground each time it pauses. Leaving is confirmed through a dialog, and destroying the
 * activity posts an event so the plan tab reloads.
 */
package com.fz.module.wordbook.learn;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.common.eventbus.TabPlanFragmentRefreshEvent;
import com.fz.module.service.router.Router;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.ViewModelFactory;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/wordbook/newWordLearn")
public class NewWordLearnActivity extends SingleFragmentActivity<NewWordLearnFragment> {
    @Autowired
    String bookId;
    @Autowired
    String bookTitle;
    @Autowired
    int learnCount;
    @Autowired
    int learnTotal;
    @Autowired
    boolean isNew;
    @Autowired
    int groupCount;
    private NewWordLearnViewModel viewModel;
    private long resumeTime;

    private void onLeaveClick(View v) {
        finish();
    }

    @Override
    protected NewWordLearnFragment createFragment() {
        return new NewWordLearnFragment();
    }

    @Override
    public void onBackPressed() {
        // Back is intercepted; the left button finishes the activity, and the right button is
        // given no listener.
        new MainDialog.Builder(this)
                .setContentResId(R.string.module_wordbook_leave_new_word_learn_tip)
                .setButtonsVisible(true)
                .setLeft(R.string.module_wordbook_leave, this::onLeaveClick)
                .setLeftColor(Color.parseColor("#888888"))
                .setRightColor(Color.parseColor("#2ACF6F"))
                .setRight(R.string.module_wordbook_continue_learn, null)
                .create()
                .show();
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        // Fills the @Autowired fields from the Intent, which onCreate then hands to the ViewModel.
        Router.getInstance().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, ContextCompat.getColor(this, R.color.module_wordbook_common_bg), 0.0F);
        SystemBarHelper.setStatusBarDarkMode(this);
        viewModel = new ViewModelProvider(getViewModelStore(), ViewModelFactory.getInstance()).get(NewWordLearnViewModel.class);
        // Reads the injected fields, so injection must already have happened before this point.
        viewModel.init(bookId, bookTitle, learnCount, learnTotal, isNew, groupCount);
    }

    @Override
    protected void onDestroy() {
        // Posted on every destroy, including finishing through the leave button, so the plan tab
        // refreshes after learning.
        EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        long now = System.currentTimeMillis();
        // Whole seconds since the last onResume, truncated: 95,500 ms becomes 95, and a visit
        // shorter than one second reports 0.
        int diff = (int) ((now - resumeTime) / 1000);
        viewModel.reportLearnDuration(diff);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarted on every resume, so each pause reports only the most recent foreground
        // stretch.
        resumeTime = System.currentTimeMillis();
    }
}
