/*
 * Shows album categories as tabs over a ViewPager, with one AlbumListItemFragment page per
 * category. The presenter delivers results through the contract methods. showCategories rebuilds
 * the page fragments, wiring each one to its own AlbumListItemPresenter over a shared FZMainModel.
 * The inner adapter serves pages and titles from the fragments and categories lists. While it
 * exists, the fragment listens on EventBus and closes its activity when an AddSignAlbum event of
 * type 1 arrives.
 */
package refactor.business.main.album;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.main.home.TabLayerDrawable;
import refactor.business.main.model.FZMainModel;
import refactor.business.sign.main.data.SignInData;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZIEmptyView;
import refactor.thirdParty.FZLog;

public class AlbumListFragment extends FZBaseFragment<AlbumListPresenter> implements
        AlbumListContract$View {
    Unbinder unbinder;
    private FZIEmptyView emptyView;
    private AlbumListAdapter adapter;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private SignInData.SignAlbum album;
    /**
     * Parallel to categories: index i holds the page for categories.get(i), and showCategories
     * refills both lists together.
     */
    private List<AlbumListItemFragment> fragments = new ArrayList<>();
    private List<AlbumListCategory> categories = new ArrayList<>();

    public static AlbumListFragment newInstance(SignInData.SignAlbum album) {
        Bundle args = new Bundle();
        args.putSerializable("album", album);
        AlbumListFragment mainRankFragment = new AlbumListFragment();
        mainRankFragment.setArguments(args);
        return mainRankFragment;
    }

    @Override
    public void showError() {
        emptyView.showErrorView();
    }

    @Override
    public void showCategories(List<AlbumListCategory> categories) {
        emptyView.hide();
        mTabLayout.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
        this.categories.clear();
        this.categories.addAll(categories);
        // Keeps every page alive: with 5 categories the limit is 5, which covers all the other
        // pages, so no page is torn down while the user switches tabs.
        mViewPager.setOffscreenPageLimit(this.categories.size());
        fragments.clear();
        // One model instance is shared by all the page presenters created in this pass.
        FZMainModel model = new FZMainModel();
        for (int i = 0; i < this.categories.size(); i++) {
            AlbumListItemFragment fragment = AlbumListItemFragment.newInstance(album, this.categories.get(i).getName());
            // Each page loads its data by its own category id and series id.
            new AlbumListItemPresenter(fragment, model, this.categories.get(i).getId(),
                    this.categories.get(i).getSeriesId());
            fragments.add(fragment);
        }
        // Makes the pager re-read its count and titles, and through setupWithViewPager the tab
        // layout rebuilds its tabs.
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddSignAlbumEvent(AddSignAlbum event) {
        // Only type 1 closes the host activity; null events and other types are ignored.
        if (event != null && event.type == 1) {
            mActivity.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mActivity is set here so that view creation and the event handler can use it.
        mActivity = getActivity();
        FZLog.logTaggedMessage(TAG, "onCreate");
        // Registration lasts from onCreate to onDestroy, so it survives the view being re-created.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            album = (SignInData.SignAlbum) getArguments().getSerializable("album");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fz_fragment_album_list, container, false);
        unbinder = ButterKnife.bind(this, root);
        emptyView = new FZEmptyView(mActivity);
        // Attached to the inflated root so that showError and showCategories can toggle it over
        // the pager.
        emptyView.attachTo((ViewGroup) root);
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        adapter = new AlbumListAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        Drawable[] drawables = new Drawable[]{ContextCompat.getDrawable(mActivity,
                R.drawable.indicator_home_tab)};
        TabLayerDrawable tabLayerDrawable = new TabLayerDrawable(drawables);
        mTabLayout.setSelectedTabIndicator(tabLayerDrawable);
        // Called after the adapter is set, so the tabs are created from its page titles.
        mTabLayout.setupWithViewPager(mViewPager);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; they stay null until the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void showEmpty() {

    }

    /**
     * Serves pages straight from fragments. FragmentPagerAdapter keeps pages it has created in the
     * child manager and calls getItem only for positions it has not yet instantiated.
     */
    private class AlbumListAdapter extends FragmentPagerAdapter {

        AlbumListAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from categories, which has the same order and size as fragments; the
            // title is null until the first categories arrive.
            if (FZUtils.isListNotEmpty(categories)) {
                return categories.get(position).getName();
            }
            return null;
        }
    }
}
