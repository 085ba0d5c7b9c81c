/*
 * Shows the signed-in user's dubbing works in a tabbed pager (published, an optional unpublished
 * tab, draft box, recycle bin) with a shared edit/delete mode and a local/cloud draft switch.
 * onCreate wires the views and the LiveData observers on MyDubViewModel and RecycleDubViewModel,
 * then calls fetchCount. The first count result builds the tabs through setupTabs, and every
 * result rewrites the tab titles. Tab positions are not fixed: the index getters derive them from
 * the size of tabFragments, which tabTitles mirrors index for index. Pages implementing
 * MyDubListContract$DeleteView are driven through currentTab, and the
 * MyDubListContract$MyDubListHost methods let pages refresh counts, show a delete count and leave
 * edit mode.
 */
package refactor.business.me.myDubList;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;
import com.prilavex.peiyin.database.DataBaseHelper;
import com.prilavex.peiyin.databinding.FzActivityMyDubListBinding;
import com.prilavex.peiyin.space.dubbingart.DubbingArtCount;
import com.prilavex.peiyin.space.dubbingart.DubbingListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.me.draftbox.DraftBoxFragment;
import refactor.business.me.recycle.RecycleDubFragment;
import refactor.business.me.recycle.RecycleDubViewModel;
import refactor.business.me.unPublish.UnPublishFragment;
import refactor.business.me.unPublish.UnPublishPresenter;
import refactor.common.LoadingState;
import refactor.common.base.FZBaseActivity;
import refactor.common.base.FZPlaceHolderView;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class MyDubListActivity extends FZBaseActivity implements View.OnClickListener, MyDubListContract$MyDubListHost {
    /**
     * Created once in setupTabs; the count observer treats a null value as "tabs not built yet".
     */
    private TabAdapter tabAdapter;
    /**
     * Kept in the same order as tabFragments; the update*Count methods overwrite entries in place,
     * and notifyDataSetChanged makes the change visible.
     */
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Pages in display order: published, then unpublished only when its count was above zero at
     * build time, then draft box, then recycle bin.
     */
    private List<Fragment> tabFragments = new ArrayList<>();

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Position of the selected page, set in onPageSelected; starts at 0.
     */
    private int currentTab;
    private TextView deleteButton;
    private TextView tipView;
    private TextView draftBoxButton;
    /**
     * Value of the "tab" extra, or -1 when absent. Only 100 is acted on, and it is reset to -1
     * after the first jump so later count refreshes do not move the pager.
     */
    private int requestedTab;
    /**
     * Latest server counts; null until the first fetch succeeds.
     */
    private DubbingArtCount dubbingArtCount;
    private FzActivityMyDubListBinding binding;
    private FZPlaceHolderView placeHolderView;

    public static Intent createIntent(Context context) {
        return new Intent(context, MyDubListActivity.class);
    }

    /**
     * onCreate reads this extra; a value of 100 opens the draft box once the counts arrive.
     */
    public static Intent createIntentWithTab(Context context, int tab) {
        return new Intent(context, MyDubListActivity.class).putExtra("tab", tab);
    }

    /**
     * Returns 2 when the unpublished tab is present and 1 without it.
     */
    private int getDraftBoxTabIndex() {
        return getUnPublishTabIndex() + 1;
    }

    /**
     * Returns 3 when the unpublished tab is present and 2 without it.
     */
    private int getRecycleTabIndex() {
        return getUnPublishTabIndex() + 2;
    }

    /**
     * Computed from the tab list built in setupTabs. When there is no unpublished tab this returns
     * 0, the same index as the published tab.
     */
    private int getUnPublishTabIndex() {
        // Four pages means the optional unpublished tab was added at position 1. Before setupTabs
        // runs the list is empty and this returns 0.
        return tabFragments.size() > 3 ? 1 : 0;
    }

    /**
     * Activity-scoped view model holding the counts, the loading state, the edit mode and the
     * draft source.
     */
    private MyDubViewModel myDubViewModel;

    /**
     * Serves pages and titles straight from the activity's two lists, so both lists must change
     * together and be followed by notifyDataSetChanged.
     */
    private class TabAdapter extends FragmentStatePagerAdapter {
        TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return MyDubListActivity.this.tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return MyDubListActivity.this.tabFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return MyDubListActivity.this.tabTitles.get(position);
        }
    }

    /**
     * Adds the current user's locally stored dubbing count to the server's unpublished count, or
     * uses the local count alone before any server count arrives. For example, server 2 plus local
     * 3 gives 5. The result is narrowed to int.
     */
    private int getUnPublishCount() {
        return (int) (dubbingArtCount == null ?
                DataBaseHelper.getInstance().getDubbingArtCount(FZLoginManager.getInstance().getUser().getStringUid()) :
                dubbingArtCount.unpublish + DataBaseHelper.getInstance().getDubbingArtCount(FZLoginManager.getInstance().getUser().getStringUid()));
    }

    /**
     * Builds the page and title lists once. Fragments the support fragment manager already holds
     * are reused by type so they are not duplicated, and any missing ones are created.
     */
    private void setupTabs(int unPublishCount) {
        DubbingListFragment dubbingListFragmentFromMine = null;
        UnPublishFragment unPublishFragment = null;
        DraftBoxFragment draftBoxFragment = null;
        RecycleDubFragment recycleDubFragment = null;
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DubbingListFragment) {
                dubbingListFragmentFromMine = (DubbingListFragment) fragment;
            } else if (fragment instanceof UnPublishFragment) {
                unPublishFragment = (UnPublishFragment) fragment;
            } else if (fragment instanceof DraftBoxFragment) {
                draftBoxFragment = (DraftBoxFragment) fragment;
            } else if (fragment instanceof RecycleDubFragment) {
                recycleDubFragment = (RecycleDubFragment) fragment;
            }
        }
        if (null == dubbingListFragmentFromMine) {
            dubbingListFragmentFromMine = DubbingListFragment.newInstance(FZLoginManager.getInstance().getUser().uid);
        }
        if (null == unPublishFragment) {
            unPublishFragment = new UnPublishFragment();
        }
        // A new presenter is attached to the unpublished page even when that page is not added as
        // a tab.
        new UnPublishPresenter(unPublishFragment);
        if (null == draftBoxFragment) {
            draftBoxFragment = new DraftBoxFragment();
        }
        if (null == recycleDubFragment) {
            recycleDubFragment = new RecycleDubFragment();
        }
        // 我发布的
        tabFragments.add(dubbingListFragmentFromMine);

        // 未发布
        if (unPublishCount > 0) {
            // Whether this tab exists is decided only here, from the count passed in; later counts
            // change its title but never add or remove it.
            tabFragments.add(unPublishFragment);
        }

        // 草稿箱
        tabFragments.add(draftBoxFragment);

        // 回收站
        tabFragments.add(recycleDubFragment);

        tabTitles.add(getString(R.string.text_published));
        if (unPublishCount > 0) {
            // Temporary title; right after this method returns, the count observer replaces it
            // with the un_publish_count string.
            tabTitles.add(String.format("未发布" + "%s", unPublishCount));
        }
        tabTitles.add(getString(R.string.text_draftbox));
        tabTitles.add("回收站");
        tabAdapter = new TabAdapter(getSupportFragmentManager());
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(tabAdapter);
        // Keeps every page attached while another page is shown.
        viewPager.setOffscreenPageLimit(tabFragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs before currentTab changes, so it turns off edit mode on the page being
                // left, not on the new one.
                resetEditMode();
                currentTab = position;
                if (currentTab == 0) {
                    trackClick("已发布");
                } else if (currentTab == getUnPublishTabIndex()) {
                    trackClick("未发布");
                } else if (currentTab == getDraftBoxTabIndex()) {
                    trackClick("草稿箱");
                } else if (currentTab == getRecycleTabIndex()) {
                    trackClick("回收站");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Always opens on the published tab; a requested draft-box tab is applied afterwards by
        // the count observer.
        viewPager.setCurrentItem(0);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不调用 super，不保存状态
    }

    private RecycleDubViewModel recycleDubViewModel;

    /**
     * The flag's value is ignored: any change refreshes the published list and refetches the
     * counts, which rewrites the tab titles. Tab 0 holds the DubbingListFragment that setupTabs
     * adds first.
     */
    private void onRestoreSuccess(Boolean isRestoreSuccess) {
        // 从回收站恢复作品之后，我发布的和未发布的需要刷新
        DubbingListFragment myPublishFragment = (DubbingListFragment) tabFragments.get(0);
        myPublishFragment.refresh();
        myDubViewModel.fetchCount();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FzActivityMyDubListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Covers the content and shows loading until loadingStateLiveData reports content or an
        // error; retry shows loading again and refetches.
        placeHolderView = new FZPlaceHolderView(this);
        placeHolderView.addTo(binding.getRoot());
        placeHolderView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                placeHolderView.showLoading();
                myDubViewModel.fetchCount();
            }
        });
        placeHolderView.showLoading();
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        deleteButton = findViewById(R.id.tv_delete);
        tipView = findViewById(R.id.tv_tip);
        draftBoxButton = findViewById(R.id.tv_draft_box);
        // Defaults to -1 when the extra is missing.
        requestedTab = getIntent().getIntExtra("tab", -1);
        titleView.setText(R.string.text_my_dub);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(R.string.edit);
        rightTitleView.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        draftBoxButton.setOnClickListener(this);
        // Both view models use this activity as owner, so any caller using the same owner and
        // class gets the same instance.
        recycleDubViewModel = new ViewModelProvider(this).get(RecycleDubViewModel.class);
        recycleDubViewModel.getIsRestoreSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRestoreSuccess) {
                onRestoreSuccess(isRestoreSuccess);
            }
        });
        myDubViewModel = new ViewModelProvider(this).get(MyDubViewModel.class);
        myDubViewModel.getIsShowLocalDraftBox().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShowLocalDraftBox) {
                updateDraftSource(isShowLocalDraftBox);
            }
        });
        myDubViewModel.getIsEditMode().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEditMode) {
                updateEditButton(isEditMode);
            }
        });
        // Fires the draft-source observer above, so the draft button label and tip show the local
        // source at start.
        myDubViewModel.getIsShowLocalDraftBox().setValue(true);
        myDubViewModel.artCountLiveData.observe(this, new Observer<DubbingArtCount>() {
            @Override
            public void onChanged(DubbingArtCount artCount) {
                dubbingArtCount = artCount;
                // Tabs are built from the first count result only; later results only refresh
                // titles.
                if (tabAdapter == null) {
                    setupTabs(getUnPublishCount());
                }
                updatePublishCount(artCount.shows);
                // An index above 0 means the unpublished tab exists.
                if (getUnPublishTabIndex() > 0) {
                    updateUnPublishCount(getUnPublishCount());
                }
                int localDraftCount = (int) DataBaseHelper.getInstance().getCountDraftBoxCourse();
                // The draft title counts server drafts plus local draft-box rows; for example, 2 +
                // 3 shows (5).
                updateDraftCount(artCount.draft + localDraftCount);
                updateRecycleCount(artCount.recycle);
                // Title changes made above appear in the TabLayout only after this call.
                tabAdapter.notifyDataSetChanged();
                // tab 为 100 时打开草稿箱
                if (requestedTab == 100) {
                    viewPager.setCurrentItem(getDraftBoxTabIndex());
                    requestedTab = -1;
                }
            }
        });
        myDubViewModel.loadingStateLiveData.observe(this, new Observer<LoadingState>() {
            @Override
            public void onChanged(LoadingState loadingState) {
                // Loading states other than these two leave the placeholder unchanged.
                if (loadingState == LoadingState.SHOW_CONTENT) {
                    placeHolderView.showContent();
                } else if (loadingState == LoadingState.ERROR) {
                    placeHolderView.showError(loadingState.getMsg());
                }
            }
        });
        // Nothing is shown until this request answers, because the tabs depend on its result.
        myDubViewModel.fetchCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases ShareProxy, which also receives activity results through onActivityResult
        // below.
        ShareProxy.getInstance().detach();
    }

    /**
     * Receives edit-mode LiveData changes and switches the title-bar label between edit and
     * cancel.
     */
    private void updateEditButton(Boolean isEditMode) {
        if (isEditMode) {
            rightTitleView.setText(R.string.cancel);
        } else {
            rightTitleView.setText(R.string.edit);
        }
    }

    /**
     * The new source is set through the LiveData, whose observer updates the button label and tip;
     * the popup is then closed.
     */
    private void onDraftTypeSelected(PopupWindow popupWindow, View view) {
        int id = view.getId();
        if (id == R.id.tv_local_draft) {
            myDubViewModel.getIsShowLocalDraftBox().setValue(true);
            trackClick("本地草稿");
        } else if (id == R.id.tv_cloud_draft) {
            myDubViewModel.getIsShowLocalDraftBox().setValue(false);
            trackClick("云端草稿");
        }
        popupWindow.dismiss();
    }

    /**
     * isShowLocalDraft marks the current source as selected in the popup, which opens below the
     * draft-box button.
     */
    private void showDraftBoxPopup(boolean isShowLocalDraft) {
        View popupView = LayoutInflater.from(activity).inflate(R.layout.fz_pop_draft_box, null);
        // The width is the result of dip2px for 100. The popup is focusable, so it takes touches
        // while open.
        PopupWindow popupWindow = new PopupWindow(popupView, FZUtils.dip2px(activity, 100), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView localDraftButton = popupView.findViewById(R.id.tv_local_draft);
        TextView cloudDraftButton = popupView.findViewById(R.id.tv_cloud_draft);
        View.OnClickListener listener = view -> onDraftTypeSelected(popupWindow, view);
        localDraftButton.setSelected(isShowLocalDraft);
        cloudDraftButton.setSelected(!isShowLocalDraft);
        localDraftButton.setOnClickListener(listener);
        cloudDraftButton.setOnClickListener(listener);
        // 使popupWindow点击其他区域，触发消失
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAsDropDown(draftBoxButton, 0, 0);
    }

    /**
     * Sets the button label to the short source name and the tip to the storage note for that
     * source.
     */
    private void updateDraftSource(boolean isShowLocalDraft) {
        String draftSource = isShowLocalDraft ? "本地" : "云端";
        draftBoxButton.setText(draftSource);
        if (isShowLocalDraft) {
            tipView.setText("本地草稿无法同步其他设备，卸载重装APP无法保存");
        } else {
            tipView.setText("云端草稿仅保存3个月，请注意有效期，尽快发布");
        }
    }


    /**
     * Sends a my_works_click event with the clicked area under click_location.
     */
    private void trackClick(String position) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("click_location", position);
        FZSensorsTrack.trackEvent("my_works_click", properties);
    }

    private void updateDraftCount(int count) {
        // The draft title is the draft-box string followed by the count in parentheses.
        tabTitles.set(getDraftBoxTabIndex(), getString(R.string.text_draftbox) + "(" + count + ")");
    }

    private void updatePublishCount(int count) {
        tabTitles.set(0, getString(R.string.publish_count, count));
    }

    private void updateUnPublishCount(int count) {
        // Callers first check that the unpublished tab exists, so this writes index 1.
        tabTitles.set(getUnPublishTabIndex(), getString(R.string.un_publish_count, count));
    }

    /**
     * 刷新数量；在已发布页时回收站也需要刷新
     */
    @Override
    public void refreshCounts() {
        // The refreshed counts rewrite the tab titles through the count observer. The recycle
        // refresh is requested through the flag on the activity-scoped RecycleDubViewModel.
        myDubViewModel.fetchCount();
        if (currentTab == 0) {
            recycleDubViewModel.getIsNeedRefresh().setValue(true);
        }
    }

    @Override
    public void updateDeleteCount(int count) {
        deleteButton.setText(getString(R.string.delete_count, count));
    }

    @Override
    public void resetEditMode() {
        // Acts on the page at currentTab; pages that do not implement DeleteView are skipped.
        if (tabFragments.get(currentTab) instanceof MyDubListContract$DeleteView) {
            ((MyDubListContract$DeleteView) tabFragments.get(currentTab)).setEditMode(false);
        }
        rightTitleView.setText(R.string.edit);
        deleteButton.setVisibility(View.GONE);
        // Setting false also runs updateEditButton, which repeats the label set above.
        myDubViewModel.getIsEditMode().setValue(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareProxy.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // Toggles edit mode from its current LiveData value, which starts false.
        if (rightTitleView == view) {
            if (myDubViewModel.getIsEditMode().getValue()) {
                rightTitleView.setText(R.string.edit);
                deleteButton.setVisibility(View.GONE);
                myDubViewModel.getIsEditMode().setValue(false);
            } else {
                trackClick("编辑");
                rightTitleView.setText(R.string.cancel);
                if (currentTab != getRecycleTabIndex()) { // 回收站不用显示删除按钮
                    deleteButton.setVisibility(View.VISIBLE);
                }
                myDubViewModel.getIsEditMode().setValue(true);
            }
            // Before the tabs are built the list is empty, so only the title, the button and the
            // flag change.
            if (!FZUtils.isListEmpty(tabFragments)
                    && tabFragments.get(currentTab) instanceof MyDubListContract$DeleteView) {
                MyDubListContract$DeleteView deleteView = (MyDubListContract$DeleteView) tabFragments.get(currentTab);
                // The page follows the edit mode just set on the view model.
                if (!myDubViewModel.getIsEditMode().getValue()) {
                    deleteView.setEditMode(false);
                } else {
                    deleteView.setEditMode(true);
                }
            }
        } else if (deleteButton == view) {
            if (!FZUtils.isListEmpty(tabFragments)) {
                // Deletion is delegated to the page at currentTab.
                MyDubListContract$DeleteView deleteView = (MyDubListContract$DeleteView) tabFragments.get(currentTab);
                deleteView.delete();
            }
        } else if (draftBoxButton == view) {
            // Opening the source popup first takes the current page out of edit mode.
            if (!FZUtils.isListEmpty(tabFragments)) {
                ((MyDubListContract$DeleteView) tabFragments.get(currentTab)).setEditMode(false);
                deleteButton.setVisibility(View.GONE);
                rightTitleView.setText(R.string.edit);
                myDubViewModel.getIsEditMode().setValue(false);
                showDraftBoxPopup(myDubViewModel.getIsShowLocalDraftBox().getValue());
            }
        }
    }

    public void updateRecycleCount(int recycleCount) {
        // The recycle-bin title sits at the last index, 3 or 2 depending on whether the
        // unpublished tab exists.
        tabTitles.set(getRecycleTabIndex(), getString(R.string.recycle_dub_count, recycleCount));
    }
}
