/*
 * Shows the select screen for the role already chosen. onCreateView builds the views, asks the
 * presenter to load and logs a page-browse event. Until the presenter calls showGradeList or
 * showNatures, a placeholder shows a loading state, and its retry button reloads. The adapters are
 * built over lists the presenter returns, and the show methods then refresh them. The close and
 * dub buttons both leave through onGuideExit; they differ in the flag passed, and only close is
 * tracked. finish posts a HomeGuideEvent before closing.
 */
package refactor.business.homeGuide;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FragmentHomeGuideSelectFirstBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.data.javabean.IdentityGrade;
import refactor.common.base.FZBaseFragment;
import refactor.common.base.FZPlaceHolderView;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FirstHomeGuideSelectFragment extends FZBaseFragment<FirstHomeGuideSelectContract$Presenter> implements
        FirstHomeGuideSelectContract$View, View.OnClickListener {

    private FragmentHomeGuideSelectFirstBinding binding;
    private FZPlaceHolderView placeHolder;
    private CommonRecyclerAdapter<IdentityGrade> gradeAdapter;
    private CommonRecyclerAdapter<HomeGuideNature.NatureBean> natureAdapter;
    private CommonRecyclerAdapter<HomeGuideNature.NatureBean> expectAdapter;

    private void initViews() {
        binding.imgClose.setOnClickListener(this);
        binding.tvDub.setOnClickListener(this);
        // getGuideRole must not return null here, because a switch on null throws
        // NullPointerException. A role outside the four cases leaves the heading unchanged.
        switch (mPresenter.getGuideRole()) {
            case STUDENT:
                binding.tvYourRole.setText(R.string.your_grade);
                break;
            case OFFICE_WORKER:
                binding.tvYourRole.setText(R.string.changes_you_expect);
                break;
            case TEACHER:
                binding.tvYourRole.setText(R.string.the_grade_you_teach);
                break;
            case PARENT:
                binding.tvYourRole.setText(R.string.child_s_grade);
                break;
            default:
        }


        // The placeholder is laid over the root with a white background, so the lists stay hidden
        // until showContent is called.
        placeHolder = new FZPlaceHolderView(mActivity);
        placeHolder.addTo(binding.getRoot());
        placeHolder.getView().setBackgroundColor(Color.WHITE);
        placeHolder.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.loadData();
            }
        });
        placeHolder.showLoading();
        // The adapter gets the list as returned now. Refreshes in showGradeList show new data only
        // if changes are made to the list this adapter holds.
        gradeAdapter = new CommonRecyclerAdapter<IdentityGrade>(mPresenter.getIdentityGrades()) {
            @Override
            public BaseViewHolder<IdentityGrade> createViewHolder(int viewType) {
                return new FirstHomeGuideListItemVH(new FirstHomeGuideListItemVH.OnItemClickListener() {
                    @Override
                    public void onNatureClick(HomeGuideNature.NatureBean data) {
                        // Taps inside a grade row go to onGradeNatureClick, which is separate from
                        // the taps on the nature grids below.
                        mPresenter.onGradeNatureClick(data);
                    }
                });
            }
        };
        binding.rcyGrade.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rcyGrade. setAdapter(gradeAdapter);
    }

    public static FirstHomeGuideSelectFragment newInstance() {
        FirstHomeGuideSelectFragment fragment = new FirstHomeGuideSelectFragment();
        return fragment;
    }

    /**
     * Every click event has the same page and event type with empty content fields; only
     * elements_type varies.
     */
    private void trackClick(String type) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("event_type", "点击");
        properties.put("page", "引导资料完善页");
        properties.put("elements_type", type);
        properties.put("elements_content", "");
        properties.put("elements_relational_content", "");
        FZSensorsTrack.trackEvent("app_page_click", properties);
    }

    private void trackBrowse() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("page", "引导资料完善页");
        properties.put("event_type", "浏览");
        FZSensorsTrack.trackEvent("app_page_browse", properties);
    }

    @Override
    public void showGradeList() {
        placeHolder.showContent();
        binding.groupStage.setVisibility(View.VISIBLE);
        gradeAdapter.notifyDataSetChanged();
    }



    @Override
    public void finish() {
        // The progress indicator is hidden before the event is posted and the screen closes.
        hideProgress();
        EventBus.getDefault().post(new HomeGuideEvent());
        super.finish();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.imgClose) {
            trackClick("关闭");
            // true marks leaving through close; the dub button passes false.
            mPresenter.onGuideExit(true);
        } else if (view == binding.tvDub) {
            mPresenter.onGuideExit(false);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeGuideSelectFirstBinding.inflate(inflater, container, false);
        initViews();
        // Must follow initViews: the presenter's callbacks use the placeholder and gradeAdapter,
        // which exist only after it runs.
        mPresenter.loadData();
        trackBrowse();
        return binding.getRoot();
    }

    @Override
    public void showNatures() {
        placeHolder.showContent();
        binding.groupLevel.setVisibility(View.VISIBLE);
        // On the first call, rcyGrade is switched from the grade list to a four-column nature
        // grid, so the same RecyclerView stops showing grades. Later calls only refresh the
        // existing adapter.
        if (natureAdapter == null) {
            natureAdapter = new CommonRecyclerAdapter<HomeGuideNature.NatureBean>(mPresenter.getNatures()) {
                @Override
                public BaseViewHolder<HomeGuideNature.NatureBean> createViewHolder(int viewType) {
                    return new HomeNatureVH<>(4);
                }
            };

            natureAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The item comes from the adapter, so the position matches the list the grid
                    // shows.
                    mPresenter.onNatureClick(natureAdapter.getItem(position));
                }
            });
            GridLayoutManager layoutManager =  new GridLayoutManager(mActivity, 4);
            binding.rcyGrade.setLayoutManager(layoutManager);
            binding.rcyGrade.setAdapter(natureAdapter);
        } else {
            natureAdapter.notifyDataSetChanged();
        }

        // The expected natures go into rcyLevel in their own four-column grid, also created once
        // and refreshed after that.
        if (expectAdapter == null) {
            expectAdapter = new CommonRecyclerAdapter<HomeGuideNature.NatureBean>(mPresenter.getExpectNatures()) {
                @Override
                public BaseViewHolder<HomeGuideNature.NatureBean> createViewHolder(int viewType) {
                    return new HomeNatureVH<>(4);
                }
            };

            expectAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    mPresenter.onExpectNatureClick(expectAdapter.getItem(position));
                }
            });
            GridLayoutManager layoutManager =  new GridLayoutManager(mActivity, 4);
            binding.rcyLevel.setLayoutManager(layoutManager);
            binding.rcyLevel.setAdapter(expectAdapter);
        } else {
            expectAdapter.notifyDataSetChanged();
        }
    }
}
