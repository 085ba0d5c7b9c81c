/*
 * Shows the user's book management screen and passes the intent options to FZBookManagePresenter;
 * guests get no fragment and are redirected away. When opened to add a book, it goes straight to
 * grade choice and closes itself on a later resume if the list is still empty. When opened to add
 * a group task, it listens for the success broadcast and finishes when it arrives.
 */
package refactor.business.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.FZIntentCreator;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.presenter.FZBookManagePresenter;
import refactor.business.main.view.FZBookManageFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.login.FZLoginManager;

@SensorsDataIgnoreTrackAppViewScreen
public class FZBookManageActivity extends FZBaseFragmentActivity<FZBookManageFragment> implements BroadCastReceiverUtil.OnReceiveBroadcast {
    String title;
    String moduleId;
    String moduleName;
    boolean toAddBook;
    boolean toAddGroupTask;
    private FZBookManagePresenter presenter;
    private BroadcastReceiver receiver;
    /*
    * 入口来源
    * */
    private String from;

    @Override
    protected void initFragment() {
        // Guests get no fragment, and onCreate redirects them and finishes.
        if (FZLoginManager.getInstance().isGuest()) {
            return;
        }
        super.initFragment();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.fz.peiyin.intent.action.ADD_GROUP_TASK_SUCCESS")) {
            finish();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Read directly from the intent rather than by the binder. It is passed to both the
        // fragment and the presenter.
        from = getIntent().getStringExtra("from");
    }

    @Override
    protected FZBookManageFragment createFragment() {
        return FZBookManageFragment.newInstance(from);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For guests the activity finishes before extras are bound or the presenter is built, so
        // presenter stays null.
        if (FZLoginManager.getInstance().redirectIfGuest()) {
            finish();
            return;
        }
        AptIntent.bind(this);
        hideToolbar();
        // Falls back to the my-books string when no "title" extra was bound.
        title = title == null ? getString(R.string.my_book_title) : title;
        presenter = new FZBookManagePresenter(fragment, new FZMainModel(), title, moduleId, moduleName,
                toAddBook, toAddGroupTask, from);
        // Grade choice opens at once on top of this screen; the check in onResume decides later
        // whether this screen stays.
        if (toAddBook) {
            startActivity(AptIntent.create(FZIntentCreator.class).chooseGradeActivity(activity));
        }
        if (toAddGroupTask) {
            // A receiver exists only in this mode; otherwise it stays null.
            receiver = BroadCastReceiverUtil.registerReceiver(this, new String[]{"com.fz.peiyin.intent.action.ADD_GROUP_TASK_SUCCESS"}, this);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Any exception from unregistering, including when no receiver was ever registered, is
            // swallowed so that super.onDestroy still runs.
            BroadCastReceiverUtil.unregisterReceiver(this, receiver);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * The first resume comes straight after onCreate, so the empty-list check is skipped then. It
     * runs only when the user comes back, for example from adding a book.
     */
    private boolean firstResume = true;

    @Override
    protected void onResume() {
        super.onResume();
        // 添加书本后返回时仍为空则关闭
        if (!firstResume && toAddBook && presenter.getVideos().isEmpty()) {
            finish();
        }
        firstResume = false;
    }
}
