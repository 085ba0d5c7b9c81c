/*
 * Shows the member level center: a pager of level cards, a tag strip with a growth bar and a thumb
 * marker, up to four privilege icons for the selected level, and a list of growth tasks. onCreate
 * builds the presenter, and onCreateView wires the views, adapters and page listener before
 * calling presenter.refresh. The presenter then calls back through the view methods, above all
 * showContent, which redraws from the gradeCenterBean object fetched once in onCreateView.
 * Selecting a card, by swipe or by showContent invoking the listener, updates the header texts,
 * the lock flag read by the privilege holders, the shown privileges and the strip's scroll offset.
 * The certificate dialogs are created with the view and shown when the presenter passes a
 * certificate.
 */
package com.fz.module.viparea.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.SimpleFragment;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.helper.RecycleViewHelper$RecyclerItemDecorationMargin;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.R;
import com.fz.module.viparea.VipAreaDependence;
import com.fz.module.viparea.common.MyImageLoader;
import com.fz.module.viparea.contract.VipGradeCenterContract$Presenter;
import com.fz.module.viparea.contract.VipGradeCenterContract$View;
import com.fz.module.viparea.data.javabean.CertificateBean;
import com.fz.module.viparea.data.javabean.GradeCenterBean;
import com.fz.module.viparea.presenter.VipGradeCenterPresenter;
import com.fz.module.viparea.provider.ServiceProvider;
import com.fz.module.viparea.vh.VipGradeCardItemVH;
import com.fz.module.viparea.widget.VipCertificateDialog;
import com.fz.module.viparea.widget.VipCertificateShareDialog;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会员等级中心
 */

