/*
 * Opens the course or album collection list: type 2 gives the album title and any other value the
 * course title. When started with add_task set to true, it acts as a picker. Edit mode is
 * suppressed, the presenter is told about add-task mode, and a broadcast receiver closes the
 * screen once a group task is added. That receiver is released in onDestroy.
 */
package refactor.business.me.collection.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.fz.peiyin.R;

import refactor.business.me.collection.contract.FZCollectionContract$IView;
import refactor.business.me.collection.presenter.FZCollectionVideoPresenter;
import refactor.business.me.collection.view.FZCollectionVideoFragment;

public class FZCollectionVideoActivity extends FZCollectionActivity<FZCollectionVideoFragment> implements
        BroadCastReceiverUtil.OnReceiveBroadcast {
    private BroadcastReceiver receiver;
    /**
     * Read once from the add_task extra. createIntent does not set this extra, so it stays false
     * unless the caller adds it.
     */
    boolean addTask;

    /**
     * The type extra is read in onCreate, where 2 selects the album title and anything else
     * selects the course title.
     */
    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, FZCollectionVideoActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only this action closes the screen, and it is the single action registered in onCreate.
        if (intent.getAction().equals("com.fz.peiyin.intent.action.ADD_GROUP_TASK_SUCCESS")) {
            finish();
        }
    }

    /**
     * While addTask is true, the base always receives false here, so it hides the edit button.
     */
    @Override
    public void onEditModeChanged(boolean edit) {
        // 添加任务状态下不允许进入编辑模式
        super.onEditModeChanged(!addTask && edit);
    }

    @Override
    protected FZCollectionVideoFragment createFragment() {
        return new FZCollectionVideoFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addTask = getIntent().getBooleanExtra("add_task", false);
        if (addTask) {
            receiver = BroadCastReceiverUtil.registerReceiver(this,
                    new String[]{"com.fz.peiyin.intent.action.ADD_GROUP_TASK_SUCCESS"}, this);
        }
        // Defaults to 0 when the extra is absent, which gives the course title.
        int coureseType = getIntent().getIntExtra("type", 0);
        if (coureseType == 2) {
            setToolbarTitle(getResources().getString(R.string.collection_album));
        } else {
            setToolbarTitle(getResources().getString(R.string.collection_course));
        }
        presenter = new FZCollectionVideoPresenter((FZCollectionContract$IView) fragment, addTask, coureseType);
        presenter.setEditListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // receiver is null when addTask was false, because it is only registered in that case.
            if (receiver != null) {
                BroadCastReceiverUtil.unregisterReceiver(this, receiver);
            }
        } catch (Exception e) {
        }
    }
}
