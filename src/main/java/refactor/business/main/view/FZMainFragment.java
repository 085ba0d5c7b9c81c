package refactor.business.main.view;

import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.ui.view.ShareDialog;
import com.prilavex.peiyin.databinding.FzFragmentMainBinding;
import com.prilavex.peiyin.util.AdJumpHelper;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.main.contract.FZMainContract$Presenter;
import refactor.business.main.contract.FZMainContract$View;
import refactor.business.main.home.FZTabHomeFragment;
import refactor.business.main.home.FZTabHomePresenter;
import refactor.business.main.home.HomeViewModel;
import refactor.business.main.model.bean.FZInviteInfo;
import refactor.common.ToastShareCallback;
import refactor.common.base.FZBaseFragment;

/**
 * The main screen's tab host: a bottom bar of four tabs over a pager that does not swipe.
 * Tab 0 home (FZTabHomeFragment), 1 learn (LearnSquareFragment), 2 square (SquareFragment),
 * 3 me (MyCenterFragment). FZMainActivity sets currentTab from its intent and calls
 * selectCurrentTab when a new intent arrives.
 */
public class FZMainFragment extends FZBaseFragment<FZMainContract$Presenter> implements FZMainContract$View,
        View.OnClickListener {

    /**
     * The tab fragments by index, made by class name; a class that is not in the app leaves its
     * tab empty.
     */
    private static final String[] TAB_FRAGMENTS = {
            "refactor.business.main.home.FZTabHomeFragment",
            "refactor.business.main.learn.LearnSquareFragment",
            "refactor.business.circle.main.SquareFragment",
            "refactor.business.me.myCenter.MyCenterFragment"};

    public int currentTab;

    private FzFragmentMainBinding binding;
    private View[] tabViews;
    private HomeViewModel homeViewModel;
    /** Whether the pager has attached its pages (set at its first layout). */
    private boolean pagesAttached;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FzFragmentMainBinding.inflate(inflater, container, false);
        tabViews = new View[]{binding.layoutHome, binding.layoutLearn, binding.layoutMsg, binding.layoutMe};
        for (View tabView : tabViews) {
            tabView.setOnClickListener(this);
        }
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        binding.viewPager.setCanScroll(false);
        binding.viewPager.setOffscreenPageLimit(TAB_FRAGMENTS.length - 1);
        pagesAttached = false;
        binding.viewPager.setAdapter(new TabAdapter(getChildFragmentManager()));
        selectCurrentTab();
        if (mPresenter != null) {
            mPresenter.loadSplashAdvert();
            mPresenter.checkInviteInfo();
        }
        return binding.getRoot();
    }

    /**
     * Shows currentTab; before the view exists the tab is shown once it is created.
     */
    public void selectCurrentTab() {
        if (binding == null) {
            return;
        }
        if (currentTab < 0 || currentTab >= TAB_FRAGMENTS.length) {
            currentTab = 0;
        }
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == currentTab);
        }
        homeViewModel.setHomeTab(currentTab == 0);
        if (pagesAttached) {
            binding.viewPager.setCurrentItem(currentTab, false);
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabViews.length; i++) {
            if (v == tabViews[i]) {
                currentTab = i;
                selectCurrentTab();
                return;
            }
        }
    }

    /**
     * Offers to share a screenshot the user just took.
     */
    public void showScreenShotPopup(final String imagePath) {
        if (getActivity() == null) {
            return;
        }
        new FZScreenShotShareDialog(getActivity(), imagePath, new ShareDialog.ShareListener() {
            @Override
            public void onItemSelected(ShareDialog.ShareItem item) {
                ShareEntity entity = new ShareEntity();
                entity.shareType = 1;
                entity.imagePath = imagePath;
                entity.bitmap = BitmapFactory.decodeFile(imagePath);
                ShareProxy.getInstance().share(mActivity, shareType(item), entity, new ToastShareCallback(mActivity));
            }
        }).show();
    }

    /**
     * The share platform of a dialog item, as ShareProxy numbers them.
     */
    private static int shareType(ShareDialog.ShareItem item) {
        switch (item) {
            case QQ:
                return 1;
            case QZONE:
                return 2;
            case WECHAT:
                return 3;
            case FRIENDS:
                return 4;
            case WEIBO:
                return 5;
            default:
                return 0;
        }
    }

    @Override
    public void setNotifyBadge(boolean show) {
        if (binding != null) {
            binding.imgMeUnread.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setLearnBadge(boolean show) {
        if (binding != null) {
            binding.imgLearnUnread.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showInviteDialog(FZInviteInfo inviteInfo) {
        if (inviteInfo != null && inviteInfo.isRemind() && getActivity() != null) {
            new AlertDialog.Builder(getActivity())
                    .setMessage(inviteInfo.message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    @Override
    public void showSplashAdvert(final FZAdvertBean advert) {
        if (advert == null || getActivity() == null) {
            return;
        }
        new FZHomeAdDialog(getActivity(), advert, new FZHomeAdDialog.onAdClickListener() {
            @Override
            public void onAdClick(FZAdvertBean advertBean) {
                AdJumpHelper.jumpAd(mActivity, advertBean);
            }
        }).show();
    }

    /**
     * A message arrived: the badge counts are fetched again.
     */
    @Override
    public void refreshUnreadCount() {
        if (mPresenter != null) {
            mPresenter.getUnReadCount();
        }
    }

    private class TabAdapter extends FragmentPagerAdapter {

        TabAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * The pages are attached at the pager's first layout. The tab is shown only after that: the tab pages read
         * their views when they are made the visible one.
         */
        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            super.finishUpdate(container);
            if (!pagesAttached) {
                pagesAttached = true;
                container.post(FZMainFragment.this::selectCurrentTab);
            }
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            try {
                Fragment fragment = getChildFragmentManager().getFragmentFactory()
                        .instantiate(requireContext().getClassLoader(), TAB_FRAGMENTS[position]);
                if (fragment instanceof FZTabHomeFragment) {
                    // The home tab's presenter hands itself to the fragment.
                    new FZTabHomePresenter((FZTabHomeFragment) fragment);
                }
                return fragment;
            } catch (Fragment.InstantiationException e) {
                return new Fragment();
            }
        }

        @Override
        public int getCount() {
            return TAB_FRAGMENTS.length;
        }
    }
}