public class VipGradeCenterFragment extends SimpleFragment<VipGradeCenterContract$Presenter>
        implements VipGradeCenterContract$View, View.OnClickListener {

    public VipGradeCenterFragment() {
    }

    /**
     * Read only in onClick, to open the more-privileges URL.
     */
    @Autowired(name = "/dependenceVipArea/vipArea")
    VipAreaDependence mDependence;

    private ViewPager gradeCardPager;

    private View myGrowValueView;

    private HorizontalScrollView levelTagScroll;
    private LinearLayout levelTagLayout;

    private ImageView thumbView;

    private TextView levelShowText;
    private TextView privilegeNumText;
    private RecyclerView privilegeRecycler;

    private RecyclerView growUpRecycler;
    /**
     * Backing list of privilegeAdapter, cleared and refilled in place by onPageSelected; the
     * adapter keeps this list object, so it must never be replaced.
     */
    private List<GradeCenterBean.Privilege> displayedPrivileges;

    /**
     * Static, so one flag is shared by all instances; showContent scrolls the content down once
     * when it is set, then clears it.
     */
    public static boolean scrollOnLoad = false;

    public NestedScrollView contentScrollView;

    private GradeCardAdapter gradeCardAdapter;
    private ViewPager.OnPageChangeListener pageChangeListener;

    private CommonRecyclerAdapter privilegeAdapter;
    private CommonRecyclerAdapter taskAdapter;

    /**
     * Half the screen width in px; the head spacer, the growth bar and the thumb all start from
     * this offset.
     */
    private int cardWidth;
    /**
     * One level tag's width (65dp in px); strip scrolling and the bar length advance in steps of
     * this size.
     */
    private int levelItemWidth;

    private GradeCenterBean gradeCenterBean;

    /**
     * Lock state of the selected level, read by every privilege holder in updateView, so it must
     * be set before privilegeAdapter is notified.
     */
    private boolean isCurrentLevelLocked;

    private LayoutInflater layoutInflater;

    private VipCertificateDialog certificateDialog;
    private VipCertificateShareDialog certificateShareDialog;
    private WaitDialog waitDialog;

    private UserService userService;

    /**
     * One options object shared by every privilege icon; each updateView sets its URL just before
     * the display call.
     */
    LoaderOptions imageOptions;

    public static VipGradeCenterFragment newInstance() {
        return new VipGradeCenterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onCreateView, because privilegeAdapter is built around this list.
        displayedPrivileges = new ArrayList<>();

        Router.getInstance().inject(this);
        userService = ServiceProvider.getInstance().getUserService();
        new VipGradeCenterPresenter(this, "会员成长等级");
        // Passes the "level" intent extra to the presenter before any view exists; the value is
        // null when the extra is absent.
        presenter.onLevelClick(activity.getIntent().getStringExtra("level"));

        imageOptions = new LoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7).setPadding(1);
    }

    @Override
    public void showGradeProgress(boolean isCurrentPage, int level) {
        // Only the current page acts: it closes the certificate dialog and asks the presenter for
        // the level's tab; calls from other pages do nothing.
        if(isCurrentPage) {
            certificateDialog.dismiss();
            presenter.onTabSelected(level);
        }
    }
    @Override
    public void showCertificate(CertificateBean certificate) {
        // is_show equal to 1 picks the share dialog; any other value picks the plain certificate
        // dialog.
        if(certificate.is_show == 1) {
            certificateShareDialog.bindCertificate(certificate);
            certificateShareDialog.show();
        } else {
            certificateDialog.bindCertificate(certificate);
            certificateDialog.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.module_viparea_fragment_grade_center, container, false);

        // The dialogs are built here, not in onCreate, and the certificate dialog needs the
        // presenter made there.
        certificateDialog = new VipCertificateDialog(getActivity(), presenter, "会员等级中心");
        certificateShareDialog = new VipCertificateShareDialog(getActivity(), userService, "会员等级中心");

        layoutInflater = LayoutInflater.from(activity);

        gradeCardPager = rootView.findViewById(R.id.vp_grade_card);
        myGrowValueView = rootView.findViewById(R.id.v_my_grow_value);
        levelTagScroll = rootView.findViewById(R.id.hsv_level_tag);
        levelTagLayout = rootView.findViewById(R.id.ll_level_tag);
        thumbView = rootView.findViewById(R.id.iv_thumb);
        levelShowText = rootView.findViewById(R.id.tv_level_show);
        privilegeNumText = rootView.findViewById(R.id.tv_grade_privilege_num);
        privilegeRecycler = rootView.findViewById(R.id.rv_grade_privilege);
        growUpRecycler = rootView.findViewById(R.id.rv_grow_up);
        contentScrollView = rootView.findViewById(R.id.nsv_cc);
        privilegeNumText.setOnClickListener(this);

        // Three cards stay alive on each side, so GradeCardAdapter's cache can hold up to seven
        // holders.
        gradeCardPager.setOffscreenPageLimit(3);
        // Fetched once; showContent and the listeners read this same object later, so new data
        // must arrive through it rather than through a new instance.
        gradeCenterBean = presenter.getGradeCenter();
        // The adapter keeps the level list itself, so notifyDataSetChanged in showContent sees
        // whatever the list holds at that moment.
        gradeCardAdapter = new GradeCardAdapter(gradeCenterBean.level);
        gradeCardPager.setAdapter(gradeCardAdapter);
        gradeCardPager.setPageMargin(FZUtils.dip2px(getContext(), 8));

        cardWidth = (int) (FZUtils.getScreenWidth(getContext()) * 0.5f);
        levelItemWidth = FZUtils.dip2px(getContext(), 65);

        pageChangeListener = new ViewPager.OnPageChangeListener() {
            // Last selected page. The strip scrolls by the difference from this value, so it must
            // match the strip's actual offset.
            int previousPosition = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position indexes gradeCenterBean.level directly, so the cards and the list share
                // one order.
                GradeCenterBean.Level level = gradeCenterBean.level.get(position);
                presenter.onLevelClick(String.valueOf(level.level_id));
                presenter.onExchange("切换等级");
                levelShowText.setText(String.format("V%d等级特权", level.level_id));
                // Counts all of the level's privileges, although the row shows at most four; six
                // privileges give a count of 6 while the row shows the first four.
                privilegeNumText.setText(String.format("查看%d项特权", level.privilege.size()));
                if (level.is_lock == 0) {
                    isCurrentLevelLocked = false;
                } else {
                    isCurrentLevelLocked = true;
                }
                // Keeps the first four privileges of a longer list; with four or fewer, all of
                // them are shown.
                displayedPrivileges.clear();
                if (level.privilege.size() > 4) {
                    displayedPrivileges.addAll(level.privilege.subList(0, 4));
                } else {
                    displayedPrivileges.addAll(level.privilege);
                }
                privilegeAdapter.notifyDataSetChanged();
                // Scrolls by one tag width per page moved: from page 0 to page 2 with 195px tags
                // it scrolls 390px right, and from page 2 back to 1 it scrolls 195px left.
                if (position - previousPosition != 0) {
                    levelTagScroll.smoothScrollBy(levelItemWidth * (position - previousPosition), 0);
                }
                previousPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        gradeCardPager.setOnPageChangeListener(pageChangeListener);

        // Consuming every touch leaves the page listener's smoothScrollBy as the only thing that
        // moves the strip.
        levelTagScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //禁止横向滑动
                return true;
            }
        });
        // Empty spacers, each cardWidth less 6dp wide, sit at the first and last index;
        // showContent relies on both being present when it removes and inserts tags.
        int itemMarginDp = FZUtils.dip2px(getContext(), 6);
        View headView = inflater.inflate(R.layout.module_viparea_level_empty_item, levelTagLayout, false);
        headView.setMinimumWidth(cardWidth - itemMarginDp);

        levelTagLayout.addView(headView, 0);
        View footView = inflater.inflate(R.layout.module_viparea_level_empty_item, levelTagLayout, false);
        footView.setMinimumWidth(cardWidth - itemMarginDp);
        levelTagLayout.addView(footView);

        privilegeRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        int privilegeItemWidth = FZUtils.dip2px(getContext(), 70);
        int privilegeItemMargin = FZUtils.dip2px(getContext(), 58);
        int privilegeItemMarginV = FZUtils.dip2px(getContext(), 0);
        // Shares the width left over after a 58dp margin and four 70dp items among three gaps: at
        // 1080px and density 3 this gives (1080 − 174 − 840) / 3 = 22px.
        int privilegeItemMarginH = (FZUtils.getScreenWidth(getContext()) - privilegeItemMargin - privilegeItemWidth * 4) / 3;

        RecycleViewHelper$RecyclerItemDecorationMargin privilegeItemDecoration =
                new RecycleViewHelper$RecyclerItemDecorationMargin(privilegeItemMarginV, privilegeItemMarginH, 4);
        privilegeRecycler.addItemDecoration(privilegeItemDecoration);
        privilegeAdapter = new CommonRecyclerAdapter(displayedPrivileges) {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                return new BaseViewHolder<GradeCenterBean.Privilege>() {

                    ImageView iconView;
                    ImageView lockView;
                    TextView nameText;
                    TextView numText;

                    @Override
                    public void updateView(GradeCenterBean.Privilege dataBean, int position) {
                        MyImageLoader.getMyImageLoader().display(iconView, imageOptions.setUrl(dataBean.pic));
                        // Every icon in the row follows the lock state of the selected level, not
                        // a per-privilege field.
                        if (isCurrentLevelLocked) {
                            lockView.setVisibility(View.VISIBLE);
                        } else {
                            lockView.setVisibility(View.GONE);
                        }
                        nameText.setText(dataBean.title);
                        numText.setText(dataBean.unit_str);
                    }

                    @Override
                    public void findView(View itemView) {
                        iconView = itemView.findViewById(R.id.iv_icon);
                        lockView = itemView.findViewById(R.id.iv_lock);
                        nameText = itemView.findViewById(R.id.tv_name);
                        numText = itemView.findViewById(R.id.tv_num);
                    }

                    @Override
                    public int getLayoutResId() {
                        return R.layout.module_viparea_privilege_item;
                    }
                };
            }
        };
        privilegeAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GradeCenterBean.Privilege privilege = (GradeCenterBean.Privilege) privilegeAdapter.getItem(position);
                // Opens the detail screen with the privilege's own level, the user's growth level
                // and its remark; the remark selects the detail tab there.
                VipGradePrivilegeActivity.createIntent(getContext(),
                        privilege.level_id,
                        gradeCenterBean.grow_info.grow_level,
                        privilege.remark).start();
                // Maps the remark to a tracking label, as VipGradePrivilegeActivity.onCreate does;
                // an unmatched or null remark gives an empty label.
                String privilege_type="";
                if ("avatar_frame".equals(privilege.remark)){
                    privilege_type="等级头像框";
                }else if ("certificate".equals(privilege.remark)){
                    privilege_type="等级证书";
                }else if ("vip".equals(privilege.remark)){
                    privilege_type="会员礼品卡";
                }else if ("sign_card".equals(privilege.remark)){
                    privilege_type="补签卡";
                }
                presenter.onExchange(privilege_type);
            }
        });
        privilegeRecycler.setAdapter(privilegeAdapter);
        // With focus and nested scrolling off, the outer NestedScrollView does all the scrolling
        // and this list does not take focus.
        growUpRecycler.setFocusable(false);
        growUpRecycler.setNestedScrollingEnabled(false);
        growUpRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Holds the task list object itself; showContent only notifies, so the tasks must be
        // updated in that same list.
        taskAdapter = new CommonRecyclerAdapter(gradeCenterBean.task) {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                return new BaseViewHolder<GradeCenterBean.Task>() {
                    TextView nameText;
                    TextView numText;
                    TextView descriptionText;
                    TextView progressText;

                    @Override
                    public void updateView(GradeCenterBean.Task dataBean, int position) {
                        nameText.setText(dataBean.title);
                        // %d needs per_num to be an integer type, or String.format throws
                        // IllegalFormatConversionException; today_num below has the same need.
                        numText.setText(String.format("+%d点/%s", dataBean.per_num, dataBean.unit));
                        descriptionText.setText(dataBean.description);
                        progressText.setText(String.format("今日获得%d/%s", dataBean.today_num, dataBean.max_num));
                    }

                    @Override
                    public void findView(View itemView) {
                        nameText = itemView.findViewById(R.id.tv_task_name);
                        numText = itemView.findViewById(R.id.tv_num);
                        descriptionText = itemView.findViewById(R.id.tv_description);
                        progressText = itemView.findViewById(R.id.tv_progress);
                    }

                    @Override
                    public int getLayoutResId() {
                        return R.layout.module_viparea_task_item;
                    }
                };
            }
        };
        growUpRecycler.setAdapter(taskAdapter);
        // Starts loading; results come back through showContent, and failures through showError.
        presenter.refresh();
        return rootView;
    }

    @Override
    public void showError(String error) {
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        // Only privilegeNumText is registered, so every click here comes from it.
        mDependence.openCoursePay(getActivity(),gradeCenterBean.more_privilege_url);
        presenter.onExchange("查看特权");
    }

    @Override
    public void showContent() {
        // Lets the pager pick up the current count of levels.
        gradeCardAdapter.notifyDataSetChanged();
        // Removes the tags of an earlier run, keeping the head and foot spacers.
        levelTagLayout.removeViews(1, levelTagLayout.getChildCount() - 2);
        // Rebuilds the strip with one "V<id>" tag per level, in list order.
        for (GradeCenterBean.Level level : gradeCenterBean.level) {
            View itemView = layoutInflater.inflate(R.layout.module_viparea_level_item, levelTagLayout, false);
            TextView levelText = itemView.findViewById(R.id.tv_level);
            levelText.setText(String.format("V%d", level.level_id));
            // getChildCount() − 1 inserts each tag just before the foot spacer, so the spacer
            // stays last.
            levelTagLayout.addView(itemView, levelTagLayout.getChildCount() - 1);

            // The bar spans cardWidth plus one tag per completed level plus the filled share of
            // the current level: at cardWidth 540, tag width 195 and grow_level 2, with grow 200
            // between 100 and 300, the width is 540 + 195 + 97.5, cast to 832.
            if (gradeCenterBean.grow_info.grow_level == level.level_id) {
                ViewGroup.LayoutParams layoutParams = myGrowValueView.getLayoutParams();
                layoutParams.width = (int) (cardWidth + (gradeCenterBean.grow_info.grow_level - 1) * levelItemWidth +
                        levelItemWidth * ((float) (gradeCenterBean.grow_info.grow - level.start_grow) / (level.end_grow - level.start_grow)));
                myGrowValueView.setLayoutParams(layoutParams);
            }
        }

        // A growth level of 0 or less hides the thumb and skips the jump to the user's card.
        if (gradeCenterBean.grow_info.grow_level > 0) {
            thumbView.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) thumbView.getLayoutParams();
            // The thumb sits at the start of the current level's tag, 7dp to the left: grow_level
            // 1 gives cardWidth − 7dp.
            layoutParams.leftMargin = cardWidth + (gradeCenterBean.grow_info.grow_level - 1) * levelItemWidth
                    - FZUtils.dip2px(getContext(), 7);
            thumbView.setLayoutParams(layoutParams);
        } else {
            thumbView.setVisibility(View.GONE);
        }

        // Invoking the listener directly fills the header, privilege row and lock flag for the
        // first level; it also scrolls the strip back to its start and resets previousPosition to
        // 0.
        pageChangeListener.onPageSelected(0);
        taskAdapter.notifyDataSetChanged();
        if (gradeCenterBean.grow_info.grow_level > 0) {
            // After 500 ms, moves to the user's own card; the index is grow_level − 1, so level 3
            // selects page 2, and the listener then scrolls the strip.
            gradeCardPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gradeCardPager.setCurrentItem(gradeCenterBean.grow_info.grow_level - 1);
                }
            }, 500);
        }
        certificateShareDialog.bindGrowInfo(gradeCenterBean.grow_info);
        // Stores the pop-up flag and level in VipCertificateDialog's static state first, so the
        // next line's applyPendingUpgrade sees them.
        VipCertificateDialog.setPendingUpgrade(gradeCenterBean.grow_info.is_pop,
                gradeCenterBean.grow_info.pop_level);
        certificateDialog.applyPendingUpgrade();

        if(scrollOnLoad) {
            contentScrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Scrolls down by a fixed 1000px after 200 ms, giving the content time to lay
                    // out.
                    contentScrollView.scrollBy(0, 1000);
                }
            }, 200);
            // Cleared at once, so only the first load after the flag is set scrolls.
            scrollOnLoad = false;
        }
    }

    @Override
    public void showProgress() {
        // Any exception from showing the dialog is swallowed, so a failed spinner never stops the
        // presenter's flow.
        try {
            showWaitingDialog();
        } catch (Exception e) {
        }
    }

    @Override
    public void hideProgress() {
        try {
            cancelWaitingDialog();
        } catch (Exception e) {
        }
    }

    /**
     * 取消加载dialog
     */
    protected void cancelWaitingDialog() {
        try {
            if (waitDialog != null && waitDialog.isShowing())
                waitDialog.dismiss();
            // Nulled even when the dialog was not showing, so the next showWaitingDialog builds a
            // fresh dialog.
            waitDialog = null;
        } catch (Exception e) {
        }
    }

    /**
     * 显示加载dialog
     */
    protected void showWaitingDialog() {
        try {
            if (waitDialog == null) {
                waitDialog = new WaitDialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            }
            // The isShowing check makes repeated calls show one dialog, and touches outside it do
            // not cancel it.
            if (!waitDialog.isShowing()) {
                waitDialog.setCanceledOnTouchOutside(false);
                waitDialog.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Pages are cached by position in itemViewHolders; the page object returned to the pager is
     * the card's view, so isViewFromObject compares by identity.
     */
    class GradeCardAdapter extends PagerAdapter {

        protected List<GradeCenterBean.Level> levels;
        protected Map<Integer, VipGradeCardItemVH> itemViewHolders;

        GradeCardAdapter(List<GradeCenterBean.Level> levels) {
            this.levels = levels;
            this.itemViewHolders = new HashMap<>();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getCount() {
            return levels.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A cached position returns its existing view without adding it to the container
            // again.
            if (itemViewHolders.containsKey(position)) {
                return itemViewHolders.get(position).getItemView();
            }

            // Each card gets the user's growth info, so it can compare its level against the
            // user's.
            VipGradeCardItemVH vh = new VipGradeCardItemVH(VipGradeCenterFragment.this,
                    gradeCenterBean.grow_info,
                    userService,
                    presenter);
            vh.bindView(LayoutInflater.from(getContext()).inflate(vh.getLayoutResId(), container, false));
            vh.updateView(levels.get(position), position);
            itemViewHolders.put(position, vh);
            // The view is added before it is returned; destroyItem removes it again and drops the
            // cache entry, so that position is rebuilt on its next use.
            container.addView(vh.getItemView());
            return vh.getItemView();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (itemViewHolders.containsKey(position)) {
                container.removeView(itemViewHolders.get(position).getItemView());
                itemViewHolders.remove(position);
            }
        }

    }
}
