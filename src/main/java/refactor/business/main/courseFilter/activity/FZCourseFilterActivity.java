/*
 * Entry screen for browsing and filtering courses. The static factories pack the title, category
 * id and type, level, nature id and edit flag into intent extras. initViews reads those back,
 * along with extras no factory here sets, and onCreate passes them to a new
 * FZCourseFilterPresenter bound to the hosted FZCourseFilterFragment. onCreate reads these fields
 * after super.onCreate returns, so they must be filled by then. In edit mode the screen closes
 * when a group task is added, and a matching FZEventFinish posted on EventBus also closes it.
 */
package refactor.business.main.courseFilter.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.event.FZEventFinish;
import refactor.business.main.activity.FZSearchActivity;
import refactor.business.main.courseFilter.presenter.FZCourseFilterPresenter;
import refactor.business.main.courseFilter.view.FZCourseFilterFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.baseUi.filterTag.FZFilterTagVH;
import refactor.common.utils.FZSystemBarHelper;

@SensorsDataIgnoreTrackAppViewScreen
public class FZCourseFilterActivity extends FZBaseFragmentActivity<FZCourseFilterFragment> implements BroadCastReceiverUtil.OnReceiveBroadcast {

    public static boolean sFilterFlag;
    public boolean showNatureAll;
    public String natureName;
    public String categoryType;
    private String fromSource;

    /**
     * Filled from intent extras in initViews, then read by initView and onCreate.
     */
    String title, categoryId, level, natureId;
    boolean isEdit;
    /**
     * True only when the is_strate int extra is exactly 1.
     */
    private boolean isStrate;
    private FZCourseFilterPresenter presenter;

    private FZFilterTagVH filterTagHolder;

    /**
     * Sets only title and natureId, so categoryType stays null: initView shows the title, and the
     * presenter gets null type and id.
     */
    public static Intent makeIntent(Context context, String moduleName, String natureId) {
        Intent intent = new Intent(context, FZCourseFilterActivity.class);
        intent.putExtra("title", moduleName);
        intent.putExtra("natureId", natureId);
        return intent;
    }


    /**
     * Same as makeIntentWithLevel without a level, so no level extra is written and initViews
     * reads null.
     */
    public static Intent makeIntentWithCategory(Context cxt, String title,
                                                String id, String type) {
        return makeIntentWithLevel(cxt, title, id, type, null);
    }

    public static Intent makeIntentWithLevel(Context cxt, String title,
                                             String id, String type, String level) {
        return makeFullIntent(cxt, title, id, type, level, false);
    }

