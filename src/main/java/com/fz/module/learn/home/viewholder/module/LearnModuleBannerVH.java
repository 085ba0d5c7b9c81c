/*
 * Shows a module of banner cards in a learn-home list, where the age range the user picks chooses
 * the visible card rather than a swipe. findView binds the views and services. updateView then
 * fills the ConvenientBanner from a LearnModuleBanner, selects the card whose age scope is checked
 * and wires the age chooser, which opens a PopupWindow list of ages. Picking an age saves it
 * through LearnRepository on the IO scheduler, then moves the banner, title and range label to
 * that age on the main thread. ImageHolderView draws each card and, on tap, sends an ad jump and
 * tracking events.
 */
package com.fz.module.learn.home.viewholder.module;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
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
import com.fz.module.learn.data.Response;
import com.fz.module.learn.data.ResponseObserver;
import com.fz.module.learn.data.source.LearnRepository;
import com.fz.module.learn.home.bean.LearnAge;
import com.fz.module.learn.home.bean.LearnHomeModule;
import com.fz.module.learn.home.bean.ModuleBanner;
import com.fz.module.learn.home.viewholder.popwindow.SingleAgeVH;
import com.fz.module.service.service.AdJumpService;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LearnModuleBannerVH<T extends LearnModuleBannerVH.LearnModuleBanner> extends BaseViewHolder<T> {

    @BindView(R2.id.banner)
    ConvenientBanner<ModuleBanner> mBanner;
    @BindView(R2.id.lv_choose_age)
    LinearLayout mLayoutChooseAge;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;

    /**
     * The list handed to the banner. It is created on the first bind and refilled in place
     * afterwards, and the card click handler and the age callback read it to map positions and age
     * scopes to cards.
     */
    private List<ModuleBanner> bannerList;
    private TextView rangeText;
    private List<LearnAge> ageList;
    private RecyclerView ageRecyclerView;
    private CommonRecyclerAdapter<LearnAge> ageAdapter;
    private LearnRepository learnRepository;
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable compositeDisposable;
    /**
     * The age popup that is showing or was last shown. A new one is built on each open, and this
     * reference lets a second tap dismiss it.
     */
    PopupWindow popupWindow;

    /**
     * Reference to the last banner list bound, compared by identity in updateView.
     */
    private List<ModuleBanner> cachedModuleBanners;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceAdJump/adJump")
    AdJumpService mAdJumpService;

    public LearnModuleBannerVH() {
        // The repository and schedulers serve the age save in the popup callback, and the
        // CompositeDisposable collects that save's subscriptions.
        learnRepository = DataInjection.provideLearnRepository();
        schedulerProvider = DataInjection.provideSchedulerProvider();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void updateView(final T t, final int position) {
        // 数据没更新直接return
        if (t.getModuleBanner() == this.cachedModuleBanners) return;
        cachedModuleBanners = t.getModuleBanner();
        ageList = t.getLearnAgeList();

        // Later binds only refill the kept list and reset the pages. The indicator, looping and
        // checked-age selection are set only in the first-bind branch below.
        if (bannerList != null) {
            bannerList.clear();
            bannerList.addAll(t.getModuleBanner());
            mBanner.setPages(new CBViewHolderCreator<ImageHolderView>() {
                @Override
                public ImageHolderView createHolder() {
                    return new ImageHolderView();
                }
            }, bannerList);
        } else {
            bannerList = new ArrayList<>(t.getModuleBanner());
            mBanner.setPages(new CBViewHolderCreator<ImageHolderView>() {
                @Override
                public ImageHolderView createHolder() {
                    return new ImageHolderView();
                }
            }, bannerList).setPageIndicator(new int[]{R.drawable.module_learn_ic_banner_indicator_normal, R.drawable.module_learn_ic_banner_indicator_selected}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            // With a single card, turning, looping and manual paging are all switched off.
            if (t.getModuleBanner().size() == 1) {
                mBanner.stopTurning();
                mBanner.setCanLoop(false);
                mBanner.setManualPageable(false);
            } else {
                // "1" is the default age when no card is checked. Every card is scanned without
                // breaking, so if several have age_scope_checked "1" the last one wins. E.g.
                // scopes "1","2","3" with the second checked selects item 1, sets age to "2" and
                // shows that card's title.
                String age = "1";
                for (int i = 0; i < bannerList.size(); i++) {
                    if (bannerList.get(i).age_scope_checked.equals("1")) {
                        mBanner.setcurrentitem(i);
                        age = bannerList.get(i).age_scope;
                        mTvTitle.setText(bannerList.get(i).getTitle());
                    }
                }
                // Paging is locked with several cards too, so only an age choice changes the
                // visible card.
                mBanner.setCanLoop(false);
                mBanner.setManualPageable(false);
                // The range label takes the title of the age entry whose value equals the chosen
                // age. If none matches, the label keeps its text.
                for (int j = 0; j < ageList.size(); j++) {
                    if (ageList.get(j).value.equals(age)) {
                        rangeText.setText(ageList.get(j).title);
                    }
                }
            }
        }
        // Every bind that passes the cache check sets a new listener, replacing the earlier one. A
        // tap dismisses a showing popup or builds and shows a new one.
        mLayoutChooseAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {

                    // 用于PopupWindow的View
                    final View contentViewRange = LayoutInflater.from(mContext).inflate(R.layout.module_learn_menu_choose_age, null);
                    // 创建PopupWindow对象
                    popupWindow = new PopupWindow(contentViewRange);



                    // With no ages the popup object is created but never shown.
                    if (!ageList.isEmpty()) {
                        ageRecyclerView = contentViewRange.findViewById(R.id.rv_age);
                        // A fresh adapter over the shared ageList is built on every open, so it
                        // sees the choose flags set by an earlier pick.
                        ageAdapter = new CommonRecyclerAdapter<LearnAge>(ageList) {
                            @Override
                            public BaseViewHolder<LearnAge> createViewHolder(int viewType) {
                                return new SingleAgeVH(new SingleAgeVH.PopClickLiestener() {
                                    @Override
                                    public void onAgeClick(String value,String title) {
                                        // The popup closes at once, but the labels and banner
                                        // change only after the save succeeds.
                                        popupWindow.dismiss();
                                        learnRepository.saveAge(value)
                                                .subscribeOn(schedulerProvider.getIoScheduler())
                                                .observeOn(schedulerProvider.getMainThreadScheduler())
                                                .subscribe(new ResponseObserver<Response>() {
                                                    @Override
                                                    public void onData(Response data) {
                                                        rangeText.setText(title);
                                                        // Each card whose age_scope equals the picked value
                                                        // becomes current and sets the title, so with
                                                        // duplicates the last match wins.
                                                        for (int i = 0; i < bannerList.size(); i++) {
                                                            if (bannerList.get(i).age_scope.equals(value)) {
                                                                mBanner.setcurrentitem(i);
                                                                mTvTitle.setText(bannerList.get(i).getTitle());
                                                            }
                                                        }
                                                        // Ages whose value matches get choose "1" and all
                                                        // others get "0".
                                                        for (int j = 0; j < ageList.size(); j++) {
                                                            if (ageList.get(j).value.equals(value)) {
                                                                ageList.get(j).choose="1";
                                                            }else {
                                                                ageList.get(j).choose="0";
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        super.onError(e);
                                                    }

                                                    @Override
                                                    public void onSubscribe(Disposable disposable) {
                                                        // The subscription goes into the holder's
                                                        // CompositeDisposable.
                                                        compositeDisposable.add(disposable);
                                                    }
                                                });
                                    }
                                });
                            }
                        };

                        ageRecyclerView.setAdapter(ageAdapter);

                        ageRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

                        // The popup is 83dp wide. The x offset (ageWidth - viewWidth) * -1 moves
                        // it left by the width difference, so its right edge lines up with the
                        // chooser's. E.g. on a 3x screen 83dp is 249px, and a 180px chooser gives
                        // an offset of -69.
                        popupWindow.setWidth(FZUtils.dip2px(mContext, 83));
                        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        int ageWidth = FZUtils.dip2px(mContext, 83);
                        int viewWidth =mLayoutChooseAge.getWidth();
                        // Focusable together with outside-touchable lets a touch outside the popup
                        // dismiss it.
                        popupWindow.setFocusable(true);
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.showAsDropDown(mLayoutChooseAge, (ageWidth-viewWidth)*-1, 0);
                    }

                }
            }
        });
    }

    @Override
    public void findView(View view) {
        // ButterKnife fills the @BindView fields, ARouter fills the two services, then the range
        // label is looked up. updateView uses all of these, so findView must run first.
        ButterKnife.bind(this, view);
        ARouter.getInstance().inject(this);
        rangeText = view.findViewById(R.id.tv_range);
    }

    @Override
    public int getLayoutResId() {
        // The layout must contain the banner, lv_choose_age, tv_title and tv_range views looked up
        // in findView.
        return R.layout.module_learn_item_module_banner;
    }

    /**
     * Item model that passes both lists to updateView. The banner list reference it returns is
     * what the identity cache compares.
     */
    public static class LearnModuleBanner extends LearnHomeModule {
        private List<ModuleBanner> mModuleBanner;
        private List<LearnAge> mAgeList;

        public LearnModuleBanner(List<ModuleBanner> mModuleBanner, List<LearnAge> ageList) {
            this.mModuleBanner = mModuleBanner;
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
     * Non-static, so each card can reach the outer holder's mContext, bannerList and injected
     * services.
     */
    public class ImageHolderView implements Holder<ModuleBanner> {
        private ImageView coverImage;
        private TextView buyMarkText;
        private TextView buyNumText;

        private LoaderOptions loaderOptions;

        {
            // Each card keeps one LoaderOptions and sets a new URL on it for every update.
            loaderOptions = Injection.provideDefaultOptions();
        }

        ImageHolderView() {
        }

        @Override
        public View createView(Context context) {
            // Inflates with the outer mContext and no parent rather than the context argument.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.module_learn_single_image, null);
            coverImage = inflate.findViewById(R.id.iv_cover);

            buyNumText=inflate.findViewById(R.id.tv_has_bug_people);
            buyMarkText=inflate.findViewById(R.id.tv_buy_mark);
            return inflate;
        }

        @Override
        public void UpdateUI(Context context, int position, final ModuleBanner banner) {
            ImageLoader.getInstance().display(coverImage, loaderOptions.setUrl(banner.getPic()));
            // The purchase count is shown with a fixed text suffix.
            buyNumText.setText(banner.buy_num+"人已购买");
            // The bought mark is visible only when is_buy is "1".
            if(banner.is_buy.equals("1")){
                buyMarkText.setVisibility(View.VISIBLE);
            }else{
                buyMarkText.setVisibility(View.GONE);
            }
            coverImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The jump runs only for a position inside bannerList. It needs mContext to be
                    // an Activity, or the cast throws ClassCastException. The tracking below is
                    // sent either way.
                    if (bannerList.size() > position && position >= 0) {
                        mAdJumpService.jump((Activity) mContext, bannerList.get(position));
                    }
                    // course_banner_number is one-based while object_index is zero-based, so the
                    // first card sends 1 and 0.
                    Map<String, Object> params = new HashMap<>();
                    params.put("course_module_type", "mModuleBanner");
                    params.put("course_banner_number", position + 1);
                    params.put("course_banner_name", banner.getTitle());
                    params.put("object_index", position);
                    params.put("object_type", "mModuleBanner");
                    params.put("object_id", banner.getId());
                    params.put("object_title", banner.getTitle());
                    params.put("user_behavior", "点击");
                    mTrackService.trackEvent("course_recommend_use", params);

                    // A second event reports only the tapped card's title as the click location.
                    Map<String, Object> temp = new HashMap<>();
                    temp.clear();
                    temp.put("click_location", banner.getTitle());
                    mTrackService.trackEvent("study_page_click", temp);
                }
            });

        }
    }
}
