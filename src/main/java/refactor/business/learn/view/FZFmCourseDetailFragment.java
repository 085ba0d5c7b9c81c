/*
 * Shows the detail page of a paid audio course: a collapsing header, three tabbed pages, a buy
 * bar, and buttons to collect, share, add to a plan and play. The presenter loads the course and
 * calls back showCourseDetail, showTitle, showCounts and the collect results, and each of these
 * redraws the views from the presenter's FZFmCourseDetail. The hosting code must call addFragment
 * and setFragmentManager before the course arrives, because the pager copies the added fragments
 * only once. Playback state comes from the shared FZFmAudioPlayer through the AudioListener
 * callbacks. Purchase results come back through EventBus or onActivityResult, and either one hides
 * or redraws the buy bar.
 */
package refactor.business.learn.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import aptintent.lib.AptIntent;

import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.ToastShareCallback;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.ui.share.IShareIcon;
import com.fz.module.common.ui.share.ShareDialog;
import com.fz.module.common.ui.share.ShareIcon;
import com.fz.module.common.ui.share.ShareListener;
import com.fz.module.dub.custom.CustomPopWindow;
import com.fz.module.viparea.common.MyImageLoader;
import com.fz.peiyin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.prilavex.peiyin.databinding.FzFragmentFmCourseDetailNewBinding;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.FZFmAudioListenerNotifier;
import com.prilavex.peiyin.util.FZFmAudioPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.FZIntentCreator;
import refactor.business.audioPlay.FZAudioHistory;
import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.commonPay.coupon.FZCoupon;
import refactor.business.group.model.bean.FZGroupShareInfo;
import refactor.business.learn.FmBuyController;
import refactor.business.learn.activity.FZFmCourseAudioPlayActivity;
import refactor.business.learn.contract.FZFmCourseDetailContract$Presenter;
import refactor.business.learn.contract.FZFmCourseDetailContract$View;
import refactor.business.learn.model.FmAlbumPaySucEvent;
import refactor.business.learn.model.bean.FZFmCourseAudioDetail;
import refactor.business.learn.model.bean.FZFmCourseContent;
import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.business.login.model.FZUser;
import refactor.business.payDetail.vip.VipPayActivity;
import refactor.common.base.FZBaseFragment;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * The fragment acts as the MVP view for the course detail presenter, as an audio player listener,
 * and as the single click handler for most of its buttons. onClick tells the clicked views apart
 * by comparing identity with the binding's fields.
 */
public class FZFmCourseDetailFragment extends FZBaseFragment<FZFmCourseDetailContract$Presenter> implements FZFmCourseDetailContract$View, FZFmAudioPlayer.AudioListener, View.OnClickListener {
    View rootView;
    public FzFragmentFmCourseDetailNewBinding binding;
    /**
     * Updated on every app bar offset change. It is true while the visible header is no taller
     * than the toolbar.
     */
    private boolean collapsed;
    /**
     * This is an optional manager for the pager adapter. It is set through setFragmentManager, and
     * it only takes effect if it is set before onCreateView runs initViewPager.
     */
    private FragmentManager fragmentManager;
    /**
     * Rebuilt from the course detail each time the share dialog opens. The channel handlers then
     * rewrite its url in place.
     */
    private ShareEntity shareEntity;
    /**
     * Created lazily on the first clock click and reused after that, so its listener always reads
     * the presenter's current detail at click time.
     */
    CustomPopWindow popWindow;
    /**
     * Fixed titles for the three tabs in order: introduction, content, evaluation. They are filled
     * in initViewPager.
     */
    private CharSequence[] pageTitles = new CharSequence[3];
    /**
     * Fragments collected through addFragment. Index 1 is expected to be the content fragment used
     * by the play-all button.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * This is the list the adapter actually shows. It stays empty until the first showCourseDetail
     * copies fragments into it.
     */
    private List<Fragment> pagerFragments = new ArrayList<>();

    /**
     * Sort flag passed to the content presenter: 0 for normal order, 1 for reversed.
     * toggleSortOrder flips it.
     */
    private int reverseOrder = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so payment events reach the fragment even
        // while its view is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_fm_course_detail_new, container, false);
        // The binding is kept in a public field and used by every later method. Any call that
        // touches views before onCreateView will fail.
        binding = FzFragmentFmCourseDetailNewBinding.bind(view);
        rootView = view;
        if (!FZAppUtils.isLargeScreen(mActivity)) {
            // Scale the header and the toolbar heights to the screen width
            ViewGroup.LayoutParams layoutParams = binding.collapsingToolbar.getLayoutParams();
            // The result is screen width times 239/375. For example, on a 1080-pixel screen where
            // dp2px gives 717 and 1125, the height is 1080*717/1125 = 688 after integer division.
            layoutParams.height = FZScreenUtils.getScreenWidth(mActivity) * FZScreenUtils.dp2px(mActivity, 239) / FZScreenUtils.dp2px(mActivity, 375);
            binding.collapsingToolbar.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams toolbarLayoutParams = binding.toolbar.getLayoutParams();
            // Same scaling with 156/375. On the same screen, 1080*468/1125 gives 449 pixels.
            toolbarLayoutParams.height = FZScreenUtils.getScreenWidth(mActivity) * FZScreenUtils.dp2px(mActivity, 156) / FZScreenUtils.dp2px(mActivity, 375);
            binding.toolbar.setLayoutParams(toolbarLayoutParams);
        }