    /**
     * Every category factory ends here. The level extra is written only when non-null, while
     * isEdit is always written, so edit mode is off unless makeEditIntent is used.
     */
    public static Intent makeFullIntent(Context cxt, String title, String id,
                                        String type, String level, boolean isEdit) {

        Intent intent = new Intent(cxt, FZCourseFilterActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("categoryId", id);
        intent.putExtra("categoryType", type);
        intent.putExtra("isEdit", isEdit);
        if (level != null) {
            intent.putExtra("level", level);
        }
        return intent;
    }

    /**
     * Edit mode makes the presenter selectable and registers the add-group-task receiver in
     * onCreate.
     */
    public static Intent makeEditIntent(Context cxt, String title, String id,
                                        String type) {
        return makeFullIntent(cxt, title, id, type, null, true);
    }

    public static OriginJump buildOriginJump(Context context) {
        return new OriginJump(context, FZCourseFilterActivity.class);
    }

    /**
     * Called from onCreate after super.onCreate, so title and categoryType have already been read.
     */
    private void initView() {
        FZSystemBarHelper.initStatusBar(this, 1f);

        if (FZSystemBarHelper.canSetStatusBar()) {
            FZSystemBarHelper.setStatusBarColor(this, Color.TRANSPARENT, 0f);
        }

        //增加高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // A white view as tall as the status bar is added, and the toolbar's top margin is set
            // to that height, so the toolbar sits below the transparent status bar. For example, a
            // 24px status bar gives a 24px spacer and a 24px margin.
            View view = new View(this);
            view.setBackgroundResource(R.color.white);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.height = FZSystemBarHelper.getStatusBarHeight(activity);
            view.setLayoutParams(params);
            rootLayout.addView(view);

            // The cast requires the toolbar's layout params to be RelativeLayout params.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
            layoutParams.topMargin = params.height;
            toolbar.setLayoutParams(layoutParams);
        }

        //筛选
        rightTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.course_filter, 0);
        rightTitleView.setCompoundDrawablePadding(FZUtils.dp2px(this, 4));
        rightTitleView.setText(getResources().getString(R.string.filtrate));
        rightTitleView.setTextColor(getResources().getColor(R.color.new_text_primary));
        // Clicks go to the fragment created by createFragment.
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.onFilterClick();
            }
        });

        // The search icon gets a click handler but is hidden here, so it does nothing until
        // something makes it visible.
        rightTitleIcon.setImageResource(R.drawable.home_icon_search);
        rightTitleIcon.setVisibility(View.GONE);
        rightTitleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FZSearchActivity.createJumpIntent(activity).jump();
            }
        });


        // The "my_album" type replaces the passed title with the choose-textbook string; any other
        // type, including null, shows the title from initViews.
        if (categoryType != null && categoryType.equals("my_album")) {
            titleView.setText(R.string.choose_textbook);
        } else {
            titleView.setText(title);
        }

        // Daily recommendations hide the filter action; the constant-first equals keeps a null
        // type on the normal path.
        if ("daily_recom".equals(categoryType)){
            rightTitleView.setVisibility(View.GONE);
        }
    }

    private BroadcastReceiver receiver;


    /**
     * Registered only in edit mode, for the single add-group-task action, which closes the screen.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(
                "com.fz.peiyin.intent.action.ADD_GROUP_TASK_SUCCESS")) {
            finish();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        title = getIntent().getStringExtra("title");
        // A missing or empty title falls back to the all-videos string, so the toolbar never gets
        // an empty title.
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.all_video);
        }
        categoryId = getIntent().getStringExtra("categoryId");
        categoryType = getIntent().getStringExtra("categoryType");
        level = getIntent().getStringExtra("level");
        natureId = getIntent().getStringExtra("natureId");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        isStrate = getIntent().getIntExtra("is_strate", 0) == 1;
        natureName = getIntent().getStringExtra("nature_name");
        fromSource = getIntent().getStringExtra("from");
        // Missing boolean extras default to false.
        showNatureAll = getIntent().getBooleanExtra("show_nature_all", false);
    }

    @Override
    protected FZCourseFilterFragment createFragment() {
        // The from extra also decides in onCreate whether the course type is forced to "course".
        return FZCourseFilterFragment.newInstance(fromSource);
    }

    @Override
    public void onBackPressed() {
        // While the filter tag holder is visible, back hides it instead of leaving the screen.
        if (filterTagHolder != null && filterTagHolder.getVisibilityState() == View.VISIBLE) {
            filterTagHolder.hide();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed for onEvent to receive FZEventFinish; it pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();

        // Built after initView from the fields read in initViews. The role extra is read straight
        // from the intent and is used only here.
        presenter = new FZCourseFilterPresenter(fragment);
        presenter.initParams(categoryType, categoryId, level, getIntent().getStringExtra("role"));
        presenter.setStrategy(isStrate);
        presenter.setShowNatureAll(showNatureAll);
        presenter.moduleName = this.title;
        presenter.setNatureId(natureId);


        // Opening from the home tab forces the course type to "course".
        if ("tab_home".equals(fromSource)){
            presenter.setCourseType("course");
        }

        if (isEdit) {
            presenter.setSelectable(true);
            // The receiver handle is kept so that onDestroy can unregister it.
            receiver = BroadCastReceiverUtil.registerReceiver(this,
                    new String[]{"com.fz.peiyin.intent.action.ADD_GROUP_TASK_SUCCESS"},
                    this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception thrown while releasing the receiver or the EventBus registration is caught
        // and ignored.
        try {
            if (null != receiver) {
                BroadCastReceiverUtil.unregisterReceiver(this, receiver);
            }
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventFinish event) {
        // Only an event whose activityClass equals this instance's runtime class closes it; null
        // events are ignored.
        if (event == null || getClass() != event.activityClass) {
            return;
        }
        finish();
    }
}
