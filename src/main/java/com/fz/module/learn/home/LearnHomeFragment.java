/*
 * Shows the learning home screen as one RecyclerView whose rows are the objects in the presenter's
 * item list: getItemViewType maps each row's class to a HomeItemType code and createViewHolder
 * builds the matching holder. The presenter drives the screen through the View callbacks,
 * switching between list, loading, empty and error states and offering a popup advert and a
 * floating image advert. Reloads come from pull-to-refresh, from onResume after onHomeUpdate set
 * needSubscribe, and from refresh and login events on EventBus. A course age picked in a one-time
 * dialog is kept in the module_learn preferences and applied again at login.
 */
package com.fz.module.learn.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.mvp.LazyFetchFragment;
import com.fz.lib.imageloader.DownloadListener;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.With;
import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.Injection;
import com.fz.module.learn.LearnRouter;
import com.fz.module.learn.R;
import com.fz.module.learn.R2;
import com.fz.module.learn.common.event.EventLoginSuccess;
import com.fz.module.learn.common.event.EventRefreshLearnHomeData;
import com.fz.module.learn.data.bean.AdvertEntity;
import com.fz.module.learn.home.bean.LearnAge;
import com.fz.module.learn.home.bean.Purchased;
import com.fz.module.learn.home.viewholder.PurchasedVH;
import com.fz.module.learn.home.viewholder.module.LearnModuleCourseRemindVH;
import com.fz.module.learn.home.viewholder.module.LearnModuleEmptyVH;
import com.fz.module.learn.home.viewholder.module.LearnModuleExplainVH;
import com.fz.module.learn.home.viewholder.module.LearnModuleFirstImageVH;
import com.fz.module.learn.home.viewholder.module.LearnModuleForeignerCourseVH;
import com.fz.module.learn.home.viewholder.module.LearnModuleHomePressVH;
import com.fz.module.learn.home.viewholder.module.LearnModuleInterestCourseVH;
import com.fz.module.learn.home.viewholder.module.LearnModuleLearnPlanVH;
import com.fz.module.learn.home.viewholder.module.LearnModuleLightLessonVH;
import com.fz.module.learn.home.viewholder.module.LearnModuleLimitCourseVH;
import com.fz.module.learn.home.viewholder.module.LearnModuleMainCourseSingleVH;
import com.fz.module.learn.home.viewholder.module.LearnModuleMainCourseVH;
import com.fz.module.learn.home.viewholder.module.LearnModuleNotifyADVH;
import com.fz.module.learn.home.viewholder.module.LearnModulePurchasedVH;
import com.fz.module.learn.home.viewholder.module.LearnModuleRecommondVH;
import com.fz.module.learn.home.viewholder.module.LearnModuleSchoolVH;
import com.fz.module.learn.home.viewholder.module.LearnModuleTextbookVH;
import com.fz.module.learn.learnPlan.home.LearnPlan;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.AdJumpService;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Besides the View contract, the fragment passes itself to the learn-plan and school view holders
 * through the listener interfaces it implements.
 */
public class LearnHomeFragment extends LazyFetchFragment<LearnHomeContract.Presenter> implements LearnHomeContract.View, UpdateHomeListener, LearnModuleLearnPlanVH.LearnPlanListener {

    /**
     * These service fields stay null until Router.getInstance().inject(this) runs in onCreate;
     * trackPageBrowse and the tracking and navigation calls in the click handlers go through them.
     */
    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceAdJump/adJump")
    AdJumpService mAdJumpService;
    /**
     * The bound views are set by ButterKnife.bind in initContentViews and set back to null by
     * unbinder.unbind in onDestroyView, so they are only usable between those two calls.
     */
    @BindView(R2.id.img_subscribe)
    ImageView mImgSubscribe;
    @BindView(R2.id.img_play_audio)
    GifImageView mImgPlayAudio;

    @BindView(R2.id.srv_learn)
    SwipeRefreshRecyclerView mSrvLearn;
    @BindView(R2.id.layout_go_buy)
    LinearLayout mLayoutGoBuy;
    @BindView(R2.id.img_float_ad)
    ImageView mImgFloatAd;

    Unbinder unbinder;

    /**
     * Built in initContentViews over presenter.getItems(); some methods find rows with
     * adapter.getItem and others with presenter.getItems().get, so both must describe the same
     * rows in the same order.
     */
    private CommonRecyclerAdapter<Object> adapter;
    /**
     * Both listeners are created in initContentViews and handed to the school and notify-ad
     * holders, so createViewHolder relies on initContentViews having run first.
     */
    private LearnModuleSchoolVH.NotifyAssignmentListener assignmentListener;
    private LearnModuleNotifyADVH.NotifyAdClickListener notifyAdClickListener;
    /**
     * Held in a field so the confirm callback can dismiss the dialog it belongs to.
     */
    private ChooseAgeDialog ageDialog;
    private LearnPlan learnPlan;

