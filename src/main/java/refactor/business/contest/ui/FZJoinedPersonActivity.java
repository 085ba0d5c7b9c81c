/*
 * Lists a contest's signed-up users, with one pager page per contest group and tabs that follow
 * the pager. The launch Intent carries match_id and, from createGroupIntent, a serialized list of
 * groups. setupPager builds one FZJoinedPersonFragment and FZMatchJoinedPersonPresenter per group,
 * or a single page with group id "0" and no tab bar when there are no groups. Tab taps move the
 * pager, and pager scrolling and page changes move the tab indicator.
 */
package refactor.business.contest.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;

import refactor.business.contest.data.javabean.FZContestGroup;
import refactor.business.contest.model.FZContestModel;
import refactor.business.contest.presenter.FZMatchJoinedPersonPresenter;
import refactor.common.base.FZBaseActivity;
import refactor.common.base.FZBaseFragmentAdapter;
import refactor.common.baseUi.FZTopTabBar;
import refactor.common.utils.FZListUtils;

public class FZJoinedPersonActivity extends FZBaseActivity {

    @BindView(R.id.topTabBar)
    FZTopTabBar topTabBar;
    @BindView(R.id.layoutTabBar)
    LinearLayout layoutTabBar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public static Intent createIntent(Context context, String matchId) {
        Intent intent = new Intent(context, FZJoinedPersonActivity.class);
        intent.putExtra("match_id", matchId);
        return intent;
    }

    /**
     * The groups go in as a Serializable extra and are read back with getSerializableExtra in
     * setupPager.
     */
    public static Intent createGroupIntent(Context context, ArrayList<FZContestGroup> groups, String matchId) {
        Intent intent = new Intent(context, FZJoinedPersonActivity.class);
        intent.putExtra("group", groups);
        intent.putExtra("match_id", matchId);
        return intent;
    }

    /**
     * Titles are added in list order, the same order used to add the fragments, so tab position i
     * selects page i.
     */
    private void setupTabs(List<FZContestGroup> contestGroups) {
        ArrayList<String> groupTitles = new ArrayList<>();
        for (FZContestGroup group : contestGroups) {
            groupTitles.add(group.title);
        }

        topTabBar.setTitles(groupTitles);

        topTabBar.setOnTopTabBarChangeListener(new FZTopTabBar.OnTopTabBarChangeListener() {
            @Override
            public void onTabSelected(int position) {
                viewPager.setCurrentItem(position);
            }
        });
    }

    private void setupPager() {
        titleView.setText("已报名用户");
        FZBaseFragmentAdapter adapter = new FZBaseFragmentAdapter(getSupportFragmentManager());
        // Without a group extra this is null; the cast is unchecked.
        List<FZContestGroup> groups = (List<FZContestGroup>) getIntent().getSerializableExtra("group");
        String matchId = getIntent().getStringExtra("match_id");

        // The empty case uses group id "0" for its only page and hides the tab bar.
        if (FZListUtils.isEmpty(groups)) {
            FZJoinedPersonFragment fragment = new FZJoinedPersonFragment();
            new FZMatchJoinedPersonPresenter(fragment, new FZContestModel(), "0", matchId);
            adapter.addFragment(fragment);
            viewPager.setAdapter(adapter);
            topTabBar.setVisibility(View.GONE);
        } else {
            for (FZContestGroup group : groups) {
                FZJoinedPersonFragment fragment = new FZJoinedPersonFragment();
                // Each page's presenter is given its own group id together with the shared match
                // id.
                new FZMatchJoinedPersonPresenter(fragment, new FZContestModel(), group.id, matchId);
                adapter.addFragment(fragment);
            }
            viewPager.setAdapter(adapter);
            setupTabs(groups);
        }

        // Registered in both cases, so it also drives the tab bar while it is hidden.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Keeps the tab underline following the finger while swiping between pages.
                topTabBar.moveLineToOffset(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                topTabBar.updateTabSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_fzjoined_person);
        ButterKnife.bind(this);
        // setupPager needs the bound views, so it must run after ButterKnife.bind.
        setupPager();
    }
}
