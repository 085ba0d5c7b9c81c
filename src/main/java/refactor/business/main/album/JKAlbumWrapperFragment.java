/*
 * Builds a tabbed screen of album lists, with one tab and one JKAlbumItemFragment page per
 * difficulty level fetched by the activity-scoped JKAlbumWrapperViewModel. onCreateView wires the
 * pager and tabs against an empty level list, observes the level response, then triggers the
 * fetch. When data arrives, the list is refilled and the pager adapter is notified, which makes
 * the mediator rebuild the tabs. The same difficultyLevels list drives page creation, tab titles
 * and tab tracking. A bottom SVIP button is shown to guests and non-SVIP users and opens the VIP
 * center; tabs, the button and clicks all send tracking events carrying the origin page.
 */
package refactor.business.main.album;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.fz.lib.ui.refreshview.IPlaceHolderView;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.ui.VipCenterActivity;
import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prilavex.peiyin.databinding.FragmentJkAlbumWrapperBinding;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.data.javabean.NewDifficultyLevel;
import refactor.common.base.FZBaseFragment;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class JKAlbumWrapperFragment extends FZBaseFragment implements View.OnClickListener {
    private FragmentJkAlbumWrapperBinding binding;
    private JKAlbumWrapperViewModel viewModel;
    private IPlaceHolderView placeHolder;
    private FragmentStateAdapter pagerAdapter;
    /**
     * Shared backing list for pages and tabs. It stays empty until a successful response arrives,
     * so the pager starts with no pages.
     */
    private List<NewDifficultyLevel> difficultyLevels = new ArrayList<>();
    /**
     * Origin page taken from the arguments and sent as page_from in every tracking event; it stays
     * empty when none is supplied.
     */
    private String fromPage = "";

    private void setupViews() {
		// The guest check comes first, so getUser is consulted only for signed-in users.
		if(!FZLoginManager.getInstance().isGuest() && FZLoginManager.getInstance().getUser().isSVip()){
			binding.tvOpenSvip.setVisibility(View.GONE);
		}else {
			binding.tvOpenSvip.setVisibility(View.VISIBLE);
			// The button's exposure event is sent only when the button is shown, and carries its
			// current label.
			Map<String, Object> properties = new HashMap<>();
			properties.put("event_type", "曝光");
			properties.put("page", "SVIP畅学计划");
			properties.put("elements_type", "底部按钮");
			properties.put("page_from", fromPage);
			properties.put("elements_content", binding.tvOpenSvip.getText().toString());
			FZSensorsTrack.trackEvent("app_page_browse", properties);
        }
		binding.tvOpenSvip.setOnClickListener(this);
        pagerAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Each page receives the level key as its difficulty, while the tab title uses the
                // level value.
                return JKAlbumItemFragment.newInstanceWithDifficulty(difficultyLevels.get(position).key);
            }

            @Override
            public int getItemCount() {
                return difficultyLevels.size();
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
        // The default indicator is removed; selection is shown instead by restyling the tab's
        // custom view.
        binding.tabLayout.setSelectedTabIndicator(null);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    // The selected tab gets a fully rounded left-to-right gradient with white
                    // text; onTabUnselected restores the oval drawable and black text.
                    Drawable builder = new DrawableCreator.Builder()
                            .setCornersRadius(FZUtils.dp2px(mActivity, 40))
                            .setGradientColor(Color.parseColor("#2CD3D7"), Color.parseColor("#2ACF6F"))
                            .setGradientAngle(0).build();
                    TextView title = view.findViewById(R.id.tv_tab_title);
                    title.setBackground(builder);
                    title.setTextColor(Color.WHITE);
                }
				Map<String, Object> properties = new HashMap<>();
				properties.put("event_type", "点击");
				properties.put("page", "SVIP畅学计划");
				properties.put("page_from", fromPage);
				// The tab position indexes difficultyLevels, which holds because the tabs are
				// built from that same list.
				properties.put("page_tab", difficultyLevels.get(tab.getPosition()).value);
				FZSensorsTrack.trackEvent("app_page_click", properties);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView title = view.findViewById(R.id.tv_tab_title);
                    title.setBackgroundResource(R.drawable.oval_c8);
					title.setTextColor(Color.BLACK);
				}
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        // Runs for every tab each time the mediator populates the tabs. The custom
                        // layout is set only when a tab has none, and a browse event is sent on
                        // every configuration.
                        tab.view.setPadding(0, 0, 0, 0);
                        if (tab.getCustomView() == null) {
                           tab.setCustomView(R.layout.vh_vip_plus_jk_album_tab);
                        }
                        TextView title = tab.getCustomView().findViewById(R.id.tv_tab_title);
                        title.setText(difficultyLevels.get(position).value);
						Map<String, Object> properties = new HashMap<>();
						properties.put("event_type", "曝光");
						properties.put("page", "SVIP畅学计划");
						properties.put("page_from", fromPage);
						properties.put("page_tab", difficultyLevels.get(position).value);
						FZSensorsTrack.trackEvent("app_page_browse", properties);
                    }
                }
        ).attach();
    }

    public static JKAlbumWrapperFragment newInstanceFrom(String from) {
        Bundle args = new Bundle();
        args.putString("from", from);
        JKAlbumWrapperFragment fragment = new JKAlbumWrapperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void observeTypes() {
        // The activity is the lifecycle owner, so this observer stays active until the activity is
        // destroyed rather than until this fragment's view is.
        viewModel.mTypesLiveData.observe(requireActivity(), new Observer<FZResponse<List<NewDifficultyLevel>>>() {
            @Override
            public void onChanged(FZResponse<List<NewDifficultyLevel>> response) {
                // Any status other than 1 shows the error placeholder and leaves the current
                // levels untouched.
                if (response.status != 1) {
                    placeHolder.showError();
                } else {
                    // On success the list is cleared first; empty or null data then shows the
                    // empty placeholder.
                    difficultyLevels.clear();
                    if (refactor.common.utils.FZUtils.isListEmpty(response.data)) {
                        placeHolder.showEmpty();
                        pagerAdapter.notifyDataSetChanged();
                    } else {
                        placeHolder.showNothing();
                        difficultyLevels.addAll(response.data);
                        // Notifying the adapter updates the pager pages, and the attached mediator
                        // rebuilds the tabs from the new list.
                        pagerAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

	@Override
	public void onClick(View v) {
		// Only the SVIP button is handled: it sends a click event with its label and then opens
		// the VIP center.
		if(v == binding.tvOpenSvip){
			Map<String, Object> properties = new HashMap<>();
			properties.put("event_type", "点击");
			properties.put("page", "SVIP畅学计划");
			properties.put("elements_type", "底部按钮");
			properties.put("page_from", fromPage);
			properties.put("elements_content", binding.tvOpenSvip.getText().toString());
			FZSensorsTrack.trackEvent("app_page_click", properties);
			VipCenterActivity.createJump(mActivity, 1, "SVIP畅学计划").jump();
        }
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Missing arguments are tolerated; fromPage then stays empty.
		if (null != getArguments()) {
			fromPage = getArguments().getString("from", "");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentJkAlbumWrapperBinding.inflate(inflater, container, false);
		// A keyed, activity-scoped view model, so every fragment of this activity that uses the
		// same key shares one instance and its LiveData.
		viewModel = new ViewModelProvider(requireActivity()).get("JKAlbumWrapperViewModel", JKAlbumWrapperViewModel.class);
		placeHolder = new PlaceHolderView(mActivity);
		// The placeholder is added to the root view and shows loading until the first response
		// replaces that state.
		binding.getRoot().addView(placeHolder.getView());
		placeHolder.showLoading();
		setupViews();
		// setupViews must run before observeTypes, because the observer calls notifyDataSetChanged
		// on pagerAdapter, which setupViews creates.
		observeTypes();
		viewModel.fetchData();
		return binding.getRoot();
	}
}
