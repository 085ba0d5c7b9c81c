/*
 * Renders the home page's top banner module: an auto-turning carousel of the banners whose
 * age_scope_checked is "1", a title that follows the current page, and an age-range picker in a
 * popup. updateView reads the banners and age options from the module, builds the carousel and
 * wires the picker. Picking an age re-flags the banners by age_scope, saves the value through
 * LearnRepository when the user is logged in or in SharedPreferences otherwise, and calls
 * notifyDataSetChanged on the outer listAdapter so this row rebinds with the new flags.
 * ImageHolderView draws each page and, on click, hands the banner to AdJumpService and logs two
 * track events.
 */
package com.fz.module.learn.home.viewholder.module;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.DataInjection;
import com.fz.module.learn.Injection;
import com.fz.module.learn.R;
import com.fz.module.learn.R2;
import com.fz.module.learn.common.schedulers.BaseSchedulerProvider;
import com.fz.module.learn.common.ui.FZConvenientBanner;
import com.fz.module.learn.data.Response;
import com.fz.module.learn.data.ResponseObserver;
import com.fz.module.learn.data.source.LearnRepository;
import com.fz.module.learn.home.bean.LearnAge;
import com.fz.module.learn.home.bean.LearnHomeModule;
import com.fz.module.learn.home.bean.ModuleBanner;
import com.fz.module.learn.home.viewholder.popwindow.SingleAgeVH;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.AdJumpService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：首页单图banner<br/>
 */
