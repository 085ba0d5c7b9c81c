/*
 * Hosts FZRecommendFollowFragment with a "跳过" title action, connects it to
 * FZRecommendFollowPresenter, and tracks which entry point opened the screen. Difficulty and role
 * arrive as intent extras. When the screen is opened from the attribute flow, skipping submits
 * them to the server, updates the cached user, clears the level flags and opens
 * FZGenerateContentActivity. Otherwise skipping just closes the screen.
 */
package refactor.business.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.event.FZEventFiltrate;
import refactor.business.login.contract.FZRecommendFollowContract;
import refactor.business.login.model.FZLoginModel;
import refactor.business.login.model.FZUser;
import refactor.business.login.model.bean.FZChooseLevel;
import refactor.business.login.presenter.FZRecommendFollowPresenter;
import refactor.business.login.view.FZRecommendFollowFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.subscriptions.CompositeSubscription;

/**
 * Excludes this screen from the Sensors SDK's automatic page-view events; the entry source is
 * tracked by hand in onCreate.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class FZRecommendFollowActivity extends FZBaseFragmentActivity {
    // 难度
    private int difLevel;
    // 角色
    private int role;

    // 是否从属性选择页来的
    public boolean fromAttribute;
    // 订阅管理
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected FZRecommendFollowFragment createFragment() {
        return new FZRecommendFollowFragment();
    }

    /**
     * The keys written here are the ones read back in onCreate; dif_level and role fall back to 0
     * there if they are missing.
     */
    public static Intent createIntent(Context context, int dif_level, int role, boolean isFromAttribute) {
        Intent intent = new Intent(context, FZRecommendFollowActivity.class);
        intent.putExtra("dif_level", dif_level);
        intent.putExtra("role", role);
        intent.putExtra("isFromAttribute", isFromAttribute);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        difLevel = getIntent().getIntExtra("dif_level", 0);
        role = getIntent().getIntExtra("role", 0);

        // Defaults to true, so an intent without this extra is treated as coming from the
        // attribute flow.
        fromAttribute = getIntent().getBooleanExtra("isFromAttribute", true);
        if (fromAttribute) {
            trackEntrySource("启动流程");
        } else {
            trackEntrySource("首页-关注");
        }

        // The title views, divider and fragment used from here on are inherited, and are touched
        // only after super.onCreate.
        initSkipButton();

        dividerView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    private void initSkipButton() {
        leftTitleIcon.setVisibility(View.GONE);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText("跳过");
        leftTitleIcon.setVisibility(View.GONE);
        rightTitleView.setTextColor(getResources().getColor(R.color.title_right));
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FZRecommendFollowActivity.this.fromAttribute) {
                    // From the attribute flow, skipping still saves difficulty and role; from
                    // elsewhere it only closes the screen.
                    submitFollow();
                } else {
                    finish();
                }
                // Tracking runs right after the request is started, so the click is recorded
                // whether or not the submit succeeds.
                trackSkipClick("跳过");
            }
        });

        // The cast requires the fragment returned by createFragment to implement
        // FZRecommendFollowContract.View.
        new FZRecommendFollowPresenter((FZRecommendFollowContract.View) fragment, new FZLoginModel());
    }

    private void trackSkipClick(String location) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("click_Location", location);
        FZSensorsTrack.trackEvent("focus_on_guidance_from", map);
    }


    private void trackEntrySource (String from) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("from", from);
        FZSensorsTrack.trackEvent("Focus on guidance_from", map);
    }

    // 提交难度和角色设置，并更新当前用户
    public void submitFollow() {
        showWaitDialog();

        FZLoginModel fZLoginModel = new FZLoginModel();
        // Sends the difficulty and role that came with the intent, not values chosen on this
        // screen.
        subscriptions.add(FZNetBaseSubscription.subscribe(fZLoginModel.updateStudyLevel(difLevel, role), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String error) {
                super.showErrorToast(error);
                dismissWaitDialog();
            }

            @Override
            public void onSuccess(FZResponse o) {
                super.onSuccess(o);
                dismissWaitDialog();
                FZUser user = FZLoginManager.getInstance().getUser();
                user.dif_level = difLevel;
                // Role is stored as its decimal string, for example 2 becomes "2".
                user.study_stage = role + "";
                FZLoginManager.getInstance().updateUser(user);

                EventBus.getDefault().post(new FZEventFiltrate(true));
                // Clears the shared level flags, as FZAttributeChooseActivity does after its own
                // submit.
                FZChooseLevel[] values = FZChooseLevel.values();
                for (FZChooseLevel level : values) {
                    level.setChose(false);
                }

                // This screen is not finished here, so it stays below the new screen.
                Intent intent = new Intent(FZRecommendFollowActivity.this, FZGenerateContentActivity.class);
                startActivity(intent);
            }
        }));
    }
}
