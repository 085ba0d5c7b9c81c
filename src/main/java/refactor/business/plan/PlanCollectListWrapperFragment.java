package refactor.business.plan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import refactor.common.base.FZBaseFragment;

/**
 * The add-plan page's favourites: collected albums, dubbing lists and listening courses, one tab
 * each. Each list builds its own presenter.
 */
public class PlanCollectListWrapperFragment extends FZBaseFragment {
    private static final int[] TAB_TITLES = {R.string.plan_collect_album, R.string.plan_collect_dub,
            R.string.plan_collect_fm};

    public static PlanCollectListWrapperFragment newInstance() {
        return new PlanCollectListWrapperFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plan_collect_list_wrapper, container, false);
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        ViewPager2 viewPager = view.findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return PlanCollectAlbumListFragment.newInstance();
                } else if (position == 1) {
                    return PlanCollectDubListFragment.newInstance();
                }
                return PlanCollectFMListFragment.newInstance();
            }

            @Override
            public int getItemCount() {
                return TAB_TITLES.length;
            }
        });
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
        return view;
    }
}