        // verticalOffset is 0 when the bar is fully expanded and grows more negative while it
        // collapses. The small info layout and top background replace the big info layout once the
        // bar is collapsed.
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (binding.collapsingToolbar == null || binding.toolbar == null) {
                    return;
                }
                int scrollRangHight = binding.collapsingToolbar.getHeight();
                int toobarHight = binding.toolbar.getHeight();
                // With a 688-pixel header and a 449-pixel toolbar, collapsed turns true once
                // verticalOffset reaches -239, since 688 - 239 = 449.
                collapsed = scrollRangHight + verticalOffset <= toobarHight;
                if (collapsed) {
                    binding.layoutInfoSmall.getRoot().setVisibility(View.VISIBLE);
                    binding.layoutInfoBig.getRoot().setVisibility(View.GONE);
                    binding.imgBgTop.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutInfoSmall.getRoot().setVisibility(View.GONE);
                    binding.layoutInfoBig.getRoot().setVisibility(View.VISIBLE);
                    binding.imgBgTop.setVisibility(View.GONE);
                }
            }
        });

        // Must run after the binding exists, and before any showCourseDetail call, because that
        // call reads the adapter set here.
        initViewPager();

        binding.imgClockNormal.setOnClickListener(this);
        binding.imgCollectNormal.setOnClickListener(this);
        binding.imgShareNormal.setOnClickListener(this);
        binding.imgBackNormal.setOnClickListener(this);

        binding.layoutInfoBig.imgMediaCoverBigState.setOnClickListener(this);
        binding.layoutInfoBig.imgMediaCoverBigStateBg.setOnClickListener(this);
        binding.layoutInfoSmall.imgBgSmall.setOnClickListener(this);

        binding.tvSortFm.setOnClickListener(this);
        binding.imgTotalPlay.setOnClickListener(this);
        binding.tvPlayStatus.setOnClickListener(this);

        binding.txtDesc.setOnClickListener(this);
        binding.txtContent.setOnClickListener(this);
        binding.txtComment.setOnClickListener(this);

        binding.layoutInfoSmall.imgMediaCoverSmallState.setOnClickListener(this);
        binding.layoutInfoSmall.imgMediaCoverSmallStateBg.setOnClickListener(this);

        // With a navigation bar the bottom buy layout gets a fixed height
        if (hasNavigationBar()) {
            // Only in the navigation-bar case is the bar forced to 54dp. Otherwise the height from
            // the layout file stays.
            ViewGroup.LayoutParams layoutParams = binding.layoutBottomBuy.getLayoutParams();
            layoutParams.height = FZScreenUtils.dp2px(mActivity, 54);
            binding.layoutBottomBuy.setLayoutParams(layoutParams);
        }
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Added here and removed in onDestroyView, so player callbacks only arrive while the view
        // and binding exist.
        FZFmAudioPlayer.getInstance().addListener(this);
        try {
            FZFmCourseContent content = FZFmAudioPlayer.getInstance().getCurrentCourse();
            // Shows the playing state at once when the player is already playing an audio of this
            // album. Any exception, such as a course detail that is not loaded yet, is swallowed
            // and leaves the idle state.
            if (content != null && content.getAlbumId().equals(mPresenter.getCourseDetail().id) && FZFmAudioPlayer.getInstance().isPlaying()) {
                updatePlayState(true);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        // Shows the spinner and hides the content before reloading through subscribe.
        // showCourseDetail reverses both once the new data arrives.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.layoutContent.setVisibility(View.GONE);
        subscribe();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(FmAlbumPaySucEvent event) {
        // Runs on the main thread because of ThreadMode.MAIN. It hides the buy bar after a
        // successful album payment without reloading the course.
        rootView.findViewById(R.id.layoutBottomBuy).setVisibility(View.GONE);
    }

    @Override
    public void showTitle(FZFmCourseDetail detail) {
        // Courses the user can already use never show the buy bar. The bar is otherwise left as it
        // is here.
        if (detail.canUse()) {
            rootView.findViewById(R.id.layoutBottomBuy).setVisibility(View.GONE);
        }
        FZUser user = FZLoginManager.getInstance().getUser();
        // The tag visibility is changed only for VIP users: shown for courses free to VIPs but not
        // free to everyone. For other users it keeps its layout default.
        if (user.isVip()) {
            binding.layoutInfoBig.tvTag.setVisibility(detail.isVipFree() && !detail.isNormalFree() ? View.VISIBLE : View.GONE);
        }
        // Sends a page view event. Course type and entrance are read from the host activity's
        // intent extras "title" and "isFrom", so both are null if that activity did not supply
        // them.
        FZSensorsTrack.trackEventVarargs("coursedetail_page",
                "course_type", mActivity.getIntent().getStringExtra("title"),
                "course_id", "" + detail.id,
                "course_name", "" + detail.title,
                "course_price_new", detail.audio_price,
                "course_present_price_new", detail.audio_price,
                "course_vip_price_new", detail.audio_vip_price,
                "course_count", detail.eps,
                "teacher_id", detail.tch_id,
                "teacher_name", detail.tch_name,
                "coursedetail_entrance",mActivity.getIntent().getStringExtra("isFrom")
        );
    }

    @Override
    public void showCounts(int downLoad, int allCount) {
        // Subscribable courses show the downloaded count as the first number, and other courses
        // show the total. With downLoad 5 and allCount 20 the text gets (5, 20) or (20, 20).
        int currentCount = mPresenter.getCourseDetail().isCanSubscribe() ? downLoad : allCount;
        binding.layoutInfoBig.tvAudioCount.setText(getString(R.string.audio_update_count, currentCount, allCount));
    }

    @Override
    public void showCollectState(FZFmCourseDetail course) {
        // The selected state of the icon mirrors the detail's collected flag. The click handler
        // flips it ahead of the presenter.
        binding.imgCollectNormal.setSelected(course.isCollected());
    }

    /**
     * Called from showCourseDetail but does nothing. The cover images are loaded in
     * showCourseDetail itself.
     */
    @Override
    public void showCover(FZFmCourseDetail detail) {
    }

    /**
     * Wires the tab titles, the adapter and the tab styling. The pages themselves appear later,
     * when showCourseDetail fills pagerFragments.
     */
    private void initViewPager() {
        pageTitles[0] = getResources().getString(R.string.course_introduce);
        pageTitles[1] = getResources().getString(R.string.course_content);
        pageTitles[2] = getResources().getString(R.string.course_evaluate);
        // The adapter holds pagerFragments by reference. Filling that list later and calling
        // notifyDataSetChanged is enough to show the pages.
        CourseAdapter adapter = new CourseAdapter(fragmentManager == null ? getChildFragmentManager() : fragmentManager, pagerFragments);
        binding.viewPager.setAdapter(adapter);
        // A limit of 2 keeps all three pages alive whichever page is selected, so switching tabs
        // does not recreate them.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The action bar is only shown on the content tab
                binding.layoutAction.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                // Each branch makes the selected tab 16sp, fake bold and underlined by its line,
                // and resets the other two to 14sp with no line. It also tracks the tab click, so
                // programmatic page changes are tracked as well.
                if (position == 0) {
                    trackClick("\u7b80\u4ecbtab");
                    binding.txtDesc.setTextSize(16);
                    binding.txtDesc.getPaint().setFakeBoldText(true);
                    binding.lineDesc.setVisibility(View.VISIBLE);
                    binding.txtContent.setTextSize(14);
                    binding.txtContent.getPaint().setFakeBoldText(false);
                    binding.lineContent.setVisibility(View.GONE);
                    binding.txtComment.setTextSize(14);
                    binding.txtComment.getPaint().setFakeBoldText(false);
                    binding.lineComment.setVisibility(View.GONE);
                } else if (position == 1) {
                    trackClick("\u5185\u5bb9tab");
                    binding.txtDesc.setTextSize(14);
                    binding.txtDesc.getPaint().setFakeBoldText(false);
                    binding.lineDesc.setVisibility(View.GONE);
                    binding.txtContent.setTextSize(16);
                    binding.txtContent.getPaint().setFakeBoldText(true);
                    binding.lineContent.setVisibility(View.VISIBLE);
                    binding.txtComment.setTextSize(14);
                    binding.txtComment.getPaint().setFakeBoldText(false);
                    binding.lineComment.setVisibility(View.GONE);
                } else {
                    trackClick("\u8bc4\u4ef7tab");
                    binding.txtDesc.setTextSize(14);
                    binding.txtDesc.getPaint().setFakeBoldText(false);
                    binding.lineDesc.setVisibility(View.GONE);
                    binding.txtContent.setTextSize(14);
                    binding.txtContent.getPaint().setFakeBoldText(false);
                    binding.lineContent.setVisibility(View.GONE);
                    binding.txtComment.setTextSize(16);
                    binding.txtComment.getPaint().setFakeBoldText(true);
                    binding.lineComment.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Only takes effect when called before onCreateView. After that the adapter is already built
     * with the child fragment manager.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Fragments added after the first showCourseDetail are never shown, because the pager copies
     * this list only while its own list is empty.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    /**
     * Rebuilds the buy bar from the course's is_vip, is_buy and prices and the user's VIP level.
     * It starts hidden, so every early return leaves it hidden.
     */
    private void updateBottomBuy() {
        // Hiding first makes repeated calls, such as after a coupon result, start from a clean
        // state.
        rootView.findViewById(R.id.layoutBottomBuy).setVisibility(View.GONE);
        FZFmCourseDetail detail = mPresenter.getCourseDetail();
        FZUser user = FZLoginManager.getInstance().getUser();
        // is_vip 1 marks courses free to any VIP, and 2 marks courses free only to SVIP users.
        // This follows from the early returns below.
        boolean anyVip = detail.is_vip == 1;
        boolean middleVip = detail.is_vip == 2;
        boolean isBuy = detail.is_buy == 1;
        // No bar for a free course with no VIP rule, a bought course, an SVIP user on a VIP
        // course, or a general VIP on an is_vip 1 course.
        if (detail.audio_price <= 0 && !anyVip && !middleVip) {
            return;
        }
        if (isBuy) {
            return;
        }
        if (user.isSVip()
                && (anyVip || middleVip)) {
            return;
        }
        if (user.isGeneralVip() && anyVip) {
            return;
        }

        // The bar is made visible before showSvipFreeGuide runs, because that method only shows
        // its tag while the bar and the open-vip button are visible.
        binding.layoutBottomBuy.setVisibility(View.VISIBLE);
        showSvipFreeGuide();
        // Listeners are set again on each call. The original-price area buys directly, and the
        // open-vip area first sends guests to login.
        binding.layoutPriceVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackClick("\u539f\u4ef7");
                buyCourse();
            }
        });
        binding.layoutOpenvip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                trackClick("\u5f00\u901aSVIP\u514d\u8d39");
                startActivity(VipPayActivity.createYearIntent(mActivity, true, true, getPageTrackId()));
            }
        });
        binding.tvPrice.setOnClickListener(this);
        binding.tvPriceUnit.setOnClickListener(this);
        // The branches are tried in order, and the first match wins. The first two cover VIP-only
        // courses with no price, where only the open-SVIP-for-free button shows.
        if (anyVip && !user.isVip() && detail.audio_price <= 0) {
            binding.layoutPrice.setVisibility(View.VISIBLE);
            binding.layoutPriceVip.setVisibility(View.GONE);
            binding.layoutOpenvip.setVisibility(View.VISIBLE);
            binding.tvPrice.setVisibility(View.GONE);
            binding.tvPriceUnit.setVisibility(View.GONE);
            binding.tvPriceVipOrg.setVisibility(View.GONE);
            binding.tvOpenVipPriceOrg.setVisibility(View.GONE);
            binding.tvOpenvip.setText(R.string.open_svip_for_free);
            showSvipFreeGuide();
        } else if (middleVip && !user.isSVip() && detail.audio_price <= 0) {
            binding.layoutPrice.setVisibility(View.VISIBLE);
            binding.layoutPriceVip.setVisibility(View.GONE);
            binding.layoutOpenvip.setVisibility(View.VISIBLE);
            binding.tvPrice.setVisibility(View.GONE);
            binding.tvPriceUnit.setVisibility(View.GONE);
            binding.tvPriceVipOrg.setVisibility(View.GONE);
            binding.tvOpenVipPriceOrg.setVisibility(View.GONE);
            binding.tvOpenvip.setText(R.string.open_svip_for_free);
            showSvipFreeGuide();
        } else if (middleVip && user.isGeneralVip() && detail.audio_vip_price > 0) {
            binding.layoutPrice.setVisibility(View.VISIBLE);
            binding.layoutPriceVip.setVisibility(View.GONE);
            binding.tvPrice.setVisibility(View.VISIBLE);
            binding.tvPriceUnit.setVisibility(View.VISIBLE);
            binding.tvPrice.setText(String.valueOf(detail.audio_vip_price));
            binding.layoutOpenvip.setVisibility(View.VISIBLE);
            binding.tvOpenVipPriceOrg.setVisibility(View.GONE);
            binding.tvOpenvip.setText(R.string.open_svip_for_free);
            showSvipFreeGuide();
        } else if (anyVip && !user.isVip() && detail.audio_price > 0) {
            binding.layoutPrice.setVisibility(View.VISIBLE);
            binding.layoutPriceVip.setVisibility(View.GONE);
            binding.tvPrice.setVisibility(View.VISIBLE);
            binding.tvPriceUnit.setVisibility(View.VISIBLE);
            binding.tvPrice.setText(String.valueOf(detail.audio_price));
            binding.layoutOpenvip.setVisibility(View.VISIBLE);
            binding.tvOpenVipPriceOrg.setVisibility(View.GONE);
            binding.tvOpenvip.setText(R.string.open_svip_for_free);
            showSvipFreeGuide();
        } else if (middleVip && !user.isSVip() && detail.audio_price > 0) {
            binding.layoutPrice.setVisibility(View.VISIBLE);
            binding.layoutPriceVip.setVisibility(View.GONE);
            binding.tvPrice.setVisibility(View.VISIBLE);
            binding.tvPriceUnit.setVisibility(View.VISIBLE);
            binding.tvPrice.setText(String.valueOf(detail.audio_price));
            binding.layoutOpenvip.setVisibility(View.VISIBLE);
            binding.tvOpenVipPriceOrg.setVisibility(View.GONE);
            binding.tvOpenvip.setText(R.string.open_svip_for_free);
            showSvipFreeGuide();
        } else if (!user.isVip() && detail.audio_vip_price > 0 && detail.audio_price > 0) {
            binding.layoutPrice.setVisibility(View.VISIBLE);
            binding.layoutPriceVip.setVisibility(View.GONE);
            binding.tvPrice.setVisibility(View.VISIBLE);
            binding.tvPriceUnit.setVisibility(View.VISIBLE);
            binding.tvPrice.setText(String.valueOf(detail.audio_price));
            binding.layoutOpenvip.setVisibility(View.VISIBLE);
            binding.tvOpenVipPriceOrg.setVisibility(View.VISIBLE);
            binding.tvOpenvip.setText(getString(R.string.activate_svip_purchase));
            binding.tvOpenVipPriceOrg.setText(getString(R.string.svip_price_symbol) + detail.audio_vip_price);
            showSvipFreeGuide();
        } else if (user.isSVip() && detail.audio_vip_price > 0) {
            binding.layoutPrice.setVisibility(View.GONE);
            binding.layoutPriceVip.setVisibility(View.VISIBLE);
            if (detail.audio_price > detail.audio_vip_price) {
                binding.tvPriceVip.setText(getString(R.string.svip_discount_symbol) + detail.audio_vip_price);
                binding.tvPriceVipOrg.setVisibility(View.VISIBLE);
                binding.tvPriceVipOrg.setText(getString(R.string.original_price_symbol) + detail.audio_price);
            } else {
                binding.tvPriceVip.setText(getString(R.string.svip_discount_symbol) + detail.audio_vip_price);
                binding.tvPriceVipOrg.setVisibility(View.GONE);
            }
            showSvipFreeGuide();
        } else if (user.isGeneralVip() && detail.audio_vip_price > 0) {
            binding.layoutPrice.setVisibility(View.GONE);
            binding.layoutPriceVip.setVisibility(View.VISIBLE);
            if (detail.audio_price > detail.audio_vip_price) {
                binding.tvPriceVip.setText(getString(R.string.original_price_symbol) + detail.audio_vip_price);
                binding.tvPriceVipOrg.setVisibility(View.VISIBLE);
                binding.tvPriceVipOrg.setText(getString(R.string.original_price_symbol) + detail.audio_price);
            } else {
                binding.tvPriceVip.setText(getString(R.string.original_price_symbol) + detail.audio_vip_price);
                binding.tvPriceVipOrg.setVisibility(View.GONE);
            }
            showSvipFreeGuide();
        }
    }

    /**
     * Shows the course's SVIP guide text as a tag above the open-vip button. Its position is
     * computed from where the button sits on screen.
     */
    private void showSvipFreeGuide() {
        String svip_free_guide = mPresenter.getCourseDetail().svip_free_guide;
        FZUser user = FZLoginManager.getInstance().getUser();
        // Nothing changes when the guide is empty or the user is a VIP, so an already visible tag
        // keeps its last state in those cases.
        if (!TextUtils.isEmpty(svip_free_guide) && !user.isVip()) {
            binding.tvSvipTag.setText(svip_free_guide);
            if (binding.layoutBottomBuy.getVisibility() == View.VISIBLE
                    && binding.layoutBottomBuy.getVisibility() == View.VISIBLE
                    && binding.layoutOpenvip.getVisibility() == View.VISIBLE) {
                binding.tvSvipTag.setVisibility(View.VISIBLE);
                // Place the tag at the upper right of the open-vip button once it is laid out
                binding.layoutOpenvip.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] location = new int[2];
                        binding.layoutOpenvip.getLocationOnScreen(location);
                        if (binding.tvSvipTag.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                            RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) binding.tvSvipTag.getLayoutParams());
                            // The tag is placed half a button height above the button's top and
                            // just right of its centre. For a 300x120 button at (600, 2000), with
                            // 5dp and 12dp equal to 15 and 36 pixels, top is 2000-60+15=1955 and
                            // left is 600+150+36=786.
                            layoutParams.topMargin = location[1] - binding.layoutOpenvip.getHeight() / 2 + FZUtils.dp2px(requireContext(), 5);
                            layoutParams.leftMargin = location[0] + binding.layoutOpenvip.getWidth() / 2 + FZUtils.dp2px(requireContext(), 12);
                            binding.tvSvipTag.setLayoutParams(layoutParams);
                        }
                    }
                });
            } else {
                binding.tvSvipTag.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Builds the share entity and info from the detail's share fields, then opens a dialog with
     * three icons. Nothing happens when the detail is null.
     */
    private void showShareDialog() {
        FZFmCourseDetail detail = mPresenter.getCourseDetail();
        // info is filled for the title used in tracking. It is not passed to doShare.
        FZGroupShareInfo info = new FZGroupShareInfo();
        if (detail != null) {
            shareEntity = new ShareEntity();
            shareEntity.url = detail.share_url;
            shareEntity.summary = detail.share_description;
            shareEntity.title = detail.share_title;
            shareEntity.imageUrl = detail.share_pic;
            info.type = 12;
            info.title = shareEntity.title;
            info.content = shareEntity.summary;
            info.picture = shareEntity.imageUrl;
            info.id = detail.id;
            new ShareDialog.Builder()
                    .addIcon(ShareIcon.WECHAT)
                    .addIcon(ShareIcon.CIRCLE)
                    .addIcon(ShareIcon.COPY)
                    .setListener(new ShareListener() {
                        @Override
                        public void onShareIconClick(IShareIcon icon) {
                            // The cases map icons to the share type codes ShareProxy expects.
                            // Icons with no case here, such as COPY, leave type at -1, so no share
                            // call is made.
                            int type = -1;
                            switch ((ShareIcon) icon) {
                                case DING:
                                    type = 7;
                                    break;
                                case QZONE:
                                    try {
                                        FZSensorsTrack.trackEventVarargs("share_total", "share_manner", "QQ\u7a7a\u95f4", "share_title", info != null ? info.title : "");
                                    } catch (Exception e) {
                                    }
                                    // Each handled channel tags the url with its own fromType
                                    // before sharing. The result is stored back into
                                    // shareEntity.url.
                                    shareEntity.url = appendFromType(shareEntity.url, "QQZone");
                                    type = 2;
                                    break;
                                case QQ:
                                    try {
                                        FZSensorsTrack.trackEventVarargs("share_total", "share_manner", "QQ", "share_title", info != null ? info.title : "");
                                    } catch (Exception e) {
                                    }
                                    shareEntity.url = appendFromType(shareEntity.url, "QQ");
                                    type = 1;
                                    break;
                                case CIRCLE:
                                    try {
                                        FZSensorsTrack.trackEventVarargs("share_total", "share_manner", "\u670b\u53cb\u5708", "share_title", info != null ? info.title : "");
                                    } catch (Exception e) {
                                    }
                                    shareEntity.url = appendFromType(shareEntity.url, "circle");
                                    type = 4;
                                    break;
                                case WECHAT:
                                    try {
                                        FZSensorsTrack.trackEventVarargs("share_total", "share_manner", "\u5fae\u4fe1", "share_title", info != null ? info.title : "");
                                    } catch (Exception e) {
                                    }
                                    shareEntity.url = appendFromType(shareEntity.url, "WeChat");
                                    type = 3;
                                    break;
                                case WEIBO:
                                    try {
                                        FZSensorsTrack.trackEventVarargs("share_total", "share_manner", "\u5fae\u535a", "share_title", info != null ? info.title : "");
                                    } catch (Exception e) {
                                    }
                                    type = 5;
                                    shareEntity.url = appendFromType(shareEntity.url, "sina");
                                    break;
                            }
                            if (type != -1) {
                                doShare(shareEntity, type);
                            }
                        }
                    }).build(requireContext()).show();
        }
    }

    /**
     * Shares through ShareProxy from the current activity. ToastShareCallback reports the outcome
     * to the user.
     */
    public void doShare(ShareEntity entity, int type) {
        ShareProxy.getInstance().share(requireActivity(), type, entity, new ToastShareCallback(requireContext()));
    }

    /**
     * Appends the share channel as the fromType query parameter.
     */
    private String appendFromType(String url, String fromType) {
        // Adds the parameter with & or ?, depending on whether a query is present. For example,
        // "a/b" becomes "a/b?fromType=QQ" and "a/b?x=1" becomes "a/b?x=1&fromType=QQ". Empty input
        // is returned unchanged.
        if (!FZUtils.isEmpty(url)) {
            if (url.contains("?")) {
                return url + "&fromType=" + fromType;
            }
            url = url + "?fromType=" + fromType;
        }
        return url;
    }

    /**
     * Shows a popup anchored to the clock icon that adds the course to the study plan.
     */
    private void showAddPlanPopup() {
        if (popWindow == null) {
            popWindow = new CustomPopWindow(mActivity, new CustomPopWindow.PopupWindowListener() {
                @Override
                public void onItemClick(View v, final int position) {
                    // Courses not yet in the plan are subscribed through the presenter and
                    // tracked. Courses already in the plan only get a toast.
                    if (!mPresenter.getCourseDetail().isAddPlan()) {
                        mPresenter.subscribeCourse();

                        try {
                            HashMap<String, String> paramMap = new HashMap<>();
                            paramMap.put("event_type", "\u70b9\u51fb");
                            paramMap.put("page", "\u542c\u529b\u9875");
                            paramMap.put("page_title", mPresenter.getCourseDetail().title);
                            paramMap.put("page_from", "\u9996\u9875");
                            paramMap.put("elements_type", "\u6309\u94ae");
                            paramMap.put("elements_content", "\u6dfb\u52a0\u5b66\u4e60");
                            paramMap.put("elements_relational_content", "" + mPresenter.getCourseDetail().id);
                            FZSensorsTrack.track("app_page_click", paramMap);
                        } catch (Exception e) {
                        }
                    } else {
                        showToast(getString(R.string.added_to_study_plan));
                    }
                }
            }, R.layout.fz_fm_course_detail_addplan_view);
        }
        // Once the course is in the plan, the item shows the added text in a grey colour before
        // the popup appears.
        if (mPresenter.getCourseDetail().isAddPlan()) {
            popWindow.setItemText(getString(R.string.added_to_study_plan), 100);
            popWindow.setItemTextColor(getResources().getColor(R.color.c6), 100);
        }
        popWindow.showPopupWindow(binding.imgClockNormal);
    }

    @Override
    public void showCancelCollectResult(boolean isSucceed) {
        if (isSucceed) {
            showToast(R.string.cancel_collect_success);
        } else {
            showToast(R.string.cancel_collect_fail);
        }
    }

    @Override
    public void showCollectResult(boolean isSucceed) {
        if (isSucceed) {
            showToast(R.string.collect_success);
        } else {
            showToast(R.string.collect_fail);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request 99 reloads the course through the presenter and skips
        // the coupon check.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            mPresenter.subscribe();
            return;
        }
        // A returned coupon is stored on the course detail. The bar is redrawn, and the purchase
        // starts at once with that coupon attached.
        if (resultCode == 100010 && data != null && data.getSerializableExtra("result_coupon") != null) {
            mPresenter.getCourseDetail().coupon = (FZCoupon) data.getSerializableExtra("result_coupon");
            updateBottomBuy();
            buyCourse();
        }
    }

    @Override
    public void onClick(View v) {
        // The price views open an obtain dialog for the course, which offers opening a VIP or
        // buying. The dialog's buy path calls FmBuyController directly, as buyCourse does.
        if (v == binding.tvPrice || v == binding.tvPriceUnit) {
            FZFmObtainDialog fmObtainDialog = new FZFmObtainDialog(mActivity);
            fmObtainDialog.bindCourse(mPresenter.getCourseDetail());
            fmObtainDialog.setCallback(new FZFmObtainDialog.Callback() {
                @Override
                public void onOpenVip() {
                    startActivity(VipPayActivity.createYearIntent(mActivity, true, true, getPageTrackId()));
                }

                @Override
                public void onBuy() {
                    FmBuyController.buyFmCourse(requireActivity(), mPresenter.getCourseDetail());
                }

                @Override
                public void onClose() {

                }
            });
            fmObtainDialog.show();
            trackClick("\u539f\u4ef7");
        } else if (v == binding.imgClockNormal) {
            // Guests are sent to login and get no popup and no tracking.
            if (FZLoginManager.getInstance().redirectIfGuest()) {
                return;
            }
            showAddPlanPopup();
            trackClick("\u6dfb\u52a0\u8ba1\u5212");
        } else if (v == binding.imgShareNormal) {
            showShareDialog();
            trackClick("\u5206\u4eab");
        } else if (v == binding.imgCollectNormal) {
            if (FZLoginManager.getInstance().redirectIfGuest()) {
                return;
            }
            trackClick("\u6536\u85cf");
            // The icon is flipped at once, before the presenter sends the collect request.
            binding.imgCollectNormal.setSelected(!mPresenter.getCourseDetail().isCollected());
            // After the toggle, the collection event is tracked only when the detail's flag reads
            // not collected.
            mPresenter.toggleCollect();
            if (!mPresenter.getCourseDetail().isCollected()) {
                FZSensorsTrack.trackEventVarargsTyped("collection", "collection_type", "FM", "course_name", "" + mPresenter.getCourseDetail().title, "course_id", mPresenter.getCourseDetail().id,
                        "is_cooperate", false);
            }
        } else if (v == binding.imgBackNormal) {
            mActivity.finish();
        } else if (v == binding.layoutInfoSmall.imgMediaCoverSmallState || v == binding.layoutInfoSmall.imgMediaCoverSmallStateBg
                || v == binding.layoutInfoBig.imgMediaCoverBigState || v == binding.layoutInfoBig.imgMediaCoverBigStateBg) {
            // Opens the audio player at the last play history from FZAudioPlayManager, whichever
            // album that history belongs to. Failures, such as having no history, are ignored.
            try {
                FZFmCourseAudioDetail audioDetail = new FZFmCourseAudioDetail();
                FZAudioHistory playHistory = FZAudioPlayManager.getInstance().getLastPlayHistory();
                audioDetail.fmCourseId = playHistory.albumId;
                audioDetail.position = playHistory.position;
                audioDetail.currentDuration = playHistory.currentDuration;
                audioDetail.isNeedSeek = true;
                FZFmCourseAudioPlayActivity.createJump(mActivity, audioDetail).start();
            } catch (Exception e) {
            }
        } else if (v == binding.tvSortFm) {
            toggleSortOrder();
        } else if (v == binding.imgTotalPlay || v == binding.tvPlayStatus) {
            try {
                trackClick("\u5168\u90e8\u64ad\u653e");
                FZFmCourseDetail courseDetail = mPresenter.getCourseDetail();
                if (courseDetail != null) {
                    // The play-all button works only when the fragment at index 1 of fragments is
                    // an added FZFmCourseContentFragment. Any exception, including fewer than two
                    // fragments, is swallowed.
                    Fragment fragment = fragments.get(1);
                    if (fragment != null && fragment.isAdded() && fragment instanceof FZFmCourseContentFragment) {
                        FZFmCourseContentFragment contentFragment = (FZFmCourseContentFragment) fragment;
                        FZAudioHistory queryHistory = FZAudioPlayManager.getInstance().queryHistory(courseDetail.id);
                        int currentPlayIndex = 0;
                        if (queryHistory != null) {
                            // Resume from the last played audio of this album
                            for (int index = 0; index < mPresenter.getContentList().size(); index++) {
                                FZFmCourseContent content = mPresenter.getContentList().get(index);
                                if (queryHistory.audioId.equals(content.id)) {
                                    currentPlayIndex = index;
                                    break;
                                }
                            }
                        }
                        contentFragment.onPlay(currentPlayIndex);
                    }
                }
            } catch (Exception e) {
            }
        } else if (v == binding.txtDesc) {
            // Tab labels only change the page. Styling and tracking then follow from
            // onPageSelected, and clicking the current tab does nothing.
            if (binding.viewPager.getCurrentItem() == 0) {
                return;
            }
            binding.viewPager.setCurrentItem(0);
        } else if (v == binding.txtContent) {
            if (binding.viewPager.getCurrentItem() == 1) {
                return;
            }
            binding.viewPager.setCurrentItem(1);
        } else if (v == binding.txtComment) {
            if (binding.viewPager.getCurrentItem() == 2) {
                return;
            }
            binding.viewPager.setCurrentItem(2);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void toggleSortOrder() {
        try {
            Drawable res;
            if (reverseOrder == 0){
                reverseOrder = 1;
                binding.tvSortFm.setText(R.string.reverse_order);
                trackClick("\u5012\u5e8f");
                res = getResources().getDrawable(R.drawable.module_home_ic_sort2);
            } else {
                reverseOrder = 0;
                binding.tvSortFm.setText(R.string.positive_sequence);
                trackClick("\u6b63\u5e8f");
                res = getResources().getDrawable(R.drawable.module_home_ic_sort1);
            }
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its intrinsic minimum size first.
            res.setBounds(0, 0, res.getMinimumWidth(), res.getMinimumHeight());
            binding.tvSortFm.setCompoundDrawables(res, null, null, null);
            mPresenter.getContentPresenter().setSortOrder(reverseOrder);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the purchase of the current course. The detail may already carry a coupon from
     * onActivityResult.
     */
    private void buyCourse() {
        FmBuyController.buyFmCourse(mActivity, mPresenter.getCourseDetail());
    }

    @Override
    public void showCourseDetail(FZFmCourseDetail course) {
        binding.progressBar.setVisibility(View.GONE);
        binding.layoutContent.setVisibility(View.VISIBLE);
        // A sold-out course opens the sold-out screen with a title picked by cid and closes this
        // page. The rest of the setup is skipped.
        if (course.isSoldOut()) {
            String title = course.cid == 2 ? "\u542c\u529b" : getString(R.string.fm_course);
            startActivity(AptIntent.create(FZIntentCreator.class).fmCourseSoldOutActivity(mActivity, title));
            finish();
            return;
        }
        // The fragments are copied only on the first load, so later reloads keep the existing
        // pages. Selecting page 1 fires onPageSelected, which shows the action bar and styles the
        // content tab.
        if (pagerFragments.isEmpty()) {
            pagerFragments.addAll(fragments);
            binding.viewPager.getAdapter().notifyDataSetChanged();
            binding.viewPager.setCurrentItem(1);
        }
        binding.layoutInfoBig.tvTitle.setText(course.title);
        binding.layoutInfoSmall.tvTitleSmall.setText(course.title);
        binding.layoutInfoBig.tvDesc.setText(course.sub_title);
        binding.layoutInfoSmall.tvDescSmall.setText(course.sub_title);
        MyImageLoader.getMyImageLoader().loadWithOptions(binding.imgBg, course.pic, MyImageLoader.createBlurOptions(70));
        MyImageLoader.getMyImageLoader().loadWithOptions(binding.imgBgTop, course.pic, MyImageLoader.createBlurOptions(70));
        FZImageLoadHelper.create().loadImage(mActivity, binding.layoutInfoBig.imgBgBig, course.pic, R.color.white, R.color.white);
        FZImageLoadHelper.create().loadImage(mActivity, binding.layoutInfoSmall.imgBgSmall, course.pic, R.color.white, R.color.white);
        // Usable courses hide the bar directly. All others go through the full price rules.
        if (course.canUse()) {
            rootView.findViewById(R.id.layoutBottomBuy).setVisibility(View.GONE);
        } else {
            updateBottomBuy();
        }

        FZUser user = FZLoginManager.getInstance().getUser();
        if (user.isVip()) {
            binding.layoutInfoBig.tvTag.setVisibility(course.isVipFree() && !course.isNormalFree() ? View.VISIBLE : View.GONE);
        }
        showCollectState(course);
        showCover(course);
        // The label reads resume when this album has any play history, and play all otherwise.
        // Player callbacks may later replace it.
        if (FZAudioPlayManager.getInstance().queryHistory(course.id) != null) {
            binding.tvPlayStatus.setText(R.string.resume_playing);
        } else {
            binding.tvPlayStatus.setText(R.string.play_all);
        }

        // The comment tab shows a count only when it is above zero. Otherwise it keeps its
        // previous text.
        if (course.sum_evaluate > 0) {
            binding.txtComment.setText(getString(R.string.text_comment) + "(" + course.sum_evaluate + ")");
        }
    }

    /**
     * Switches the header and play button between playing and paused. While playing, it runs a
     * looping Lottie animation over both cover images.
     */
    private void updatePlayState(boolean isPlay) {
        try {
            binding.tvPlayStatus.setText(isPlay ? R.string.pause_playback : R.string.resume_playing);
            binding.imgTotalPlay.setImageResource(isPlay ? R.drawable.ic_fm_play_pause : R.drawable.ic_fm_play_play);
            if (isPlay) {
                binding.layoutInfoSmall.imgMediaCoverSmallState.setAnimation("lottie_plan_audio_play_style1.json");
                // Integer.MAX_VALUE repeats make the animation run in practice until the view is
                // hidden.
                binding.layoutInfoSmall.imgMediaCoverSmallState.setRepeatCount(Integer.MAX_VALUE);
                binding.layoutInfoSmall.imgMediaCoverSmallState.playAnimation();
                binding.layoutInfoSmall.imgMediaCoverSmallState.setVisibility(View.VISIBLE);
                binding.layoutInfoSmall.imgMediaCoverSmallStateBg.setVisibility(View.VISIBLE);

                binding.layoutInfoBig.imgMediaCoverBigState.setAnimation("lottie_plan_audio_play_style1.json");
                binding.layoutInfoBig.imgMediaCoverBigState.setRepeatCount(Integer.MAX_VALUE);
                binding.layoutInfoBig.imgMediaCoverBigState.playAnimation();
                binding.layoutInfoBig.imgMediaCoverBigState.setVisibility(View.VISIBLE);
                binding.layoutInfoBig.imgMediaCoverBigStateBg.setVisibility(View.VISIBLE);
            } else {
                binding.layoutInfoSmall.imgMediaCoverSmallState.setVisibility(View.GONE);
                binding.layoutInfoSmall.imgMediaCoverSmallStateBg.setVisibility(View.GONE);
                binding.layoutInfoBig.imgMediaCoverBigState.setVisibility(View.GONE);
                binding.layoutInfoBig.imgMediaCoverBigStateBg.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Tracking id passed to the VIP pay screen. It includes the course id when the detail is
     * loaded.
     */
    private String getPageTrackId() {
        FZFmCourseDetail courseDetail = mPresenter.getCourseDetail();
        if (courseDetail != null) {
            return String.format("\u542c\u529b\u8be6\u60c5\u9875\uff0caudio_%s", courseDetail.id);
        }
        return "\u542c\u529b\u8be6\u60c5\u9875";
    }

    /**
     * Tracks a button click on this page.
     */
    private void trackClick(String elementContent) {
        // Every click event is sent with the same page and element type. Failures, such as a
        // detail not loaded yet, are ignored.
        try {
            HashMap<String, String> paramMap = new HashMap<>();
            paramMap.put("event_type", "\u70b9\u51fb");
            paramMap.put("page", "\u542c\u529b\u64ad\u653e-\u5185\u5bb9\u9875");
            paramMap.put("elements_type", "\u6309\u94ae");
            paramMap.put("elements_content", elementContent);
            paramMap.put("elements_relational_content", "" + mPresenter.getCourseDetail().id);
            FZSensorsTrack.track("app_page_click", paramMap);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onStateChanged(int state, String tip) {
        try {
            FZFmCourseContent playCourse = FZFmAudioPlayer.getInstance().getCurrentCourse();
            switch (state) {
                case 2:
                    if (playCourse != null && playCourse.getAlbumId().equals(mPresenter.getCourseDetail().id)) {
                        updatePlayState(true);
                    }
                    break;
                case 1:
                case 3:
                case 4:
                    if (playCourse != null && playCourse.getAlbumId().equals(mPresenter.getCourseDetail().id)) {
                        updatePlayState(false);
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onProgress(long current, long duration) {
    }

    @Override
    public void onCourseSwitched(int soundIndex) {
        FZFmAudioListenerNotifier.onCourseSwitched(this, soundIndex);
    }

    @Override
    public void onLastCourse(FZFmCourseContent lastCourse) {
        FZFmAudioListenerNotifier.onLastCourse(this, lastCourse);
    }

    @Override
    public void onCountdownTick(int second) {
        FZFmAudioListenerNotifier.onCountdownTick(this, second);
    }

    @Override
    public void onCountdownFinished() {
        FZFmAudioListenerNotifier.onCountdownFinished(this);
    }

    @Override
    public void onCourseNotObtained(FZFmCourseContent course, int resultCode) {
        FZFmAudioListenerNotifier.onCourseNotObtained(this, course, resultCode);
    }

    /**
     * Pairs with the listener added in onViewCreated, so the player stops calling into a destroyed
     * binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FZFmAudioPlayer.getInstance().removeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Whether a navigation bar takes part of the screen height.
     */
    public boolean hasNavigationBar() {
        // Compares the full display height with the usable height. For example, a real height of
        // 2340 and a size of 2214 give true. Any exception gives false.
        boolean hasNavigationBar = false;
        try {
            Display display = mActivity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            hasNavigationBar = realSize.y != size.y;
        } catch (Exception e) {
        }
        return hasNavigationBar;
    }

    /**
     * Pager adapter over a shared fragment list. The page count is the list size, so it shows no
     * pages until the list is filled.
     */
    private class CourseAdapter extends FragmentPagerAdapter {
        private List<Fragment> items;

        CourseAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            // The list is kept by reference, not copied, which is why filling pagerFragments later
            // works.
            this.items = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return items.get(position);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions the helper reports as out of range get an empty title instead of an
            // exception.
            if (!FZAppUtils.isArrayIndexOutOfBounds(pageTitles, position)) {
                return pageTitles[position];
            }
            return "";
        }
    }
}