    /**
     * Starts at -1 until the age dialog is confirmed; a banner holder receives the value current
     * at the moment createViewHolder builds it.
     */
    public String courseAge = "-1";
    /**
     * Any number of onHomeUpdate calls before the next onResume lead to a single
     * presenter.subscribe.
     */
    private boolean needSubscribe;

    @OnClick(R2.id.img_play_audio)
    public void onViewClicked(View view) {
        // The id check guards the shared handler; the view binding attaches it only to
        // img_play_audio.
        if (view.getId() == R.id.img_play_audio) {
            mCompatService.openLastPlayedAudio(activity);
            trackStudyClick("继续播放");
        }
    }

    /**
     * Only Purchased rows react to a tap; login state picks between opening the purchased courses
     * and opening the login page.
     */
    private void onItemClick(View view, int position) {
        Object object = adapter.getItem(position);
        if (object instanceof Purchased) {
            if (mUserService.isLogin()) {
                mCompatService.openPurchasedCourse(getActivity());
            } else {
                mCompatService.openNoPasswordLogin(getActivity());
            }
        }
    }

    /**
     * Logs one browse event each time initContentViews runs, with fixed event_type and page
     * labels.
     */
    private void trackPageBrowse() {
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "浏览");
        map.put("page", "学课程");
        mTrackService.trackEvent("app_page_browse", map);
    }

    /**
     * The click argument is sent as click_location and names which control was tapped.
     */
    private void trackStudyClick(String click) {
        Map<String, Object> map = new HashMap<>();
        map.put("click_location", click);
        mTrackService.trackEvent("study_page_click", map);
    }

    /**
     * Row-type codes returned by getItemViewType and switched on in createViewHolder; a new value
     * needs a case there, or createViewHolder returns null for it. ITEM_SELECTED_COURSE is used
     * for LearnModulePurchased rows, while ITEM_PURCHASED is used for Purchased rows.
     */
    private @interface HomeItemType {
        int ITEM_BANNER = 1;
        int ITEM_NOTIFY_AD = 2;
        int ITEM_SELECTED_COURSE = 3;
        int ITEM_MAIN_COURSE = 4;
        int ITEM_MAIN_COURSE_SINGLE = 5;
        int ITEM_FOREIGN_COURSE = 6;
        int ITEM_INTEREST_COURSE = 7;
        int ITEM_LEARN_PLAN = 8;
        int ITEM_SCHOOL = 9;
        int ITEM_EXPLAIN = 10;
        int ITEM_TEXTBOOK = 11;
        int ITEM_LIGHT = 12;
        int ITEM_FREE = 13;
        int ITEM_PRESS = 14;
        int ITEM_RECOMMOND = 15;
        int ITEM_EMPTY = 16;
        int ITEM_COURSE_REMIND = 17;
        int ITEM_PURCHASED = 18;
    }

    @Override
    public String getPurchasedLabel() {
        return getString(R.string.module_learn_purchased);
    }

    @Override
    public String getFreeListenLabel() {
        return getString(R.string.module_learn_free_listen);
    }

    @Override
    public void showList() {
        mSrvLearn.showList();
    }

    @Override
    public void showLoading() {
        // With no rows yet the whole view shows its loading state; with rows present only the
        // pull-to-refresh spinner runs, so the current list stays visible during the reload.
        if (this.presenter.getItems().isEmpty()) {
            mSrvLearn.showLoading();
        } else {
            mSrvLearn.setRefreshing(true);
        }
    }

    @Override
    public void showEmpty() {
        mSrvLearn.showEmpty();
    }

    @Override
    public void showError() {
        mSrvLearn.showError(false);
    }

    @Override
    public void showAdvert(final AdvertEntity entity) {
        // A null entity shows nothing; otherwise a tap on the dialog's ad passes the entity to
        // mAdJumpService, and closing the dialog triggers nothing here.
        if (entity != null) {
            AdvertDialog dialog = new AdvertDialog(activity, entity, new AdvertDialog.OnAdClickListener() {
                @Override
                public void onAdClicked(AdvertEntity item) {
                    mAdJumpService.jump(activity, item);
                }

                @Override
                public void onCloseClicked() {

                }
            });
            dialog.show();
        }
    }

    @Override
    public void refreshCourseRemindBanner() {
        // Scans rows in order and redraws only the first course-remind banner found; if there is
        // none, nothing is notified. Example: with the banner at position 3 of 8, positions 0 to 2
        // are checked, item 3 is notified and the loop stops.
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            Object object = adapter.getItem(i);
            if (object instanceof LearnModuleCourseRemindVH.LearnModuleCourseBanner) {
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void showUrgeSuccess() {
        Toast.makeText(activity, R.string.module_learn_assignment_task_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void refreshList(String ageId, List<LearnAge> ages) {
        // Redraws every row from the items the adapter already holds.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideFloatAdvert() {
        mImgFloatAd.setVisibility(View.GONE);
    }

    @Override
    public void showPopupAdvert(final AdvertEntity advert) {
        // The image stays hidden until a download succeeds, so a null advert, an empty pic or a
        // failed download leaves it gone; the click listener is set in every case but can only be
        // reached once the view is shown.
        mImgFloatAd.setVisibility(View.GONE);
        mImgFloatAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAdJumpService.jump(activity, advert);
            }
        });
        if (advert != null && !FZUtils.isEmptyString(advert.pic)) {
            ImageLoader.getInstance().load(new With(activity), advert.pic, new DownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    // A file GifDrawable can read is shown animated; if reading throws, the catch
                    // branch reports the error and shows the file as a still image, and
                    // gifDrawable stays null so the second branch is skipped.
                    GifDrawable gifDrawable = null;
                    try {
                        gifDrawable = new GifDrawable(file);
                    } catch (IOException e) {
                        // not a GIF: show it as a plain image
                        mTrackService.reportError(e);
                        mImgFloatAd.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().display(mImgFloatAd, Injection.provideDefaultOptions().load(file));
                    }
                    if (gifDrawable != null) {
                        mImgFloatAd.setVisibility(View.VISIBLE);
                        mImgFloatAd.setImageDrawable(gifDrawable);
                    }
                }
            });
        }
    }

    @Override
    public void onHomeUpdate() {
        // Only marks the data as stale; the reload itself waits for onResume.
        needSubscribe = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs each time the fragment becomes visible, but the dialog is considered only with an
        // attached activity and a non-null, non-empty age list from the presenter.
        if (isVisibleToUser && getActivity() != null) {
            if (presenter.getAges() != null && presenter.getAges().size() > 0) {
                SharedPreferences preferences = getActivity().getSharedPreferences("module_learn", Context.MODE_PRIVATE);
                // the age dialog is shown only once
                if (preferences.getBoolean("key_age", true)) {
                    // The flag is cleared before the dialog is shown, so dismissing it without
                    // confirming still counts as its one showing.
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("key_age", false);
                    editor.apply();
                    ageDialog = ChooseAgeDialog.newInstance(presenter.getAges(), presenter.getBanners());
                    ageDialog.setOnDialogClickListener(new ChooseAgeDialog.onDialogClickListener() {
                        @Override
                        public void onConfirm(List<LearnAge> items, String ageId) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("course_age", ageId);
                            mTrackService.trackEvent("change_course_age", map);
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("module_learn", Context.MODE_PRIVATE).edit();
                            // The chosen id is kept both in courseAge and under save_key_age,
                            // where the login event handler reads it later.
                            courseAge = ageId;
                            editor.putString("save_key_age", ageId);
                            editor.apply();
                            // A logged-in user's choice goes to the presenter through updateAges;
                            // a logged-out user only gets a local redraw, and the saved id is sent
                            // to the presenter once the login event arrives.
                            if (mUserService.isLogin()) {
                                presenter.updateAges(ageId, items);
                                ageDialog.dismiss();
                            } else {
                                adapter.notifyDataSetChanged();
                                ageDialog.dismiss();
                            }
                        }
                    });
                    ageDialog.show(getFragmentManager(), "custom");
                }
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_learn_fragment_home;
    }

    @Override
    protected void initContentViews() {
        trackPageBrowse();
        // Binding must come before any use of the bound views below, such as mLayoutGoBuy and
        // mSrvLearn.
        unbinder = ButterKnife.bind(this, rootView);
        hideToolbar();

        // The school row's remind action shows a sending toast at once and then asks the presenter
        // to urge the teacher; showUrgeSuccess later reports success.
        assignmentListener = new LearnModuleSchoolVH.NotifyAssignmentListener() {
            @Override
            public void onNotifyAssignment() {
                Toast.makeText(activity, R.string.module_learn_sending_notify, Toast.LENGTH_SHORT).show();
                presenter.urgeTeacher();
            }
        };

        // Tapping a notify ad records a view for that ad's id through the presenter.
        notifyAdClickListener = new LearnModuleNotifyADVH.NotifyAdClickListener() {
            @Override
            public void onNotifyAdClick(LearnModuleNotifyADVH.LearnModuleNotifyAd.NotifyAd ad) {
                presenter.recordViews(ad.getId());
            }
        };

        // Same login split as onItemClick uses for Purchased rows, plus a study_page_click event.
        mLayoutGoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUserService.isLogin()) {
                    mCompatService.openPurchasedCourse(getActivity());
                } else {
                    mCompatService.openNoPasswordLogin(getActivity());
                }
                trackStudyClick("已购课程");
            }
        });

        (adapter = new CommonRecyclerAdapter<Object>(presenter.getItems()) {

            // Tests the row's class against each module type in turn and returns the first match;
            // a row of any other class falls back to the base adapter's view type.
            @Override
            public int getItemViewType(int position) {
                Object object = getItem(position);
                if (object instanceof LearnModuleMainCourseVH.LearnModuleMainCourse) {
                    return HomeItemType.ITEM_MAIN_COURSE;
                } else if (object instanceof LearnModuleMainCourseSingleVH.LearnModuleMainCourseSingle) {
                    return HomeItemType.ITEM_MAIN_COURSE_SINGLE;
                } else if (object instanceof LearnModuleForeignerCourseVH.LearnModuleForeignerCourse) {
                    return HomeItemType.ITEM_FOREIGN_COURSE;
                } else if (object instanceof LearnModuleInterestCourseVH.LearnModuleInterestCourse) {
                    return HomeItemType.ITEM_INTEREST_COURSE;
                } else if (object instanceof LearnModuleExplainVH.LearnModuleExplain) {
                    return HomeItemType.ITEM_EXPLAIN;
                } else if (object instanceof LearnModuleLearnPlanVH.LearnModuleLearnPlan) {
                    return HomeItemType.ITEM_LEARN_PLAN;
                } else if (object instanceof LearnModulePurchasedVH.LearnModulePurchased) {
                    return HomeItemType.ITEM_SELECTED_COURSE;
                } else if (object instanceof LearnModuleFirstImageVH.LearnModuleBanner) {
                    return HomeItemType.ITEM_BANNER;
                } else if (object instanceof LearnModuleSchoolVH.LearnModuleSchool) {
                    return HomeItemType.ITEM_SCHOOL;
                } else if (object instanceof LearnModuleNotifyADVH.LearnModuleNotifyAd) {
                    return HomeItemType.ITEM_NOTIFY_AD;
                } else if (object instanceof LearnModuleTextbookVH.LearnModuleTextbook) {
                    return HomeItemType.ITEM_TEXTBOOK;
                } else if (object instanceof LearnModuleLightLessonVH.LearnModuleLightLesson) {
                    return HomeItemType.ITEM_LIGHT;
                } else if (object instanceof LearnModuleLimitCourseVH.LearnModuleFreeCourse) {
                    return HomeItemType.ITEM_FREE;
                } else if (object instanceof LearnModuleHomePressVH.LearnPress) {//出版社
                    return HomeItemType.ITEM_PRESS;
                } else if (object instanceof LearnModuleRecommondVH.LearnModuleRecommond) {
                    return HomeItemType.ITEM_RECOMMOND;
                } else if (object instanceof LearnModuleCourseRemindVH.LearnModuleCourseBanner) {
                    return HomeItemType.ITEM_COURSE_REMIND;
                } else if (object instanceof LearnModuleEmptyVH.LearnModuleEmpty) {
                    return HomeItemType.ITEM_EMPTY;
                } else if (object instanceof Purchased) {
                    return HomeItemType.ITEM_PURCHASED;
                }
                return super.getItemViewType(position);
            }

            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                switch (viewType) {
                    case HomeItemType.ITEM_BANNER:
                        return new LearnModuleFirstImageVH(courseAge, adapter);
                    case HomeItemType.ITEM_NOTIFY_AD:
                        return new LearnModuleNotifyADVH(notifyAdClickListener);
                    case HomeItemType.ITEM_SELECTED_COURSE:
                        return new LearnModulePurchasedVH();
                    case HomeItemType.ITEM_MAIN_COURSE:
                        return new LearnModuleMainCourseVH();
                    case HomeItemType.ITEM_MAIN_COURSE_SINGLE:
                        return new LearnModuleMainCourseSingleVH();
                    case HomeItemType.ITEM_FOREIGN_COURSE:
                        return new LearnModuleForeignerCourseVH();
                    case HomeItemType.ITEM_INTEREST_COURSE:
                        return new LearnModuleInterestCourseVH();
                    case HomeItemType.ITEM_LEARN_PLAN:
                        // The learn-plan holder receives this fragment for both of its arguments.
                        return new LearnModuleLearnPlanVH(LearnHomeFragment.this, LearnHomeFragment.this);
                    case HomeItemType.ITEM_SCHOOL:
                        return new LearnModuleSchoolVH(assignmentListener, LearnHomeFragment.this);
                    case HomeItemType.ITEM_EXPLAIN:
                        return new LearnModuleExplainVH();
                    case HomeItemType.ITEM_PRESS:
                        return new LearnModuleHomePressVH(activity);
                    case HomeItemType.ITEM_TEXTBOOK:
                        return new LearnModuleTextbookVH();
                    case HomeItemType.ITEM_LIGHT:
                        return new LearnModuleLightLessonVH();
                    case HomeItemType.ITEM_FREE:
                        return new LearnModuleLimitCourseVH();
                    case HomeItemType.ITEM_RECOMMOND:
                        return new LearnModuleRecommondVH();
                    case HomeItemType.ITEM_EMPTY:
                        return new LearnModuleEmptyVH();
                    case HomeItemType.ITEM_COURSE_REMIND:
                        return new LearnModuleCourseRemindVH(activity);
                    case HomeItemType.ITEM_PURCHASED:
                        return new PurchasedVH();
                }
                return null;
            }
        }).setOnItemClickListener((view, position) -> onItemClick(view, position));

        mSrvLearn.setRefreshListener(new RefreshListener() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads through presenter.subscribe.
                presenter.subscribe();
            }
        });

        mSrvLearn.getRecyclerView().addItemDecoration(new ModuleItemDecoration());
        mSrvLearn.getRecyclerView().setFocusableInTouchMode(false);
        mSrvLearn.getRecyclerView().requestFocus();
        mSrvLearn.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        mSrvLearn.setLayoutManager(new LinearLayoutManager(activity));
        mSrvLearn.setPlaceHolderView(Injection.createEmptyView(activity, presenter));
        mSrvLearn.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 10 opens the plan detail, and only when learnPlan is
        // set; its user_plan_id and title are passed to LearnRouter.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10) {
                if (learnPlan != null) {
                    LearnRouter.navigateToLearnPlanDetail(learnPlan.user_plan_id, learnPlan.title);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here so the service fields are set before the service calls above, and
        // the EventBus registration lets the two onEvent methods receive login and refresh events.
        Router.getInstance().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared first, so later resumes do nothing until onHomeUpdate sets it again.
        if (needSubscribe) {
            needSubscribe = false;
            presenter.subscribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, so no view code may run past this point.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventLoginSuccess event) {
        // Applies again an age saved before login. The default 0 means no saved choice: with
        // save_key_age holding "3" the presenter gets saveAgeAndReload("3", ages), while a missing
        // key reads as "0" and nothing happens. An empty age list skips the lookup.
        if (!presenter.getAges().isEmpty()) {
            SharedPreferences preferences = getActivity().getSharedPreferences("module_learn", Context.MODE_PRIVATE);
            String savedAge = preferences.getString("save_key_age", "0");
            if (!"0".equals(savedAge)) {
                presenter.saveAgeAndReload(savedAge, presenter.getAges());
            }
        }
    }

    @Subscribe
    public void onEvent(EventRefreshLearnHomeData event) {
        // Delegates to subscribe() from the base fragment class.
        subscribe();
    }

    /**
     * Returns true for a LearnModulePurchased row wherever it sits, or for the row at the
     * adapter's final position, and false when no adapter is attached. Example: with 6 rows,
     * position 5 gives 5 + 1 == 6, so true, while position 2 gives false. The position indexes
     * presenter.getItems(), so that list must match the adapter's rows.
     */
    private boolean isLastItem(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        if (presenter.getItems().get(position) instanceof LearnModulePurchasedVH.LearnModulePurchased) {
            return true;
        }
        if (parent.getAdapter() != null) {
            return parent.getAdapter().getItemCount() == (parent.getChildAdapterPosition(view) + 1);
        }
        return false;
    }

    /**
     * Adds a gap of FZUtils.dip2px(context, 10) below each row except the one isLastItem reports
     * as last.
     */
    private class ModuleItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Only the bottom edge is set: rows that isLastItem accepts get 0, and every other row
            // gets 10dp converted to pixels for the screen's density.
            outRect.set(0, 0, 0, isLastItem(parent, view) ? 0 : FZUtils.dip2px(parent.getContext(), 10));
        }
    }
}
