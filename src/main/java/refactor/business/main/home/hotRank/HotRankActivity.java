/*
 * Shows a hot ranking: a ViewPager2 with one page per ranking period, and a fold-out list of those
 * periods. The router injects title, subtitle and type, and type is passed to HotRankViewModel
 * before the first load starts. LiveData from the view model drives three things: the placeholder
 * through the loading state, the pager through the data list and the period list through the time
 * list. The pager and the period list keep each other in step. A page change reports the position
 * to the view model and redraws the periods, and tapping a period marks it and moves the pager.
 * Swiping past either end shows a toast.
 */
package refactor.business.main.home.hotRank;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.dub.Injection;
import com.fz.module.service.router.Router;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.databinding.ActivityHomeHotRankBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.common.LoadingState;

@Route(path = "/AppRouter/homeHotRank")
public class HotRankActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by Router.inject in onCreate and null before that call.
     */
    @Autowired
    String title;
    @Autowired
    String subtitle;
    @Autowired
    String type;
    private ActivityHomeHotRankBinding binding;
    private PlaceHolderView placeHolderView;
    private HotRankViewModel viewModel;
    private CommonRecyclerAdapter<HotRankTime> timeAdapter;
    private CommonRecyclerAdapter<HotRankData> dataAdapter;
    /**
     * Edge flags for the pager: a flag is armed when the pager rests on the first or last page,
     * and a later rest while it is still armed shows the toast.
     */
    private boolean timeListReady;
    private boolean dataListReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeHotRankBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        SystemBarHelper.setStatusBarDarkMode(this);
        // Must run before setType below, or the view model would receive a null type.
        Router.getInstance().inject(this);

        // Tied to this activity, so the same view model and its loaded data outlive a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(HotRankViewModel.class);
        viewModel.setType(type);
        binding.setViewModel(viewModel);
        // The period label is the view model's time, a LiveData: it reaches the view through this owner.
        binding.setLifecycleOwner(this);
        binding.setName(title);
        binding.setTitle(subtitle);
        binding.setHandler(this);
        binding.setClickListener(this);

        initPlaceHolder();
        initDataPager();
        initTimeList();
        // The first load starts only after the placeholder, pager and period list observers are in
        // place.
        viewModel.fetchFirstData();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.arrowImage) {
            finish();
        } else if (v == binding.lineView) {
            // lineView opens and closes the period list panel.
            binding.rootLayout.setVisibility(binding.rootLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    private void initPlaceHolder() {
        // Tapping the placeholder runs the first load again.
        placeHolderView = Injection.createEmptyPlaceHolderWithClick(this, this::onRetry);
        binding.container.addView(placeHolderView.getView());
        viewModel.loadingState.observe(this, this::handleLoadingState);
    }

    private void initDataPager() {
        dataAdapter = new CommonRecyclerAdapter<HotRankData>() {
            @Override
            public BaseViewHolder<HotRankData> createViewHolder(int type) {
                // Each page gets the view model so it can follow updatePosition while its courses
                // are still empty.
                return new HotRankDataVH(viewModel);
            }
        };
        binding.coursePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Shows a toast when the user keeps swiping past the first or the last page
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // At page 0, a call with offset 0 only arms timeListReady; a later offset-0 call
                // while it is still armed shows the toast; any nonzero offset disarms it.
                if (position == 0) {
                    if (positionOffset == 0) {
                        if (timeListReady) {
                            ToastUtils.show("已是最新一期");
                        } else {
                            timeListReady = true;
                        }
                    } else {
                        timeListReady = false;
                    }
                } else if (position == dataAdapter.getItemCount() - 2) {
                    dataListReady = false;
                } else if (position == dataAdapter.getItemCount() - 1) {
                    // The last page follows the same arm-then-toast rule as page 0, using
                    // dataListReady.
                    if (positionOffset == 0) {
                        if (dataListReady) {
                            ToastUtils.show("已是最旧一期");
                        } else {
                            dataListReady = true;
                        }
                    } else {
                        dataListReady = false;
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                viewModel.selectPosition(position);
                // The period rows are redrawn after the view model is told the new page.
                timeAdapter.notifyDataSetChanged();
                // On any middle page both flags are set to true.
                if (position != 0 && position != dataAdapter.getItemCount() - 1) {
                    timeListReady = dataListReady = true;
                }
            }
        });
        // Keeps two pages on each side of the current one built.
        binding.coursePager.setOffscreenPageLimit(2);
        binding.coursePager.setAdapter(dataAdapter);
        viewModel.hotRankDataList.observe(this, this::updateDataList);
    }

    private void initTimeList() {
        timeAdapter = new CommonRecyclerAdapter<HotRankTime>() {
            @Override
            public BaseViewHolder<HotRankTime> createViewHolder(int type) {
                return new HotRankTimeVH();
            }
        };
        timeAdapter.setOnItemClickListener((view, position) -> onTimeSelected(view, position));
        binding.timeList.setLayoutManager(new LinearLayoutManager(this));
        binding.timeList.setAdapter(timeAdapter);
        viewModel.rankTimeList.observe(this, this::updateTimeList);
    }

    private void onTimeSelected(View view, int position) {
        // Single selection: only the tapped row is marked, and null items are skipped.
        for (int i = 0; i < timeAdapter.getItemCount(); i++) {
            HotRankTime t = timeAdapter.getItem(i);
            if (t != null) {
                t.setSelected(i == position);
            }
        }
        timeAdapter.notifyDataSetChanged();
        binding.rootLayout.setVisibility(View.GONE);
        // Moving the pager fires onPageSelected when the page changes, which reports the position
        // to the view model.
        binding.coursePager.setCurrentItem(position);
    }

    private void onRetry(View view) {
        viewModel.fetchFirstData();
    }

    /**
     * States other than these three are ignored, and the content group becomes visible only on
     * SHOW_CONTENT.
     */
    private void handleLoadingState(LoadingState state) {
        switch (state) {
            case LOADING:
                placeHolderView.showLoading();
                break;
            case ERROR:
                placeHolderView.showError();
                break;
            case SHOW_CONTENT:
                placeHolderView.showContent();
                binding.contentGroup.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void updateTimeList(List<HotRankTime> timeList) {
        // A null list is ignored, so the adapter keeps its previous items.
        if (timeList != null) {
            timeAdapter.setDatas(timeList);
        }
    }

    private void updateDataList(List<HotRankData> dataList) {
        if (dataList != null) {
            dataAdapter.setDatas(dataList);
        }
    }
}
