/*
 * Shows the preparation screen for one light lesson. onCreate injects the routed id and title,
 * builds a presenter for that id, attaches a placeholder view wired to that presenter, and calls
 * subscribe last so that every view field exists before the presenter calls back. The presenter
 * answers through showLoading, showError or showLessonCheck. showLessonCheck stores the
 * mini-program id and path that the WeChat row's click listener needs later. onDestroy
 * unsubscribes so that a pending request no longer reaches this screen.
 */
package com.fz.module.lightlesson.prepare;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.WechatShare;
import com.fz.lib.ui.refreshview.IPlaceHolderView;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.data.entity.LessonCheckEntity;
import com.fz.module.service.router.Router;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * description 准备课程界面
 */
@Route(path = "/lightLesson/prepare")
public class LightLessonPrepareActivity extends BaseActivity implements LightLessonPrepareContact$View {
    private IPlaceHolderView placeHolderView;
    private LinearLayout wechatAddLayout;
    private LightLessonPrepareContact$Presenter presenter;

    private LinearLayout contentLayout;
    @Autowired
    String mLightLessonId;
    @Autowired
    String title;

    private LinearLayout rootLayout;
    private RelativeLayout viewGroup;
    /**
     * routineMiniId and routinePath stay null until showLessonCheck gets past parsing, and the
     * WeChat click does nothing while either one is null.
     */
    private String routineMiniId;
    private String routinePath;

    private TextView startDateView;

    @Override
    public void showLessonCheck(LessonCheckEntity data) {
        // experience_time must be a decimal count of seconds; a missing or non-numeric value shows
        // the error view. For example, "90" becomes 90000 ms before formatting.
        long experienceTime;
        try {
            experienceTime = Long.parseLong(data == null ? null : data.experience_time);
        } catch (NumberFormatException e) {
            showError();
            return;
        }
        placeHolderView.showContent();
        contentLayout.setVisibility(View.VISIBLE);
        // The pattern is month and day, then a 24-hour time, in the device's default time zone and
        // locale.
        String startTimeStr = formatDate((experienceTime * 1000L), "MM月dd日HH:mm:ss");

        rootLayout.setVisibility(View.VISIBLE);
        // data cannot be null here: with null data, parseLong receives null, throws
        // NumberFormatException, and the method returns before this line.
        routinePath = data.routine_path;
        routineMiniId = data.routine_mini_id;

        startDateView.setText("开课日期：" + startTimeStr);
    }

    @Override
    public void showError() {
        placeHolderView.showError();
    }

    @Override
    public void showLoading() {
        placeHolderView.showLoading();
    }

    /**
     * Left empty because the presenter's constructor calls this, and onCreate already keeps the
     * presenter it constructs.
     */
    @Override
    public void setPresenter(LightLessonPrepareContact$Presenter presenter) {

    }

    /**
     * timestamp is in milliseconds since the epoch. A new SimpleDateFormat is built on each call,
     * so no formatter is shared between callers.
     */
    public static String formatDate(long timestamp, String format) {
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_lightlesson_activity_prepare);
        // Must run before the presenter is built, because the presenter is given mLightLessonId
        // and would otherwise get null.
        Router.getInstance().inject(this);
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0.0F);

        rootLayout = (LinearLayout) findViewById(R.id.layout_root);
        viewGroup = (RelativeLayout) findViewById(R.id.view_gourp);
        presenter = new LightLessonPreparePresenter(this, DataInjection.provideRepository(), DataInjection.provideSchedulerProvider(), mLightLessonId);

        contentLayout = (LinearLayout) findViewById(R.id.layout_content);
        // The placeholder is created with the presenter, so this has to come after the presenter
        // exists; it then goes inside the relative container.
        placeHolderView = Injection.createPlaceHolderView(this, presenter);
        viewGroup.addView(placeHolderView.getView());

        wechatAddLayout = (LinearLayout) findViewById(R.id.layout_wechat_add);
        startDateView = findViewById(R.id.tv_start_course_date);

        TextView titleTv = (TextView) findViewById(R.id.tv_title);
        ImageView leftImgTv = (ImageView) findViewById(R.id.img_title_left);
        titleTv.setText(getResources().getText(R.string.module_lightlesson_add_teacher));
        leftImgTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        wechatAddLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is launched until a lesson check has stored both the path and the
                // mini-program id.
                if (routineMiniId != null && routinePath != null) {
                    // 1、创建WechatShare实例对象
                    WechatShare shareAgent = new WechatShare();
                    //2、初始化WechatShare
                    shareAgent.init(LightLessonPrepareActivity.this, ShareProxy.getInstance().getConfig());
                    //3、调起小程序
                    WechatShare.LaunchMiniProgramParams params = new WechatShare.LaunchMiniProgramParams();
                    params.path = routinePath;
                    params.userName = routineMiniId;
                    params.miniProgramType = 0;
                    shareAgent.launchMiniProgram(params);
                }
            }
        });

        // Called last because subscribe immediately calls showLoading, which needs
        // placeHolderView.
        presenter.subscribe();
    }

    @Override
    protected void onDestroy() {
        // Disposes the request so that no callback touches views after destruction.
        presenter.unsubscribe();
        super.onDestroy();
    }
}
