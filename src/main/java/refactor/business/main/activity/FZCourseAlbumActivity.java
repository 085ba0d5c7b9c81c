/*
 * Hosts the album fragment at route /album/home and drives it with a presenter. Routed fields come
 * from router injection, and "from", "textbook_from", the dialog flag and the add-album object are
 * read straight from the intent in initViews. The activity registers with EventBus there and
 * unregisters in onDestroy. A screenshot event sends an analytics record. When the operation extra
 * is 2000, the activity also listens for the add-group-task broadcast and finishes when it
 * arrives.
 */
package refactor.business.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.SystemUtils;
import com.fz.module.common.data.EventScreenShot;
import com.fz.module.service.router.Router;
import com.prilavex.peiyin.IShowDubbingApplication;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.main.model.FZMainModel;
import refactor.business.main.presenter.FZCourseAlbumPresenter;
import refactor.business.main.view.FZCourseAlbumFragment;
import refactor.business.sign.main.data.SignInData;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.baseBean.jump.FZOriginJump;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZSystemBarHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

@Route(path = "/album/home")
public class FZCourseAlbumActivity extends FZBaseFragmentActivity<FZCourseAlbumFragment> implements BroadCastReceiverUtil.OnReceiveBroadcast{

    @Autowired
    String url;
    @Autowired(name = "album_id", required = true)
    String mId;
    @Autowired(name = "operation")
    int mOperation;
    @Autowired(name = "is_from_share")
    boolean mIsFromShare;
    @Autowired(name = "key_match_type")
    int mMatchType;
    @Autowired(name = "id")
    String mBookId;
    private String from ;
    private String textbookFrom ;
    private boolean showDialog = false ;
    private SignInData.SignAlbum addAlbum;
    private FZCourseAlbumPresenter presenter;
    private BroadcastReceiver broadcastReceiver;

    /**
     * Builds a jump descriptor pointing at this activity class, for callers that open it through
     * FZOriginJump.
     */
    public static FZOriginJump createOriginJump(Context context) {
        return new FZOriginJump(context, FZCourseAlbumActivity.class);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The receiver is registered for this action only, and only when mOperation is 2000, so
        // finishing here ends that flow.
        if (intent.getAction().equals("com.fz.peiyin.intent.action.ADD_GROUP_TASK_SUCCESS")) {
            finish();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // These extras are read by hand rather than injected, and createFragment and the presenter
        // both rely on them.
        from = getIntent().getStringExtra("from");
        textbookFrom = getIntent().getStringExtra("textbook_from");
        showDialog = getIntent().getBooleanExtra("key_is_showdialog",false);
        // Null when the extra is absent; it is passed to the fragment as is.
        addAlbum = (SignInData.SignAlbum) getIntent().getSerializableExtra("key_is_add_album");
        // Needed for onEvent to receive screenshot events; paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected FZCourseAlbumFragment createFragment() {
        // The add-plan-album flag defaults to false when the extra is missing.
        return FZCourseAlbumFragment.newInstance(from , textbookFrom,addAlbum,getIntent().getBooleanExtra("key_is_add_plan_album",false));
    }

    /**
     * Sends the user id as a string, the device id, and a page stack made of the top activity's
     * class name, the album id and the presenter's course title.
     */
    public void trackPageScreenshot() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("uid", FZLoginManager.getInstance().getUser().uid+"");
        properties.put("deviceId", SystemUtils.getDeviceId(IShowDubbingApplication.appContext));
        properties.put("page_stack", IShowDubbingApplication.getInstance().getTopActivity().getLocalClassName() + "id：" + mId+"title：" + presenter.getCourseTitle());
        FZSensorsTrack.trackEvent("app_page_screenshot", properties);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the fragment explicitly so it can handle requests it started.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the presenter is built, since mId, mIsFromShare, mMatchType, mOperation
        // and url are read right after.
        Router.getInstance().inject(this);
        hideToolbar();
        FZSystemBarHelper.setStatusBarColor(this, Color.BLACK, 0.0F);
        setStatusBarDark(false);
        // from, textbookFrom and showDialog are filled only in initViews, so they must already be
        // set when this runs.
        presenter = new FZCourseAlbumPresenter(fragment, new FZMainModel(), mId, mIsFromShare, mMatchType,from ,textbookFrom,showDialog);
        presenter.setEntryMode(mOperation);
        presenter.setUrl(url);
        // entered from the add-group-task flow: close once the task was added
        if (mOperation == 2000) {
            // The returned receiver is kept so onDestroy can unregister it; for other operations
            // it stays null.
            broadcastReceiver = BroadCastReceiverUtil.registerReceiver(this, new String[]{"com.fz.peiyin.intent.action.ADD_GROUP_TASK_SUCCESS"}, this);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Exceptions from unregistering are swallowed so teardown still finishes.
        try {
            if (broadcastReceiver != null) {
                BroadCastReceiverUtil.unregisterReceiver(this, broadcastReceiver);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Delivered on the main thread, so the tracking call runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventScreenShot event) {
        trackPageScreenshot();
    }
}
