/*
 * Shows the must-rank course list screen. onCreate inflates the layout, injects the routed extras
 * and dub service, then gives type to the view model before the first fetchData, so the request
 * uses it; title, subtitle and desc go straight into the binding. The list observes the view
 * model's dataList, the placeholder's retry button calls fetchData again, and tapping a row opens
 * that course's video detail through the dub service.
 */
package refactor.business.main.home.mustRank;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ActivityHomeMustRankBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.business.main.home.hotRank.HotRankCourse;

@Route(path = "/AppRouter/homeMustRank")
public class MustRankActivity extends BaseActivity implements View.OnClickListener {
    private ActivityHomeMustRankBinding binding;
    private MustRankViewModel viewModel;

    @Autowired
    String title;
    @Autowired
    String subtitle;
    @Autowired
    String desc;
    @Autowired
    String type;

    @Autowired(name = "/serviceDub/dub")
    DubService mDubService;

    /**
     * The item is read back from the adapter by position; a null item is skipped, so no detail
     * page opens.
     */
    private void onCourseItemClick(CommonRecyclerAdapter adapter, View itemView, int position) {
        HotRankCourse course = (HotRankCourse) adapter.getItem(position);
        if (course != null) {
            mDubService.openVideoDetail(course.getId());
        }
    }

    private void onRetryClick(View btn) {
        viewModel.fetchData();
    }

    /**
     * A null value from the LiveData is ignored, so the adapter keeps whatever it already shows.
     */
    private static void setCourseList(CommonRecyclerAdapter adapter, List<HotRankCourse> data) {
        if (data != null) {
            adapter.setDatas(data);
        }
    }

    private void initRecyclerView() {
        CommonRecyclerAdapter<HotRankCourse> adapter = new CommonRecyclerAdapter<HotRankCourse>() {
            @Override
            public BaseViewHolder<HotRankCourse> createViewHolder(int viewType) {
                return new MustRanCourseVH();
            }
        };
        adapter.setOnItemClickListener((itemView, position) -> onCourseItemClick(adapter, itemView, position));

        // Pull-to-refresh is off; after the first load, reloads come from the placeholder's retry
        // button.
        binding.listView.setRefreshEnable(false);
        binding.listView.setPlaceHolderView(new PlaceHolderView(this)
            .setOnRetryListener(this::onRetryClick)
            .setEmptyIcon(R.drawable.img_empty)
            .setErrorIcon(R.drawable.img_empty));
        binding.listView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(this, R.color.c1));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);

        // With the activity as owner, updates arrive only while it is started and observation ends
        // when it is destroyed.
        viewModel.dataList.observe(this, data -> setCourseList(adapter, data));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeMustRankBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0.0F);
        SystemBarHelper.setStatusBarDarkMode(this);
        // Injection has to run before setType and the binding setters below, because they read the
        // injected fields.
        Router.getInstance().inject(this);

        viewModel = new ViewModelProvider(this).get(MustRankViewModel.class);
        viewModel.setType(type);
        binding.setViewModel(viewModel);
        binding.setTitle(title);
        binding.setSubtitle(subtitle);
        binding.setName(desc);

        // The lifecycle owner lets LiveData used in the layout expressions update the views.
        binding.setLifecycleOwner(this);
        binding.setClickListener(this);
        initRecyclerView();

        viewModel.fetchData();
    }

    @Override
    public void onClick(View v) {
        // Only the back image reacts; any other view routed here is ignored.
        if (v == binding.backImage) {
            finish();
        }
    }
}
