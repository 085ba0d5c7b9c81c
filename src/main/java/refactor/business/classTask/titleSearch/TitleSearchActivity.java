/*
 * Video picker screen. It loads the group categories from the network and builds one tab for each
 * supported category type. Each tab is a fragment given a presenter chosen by type, together with
 * this activity, the shared ClassTaskModel, the full category set and the category id. The right
 * title button shows the number of tasks in ClassTaskModel; tapping it returns RESULT_OK and
 * closes the screen. The search area opens FZTaskSearchActivity.
 */
package refactor.business.classTask.titleSearch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import refactor.business.classTask.ClassTaskModel;
import refactor.business.classTask.titleSearch.album.AlbumFragment;
import refactor.business.classTask.titleSearch.album.AlbumPresenter;
import refactor.business.classTask.titleSearch.course.CoursePresenter;
import refactor.business.classTask.titleSearch.myAlbum.MyAlbumPresenter;
import refactor.business.classTask.titleSearch.myCollection.MyCollectionPresenter;
import refactor.business.main.activity.FZTaskSearchActivity;
import refactor.common.base.FZBaseActivity;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Subscription;

public class TitleSearchActivity extends FZBaseActivity implements TitleSearchContract$MainView {
    private ClassTaskModel            classTaskModel;
    /**
     * These two lists are parallel: titles[i] is the tab label for fragments[i], and setupTabs
     * appends to both together so they keep the same length.
     */
    private List<TitleSearchFragment> fragments = new ArrayList<>();
    private List<String>              titles    = new ArrayList<>();
    @BindView(R.id.tab_layout)
    TabLayout    mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager    mViewPager;
    private Subscription subscription;

    /**
     * Walks the categories in the order received. The types publish, collect, album and course get
     * a fragment, and any other type is skipped with no tab. The presenter object is not stored
     * here.
     */
    private void setupTabs(FZGroupCategory categories) {
        for (FZGroupCategory.CategoryBean category : categories.category) {
            TitleSearchFragment fragment = null;
            if ("publish".equals(category.type)) {
                fragment = new TitleSearchFragment();
                new MyAlbumPresenter(fragment, this, classTaskModel, categories, category.id);
            } else if ("collect".equals(category.type)) {
                fragment = new TitleSearchFragment();
                new MyCollectionPresenter(fragment, this, classTaskModel, categories, category.id);
            } else if ("album".equals(category.type)) {
                // album uses the AlbumFragment subtype; the other types use a plain
                // TitleSearchFragment.
                fragment = new AlbumFragment();
                new AlbumPresenter(fragment, this, classTaskModel, categories, category.id);
            } else if ("course".equals(category.type)) {
                fragment = new TitleSearchFragment();
                new CoursePresenter(fragment, this, classTaskModel, categories, category.id);
            }
            // A skipped type adds neither a title nor a fragment, which keeps the two lists in
            // step.
            if (null != fragment) {
                titles.add(category.title);
                fragments.add(fragment);
            }
        }
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(tabAdapter);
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
        // Keeps every tab's fragment alive, so switching tabs does not recreate them. With no
        // supported categories this passes 0, which ViewPager raises to its minimum of 1.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void notifyMainViewChanged() {
        // Reads the count straight from the singleton. For example, 3 tasks enables the button and
        // formats selected_count with 3 and 10, while 0 tasks disables it.
        int selectedNumber = ClassTaskModel.getInstance().getTasks().size();
        rightTitleView.setEnabled(selectedNumber > 0);
        rightTitleView.setText(getString(R.string.selected_count, selectedNumber, 10));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_task_title_search);
        ButterKnife.bind(this);
        titleView.setText(R.string.select_video);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        // Assigned before the request because setupTabs hands it to each presenter.
        classTaskModel = ClassTaskModel.getInstance();
        // The wait dialog is dismissed on both the success path and the error path.
        showWaitDialog();
        subscription = FZNetBaseSubscription.subscribe(classTaskModel.getGroupCategories(), new FZNetBaseSubscriber<FZResponse<FZGroupCategory>>() {
            @Override
            public void showErrorToast(String message) {
                super.showErrorToast(message);
                dismissWaitDialog();
            }

            @Override
            public void onSuccess(FZResponse<FZGroupCategory> data) {
                super.onSuccess(data);
                // Tabs are built once, when the categories arrive. Until then the pager has no
                // adapter.
                setupTabs(data.data);
                dismissWaitDialog();
            }
        });
    }

    @OnClick(R.id.layout_search)
    public void onViewClicked() {
        Intent intent = new Intent(activity, FZTaskSearchActivity.class);
        startActivity(intent);
    }


    /**
     * Returns fragments from the prebuilt list instead of creating them in getItem, so the pages
     * shown are the instances wired to presenters in setupTabs.
     */
    private class TabAdapter extends FragmentPagerAdapter {

        TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the category request if the screen closes before it returns, so setupTabs does not
        // run after destruction.
        if (null != subscription) {
            subscription.unsubscribe();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        notifyMainViewChanged();
    }

}