public class LearnModuleFirstImageVH<D extends LearnModuleFirstImageVH.LearnModuleBanner> extends
        BaseViewHolder<D> {

    @BindView(R2.id.lv_choose_age)
    LinearLayout mLayoutChooseAge;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    /**
     * Filled by the router injection in the constructor; page clicks use it to open the tapped
     * banner.
     */
    @Autowired(name = "/serviceAdJump/adJump")
    AdJumpService mAdJumpService;
    @BindView(R2.id.layout_frame)
    FrameLayout mFrameLayout;
    @BindView(R2.id.banner)
    FZConvenientBanner<ModuleBanner> mBanner; // 轮播图
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    /**
     * bannerList and banners both point at the module's own banner list rather than copies, so the
     * age picker's flag changes land in the module data.
     */
    private List<ModuleBanner> bannerList;
    private List<ModuleBanner> banners;
    private List<LearnAge> ageList;
    /**
     * Banners flagged "1" at bind time, in list order; the carousel pages, the page-change title
     * and page clicks all index into it, so it has to match the pages shown.
     */
    private List<ModuleBanner> checkedBanners;
    /**
     * Looked up by id in findView rather than bound; shows the title of the age entry matching the
     * checked banner.
     */
    private TextView rangeText;
    private CommonRecyclerAdapter<LearnAge> ageAdapter;
    private RecyclerView ageRecyclerView;
    /**
     * Recreated on every opening click; a click while it is showing dismisses it instead.
     */
    PopupWindow popupWindow;
    /**
     * Starts as the value passed in by the owner and is replaced by each pick; on bind, any value
     * other than "-1" re-flags the ages and banners to match it.
     */
    private String selectedAge;
    private LearnRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    /**
     * Holds the saveAge subscriptions started from the picker.
     */
    private CompositeDisposable disposables;
    /**
     * The outer list adapter; notifying it makes this row rebind from the updated flags.
     */
    private CommonRecyclerAdapter<Object> listAdapter;

    /**
     * Runs the router injection for the three services and takes the repository and schedulers
     * from DataInjection.
     */
    public LearnModuleFirstImageVH(String selectedAge, CommonRecyclerAdapter<Object> adapter) {
        Router.getInstance().inject(this);
        repository = DataInjection.provideLearnRepository();
        schedulerProvider = DataInjection.provideSchedulerProvider();
        disposables = new CompositeDisposable();
        Injection.provideDefaultOptions();
        this.selectedAge = selectedAge;
        listAdapter = adapter;
    }

    /**
     * Looks the track service up by path on each call instead of using mTrackService, and skips
     * the event when the lookup yields null.
     */
    private void trackLocationClick(String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("click_location", title);
        TrackService trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        if (trackService != null) {
            trackService.trackEvent("study_page_click", map);
        }
    }


    /**
     * For each banner flagged "1", shows its title and sets rangeText to the title of the age
     * entry whose value equals that banner's age_scope; with several flagged banners the last one
     * wins, and no match leaves the texts unchanged.
     */
    private void refreshAgeTitle() {
        for (int i = 0; i < banners.size(); i++) {
            if (banners.get(i).age_scope_checked.equals("1")) {
                mTvTitle.setText(banners.get(i).getTitle());
                for (int j = 0; j < ageList.size(); j++) {
                    if (ageList.get(j).value.equals(banners.get(i).age_scope)) {
                        rangeText.setText(ageList.get(j).title);
                    }
                }
            }
        }
    }

    /**
     * Binds the views, then sizes the banner frame to the screen width minus 15dp on each side at
     * a 345:226 ratio; for example, on a 1080px screen at density 3 the width is 1080 - 90 = 990px
     * and the height is 990 * 226 / 345 = 648px after integer division. The cast needs the frame's
     * parent to be a LinearLayout.
     */
    @Override
    public void findView(View view) {
        ButterKnife.bind(this, view);
        rangeText = (TextView) view.findViewById(R.id.tv_range);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mFrameLayout.getLayoutParams();
        int screenWidth = FZUtils.getScreenWidth(mContext);
        int width = screenWidth - FZUtils.dip2px(mContext, 15) * 2;
        linearParams.width = width;
        int heigth = width * 226 / 345;
        linearParams.height = heigth;
        mFrameLayout.setLayoutParams(linearParams);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_first_imge;
    }


    @Override
    public void updateView(final D module, int position) {
        bannerList = module.getModuleBanner();
        banners = module.getModuleBanner();
        ageList = module.getLearnAgeList();
        // Rebuilt on each bind from the flags as they stand, so an age picked in the popup shows
        // up when listAdapter rebinds this row.
        checkedBanners = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++){
            if ("1".equals(banners.get(i).age_scope_checked)){
                checkedBanners.add(banners.get(i));
            }
        }
        mBanner.setPages(new CBViewHolderCreator<ImageHolderView>() {
            @Override
            public ImageHolderView createHolder() {
                return new ImageHolderView();
            }
        }, checkedBanners)
                .setPageIndicatorIds(new int[]{R.drawable.module_learn_ic_banner_indicator_normal,
                        R.drawable.module_learn_ic_banner_indicator_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // With one page the carousel stops turning, hides its indicator and disables swiping; with
        // several it enables swiping, turns every 3000 ms and shows the indicator, but that whole
        // branch is skipped while it is already turning, so a rebind does not restart the timer.
        // An empty list matches neither branch.
        if (checkedBanners.size() == 1){
            mBanner.stopTurning();
            mBanner.setPageIndicatorVisible(false);
            mBanner.setManualPageable(false);
        }else if (checkedBanners.size() != 0 && !mBanner.isTurning()) {
            mBanner.setManualPageable(true);
            mBanner.startTurning(3000);
            mBanner.setPageIndicatorVisible(true);
        }
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (checkedBanners.get(i) != null)
                    mTvTitle.setText(checkedBanners.get(i).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Sets the title and range text from the flags before the selectedAge re-flagging below,
        // so those texts reflect the flags the module arrived with.
        refreshAgeTitle();

        // Ages whose value equals selectedAge get choose "1" and banners whose age_scope equals it
        // get age_scope_checked "1"; all others get "0". These flags feed the next bind, not the
        // carousel already built above.
        if (!"-1".equals(selectedAge)) {
            //选中之前页面选中的年龄段
            for (int i = 0; i < ageList.size(); i++) {
                if (ageList.get(i).value.equals(selectedAge)) {
                    ageList.get(i).choose = "1";
                } else {
                    ageList.get(i).choose = "0";
                }
            }
            for (int i = 0; i < banners.size(); i++) {
                if (banners.get(i).age_scope.equals(selectedAge)) {
                    banners.get(i).age_scope_checked = "1";
                } else {
                    banners.get(i).age_scope_checked = "0";
                }
            }
        }

        mLayoutChooseAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击选择年龄段
                trackLocationClick(module.getTitle());
                // Toggles the picker: a click while it is showing only closes it.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.module_learn_menu_choose_age, null);
                    popupWindow = new PopupWindow(view);
                    // The list and sizing are set up only when ageList is non-empty; with an empty
                    // list a new PopupWindow is created but never shown.
                    if (!ageList.isEmpty()) {
                        ageRecyclerView = (RecyclerView) view.findViewById(R.id.rv_age);
                        ageAdapter = new CommonRecyclerAdapter<LearnAge>(ageList) {
                            @Override
                            public BaseViewHolder<LearnAge> createViewHolder(int viewType) {
                                return new SingleAgeVH(new SingleAgeVH.PopClickLiestener() {
                                    @Override
                                    public void onAgeClick(String value, String title) {
                                        //点击某一年龄段会显示对应的banner
                                        popupWindow.dismiss();

                                        // Remembering the pick makes the next updateView re-flag
                                        // the ages and banners to it.
                                        selectedAge = value;

                                        boolean isLogin = mUserService.isLogin();
                                        // Banners are re-flagged in place before saving, so the
                                        // rebind triggered below builds its carousel from the new
                                        // age.
                                        for (int i = 0; i < banners.size(); i++) {
                                            if (banners.get(i).age_scope.equals(value)) {
                                                banners.get(i).age_scope_checked = "1";
                                            } else {
                                                banners.get(i).age_scope_checked = "0";
                                            }
                                        }
                                        // Logged in: the age is saved through the repository on
                                        // the io scheduler, and the row refresh waits for the
                                        // response on the main thread, with the subscription kept
                                        // in disposables. Logged out: the row refreshes at once
                                        // and the age is written to the "module_learn" preferences
                                        // under "save_key_age".
                                        if (isLogin) {
                                            repository.saveAge(value)
                                                    .subscribeOn(schedulerProvider.getIoScheduler())
                                                    .observeOn(schedulerProvider.getMainThreadScheduler())
                                                    .subscribe(new ResponseObserver<Response>() {
                                                        @Override
                                                        public void onData(Response response) {
                                                            listAdapter.notifyDataSetChanged();
                                                        }
                                                
                                                        @Override
                                                        public void onError(Throwable t) {
                                                            super.onError(t);
                                                        }

                                                        @Override
                                                        public void onSubscribe(Disposable d) {
                                                            disposables.add(d);
                                                        }
                                                    });
                                        } else {
                                            //未登录
                                            listAdapter.notifyDataSetChanged();
                                            SharedPreferences.Editor editor = mContext.getSharedPreferences("module_learn", Context.MODE_PRIVATE).edit();
                                            editor.putString("save_key_age", value);
                                            editor.apply();
                                        }
                                    }
                                });
                            }

                        };
                        ageRecyclerView.setAdapter(ageAdapter);
                        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                        ageRecyclerView.setLayoutManager(manager);
                        popupWindow.setWidth(FZUtils.dip2px(mContext, 83));
                        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        // xOffset is how far the 83dp popup is wider than the anchor, and showing
                        // it at -xOffset lines up their right edges; at density 3 with a 200px
                        // anchor, 249 - 200 = 49, so the popup starts 49px left of the anchor.
                        int xOffset = FZUtils.dip2px(mContext, 83) - mLayoutChooseAge.getWidth();
                        popupWindow.setFocusable(true);
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.showAsDropDown(mLayoutChooseAge, -xOffset, 0);
                    }
                }
            }
        });
    }

    /**
     * Row data holding the banner list and the age options; it passes nothing to LearnHomeModule,
     * so it relies on that class's no-argument constructor.
     */
    public static class LearnModuleBanner extends LearnHomeModule {
        private List<ModuleBanner> mModuleBanner;
        private List<LearnAge> mAgeList;

        public LearnModuleBanner(List<ModuleBanner> moduleBanner, List<LearnAge> ageList) {
            this.mModuleBanner = moduleBanner;
            this.mAgeList = ageList;
        }

        public List<LearnAge> getLearnAgeList() {
            return mAgeList;
        }

        public List<ModuleBanner> getModuleBanner() {
            return mModuleBanner;
        }
    }

    /**
     * One carousel page, made by the holder creator in updateView: createView inflates the page
     * and UpdateUI fills it for the banner at a position. As an inner class it reads
     * checkedBanners, mContext and the services of the enclosing holder.
     */
    public class ImageHolderView implements Holder<ModuleBanner> {
        private ImageView coverView;
        private TextView hasBuyPeopleView;
        private TextView buyMarkView;
        private LoaderOptions options;

        ImageHolderView() {
            options = Injection.provideDefaultOptions();
        }

        @Override
        public View createView(Context context) {
            // Inflates with the enclosing holder's mContext, not the context argument.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.module_learn_single_image, null);
            //内容
            coverView = (ImageView) inflate.findViewById(R.id.iv_cover);
            hasBuyPeopleView = (TextView) inflate.findViewById(R.id.tv_has_bug_people);
            buyMarkView = (TextView) inflate.findViewById(R.id.tv_buy_mark);

            return inflate;
        }

        @Override
        public void UpdateUI(Context context, final int position, final ModuleBanner banner) {
            ImageLoader.getInstance().display(coverView,
                    options.setUrl(banner.getPic()));
            //已购买人数
            hasBuyPeopleView.setText(banner.buy_num + "人已购买");
            hasBuyPeopleView.setVisibility(View.VISIBLE);
            // Purchased comes first: a banner with both is_buy and is_try_listen set to "1" shows
            // the purchased mark, and with neither the mark is hidden.
            if (banner.is_buy.equals("1")) {//已购买
                buyMarkView.setVisibility(View.VISIBLE);
                buyMarkView.setText(R.string.module_learn_purchased);
            } else if (banner.is_try_listen.equals("1")) {//可试听
                buyMarkView.setVisibility(View.VISIBLE);
                buyMarkView.setText(R.string.module_learn_free_listen);
            } else {
                buyMarkView.setVisibility(View.GONE);
            }

            coverView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks the position against checkedBanners before jumping because updateView
                    // replaces that list and it may have changed size since this page was built;
                    // the tracking below runs either way.
                    boolean postion = checkedBanners.size() > position && position >=0;
                    if (postion) {
                        mAdJumpService.jump((Activity) mContext, checkedBanners.get(position));
                    }
                    //课程推荐位置使用
                    Map<String, Object> map = new HashMap<>();
                    // Logs course_recommend_use with a 1-based banner number and a 0-based object
                    // index, so the first page sends 1 and 0, then a study_page_click event
                    // carrying the banner title.
                    map.put("course_module_type", "mModuleBanner");
                    map.put("course_banner_number", position + 1);
                    map.put("course_banner_name", banner.getTitle());
                    map.put("object_index", position);
                    map.put("object_type", "mModuleBanner");
                    map.put("object_id", banner.getId());
                    map.put("object_title", banner.getTitle());
                    map.put("user_behavior", "点击");
                    mTrackService.trackEvent("course_recommend_use", map);

                    //配置位置点击
                    Map<String, Object> map1 = new HashMap<>();
                    map1.clear();
                    map1.put("click_location", banner.getTitle());
                    mTrackService.trackEvent("study_page_click", map1);

                }
            });
        }
    }
}
