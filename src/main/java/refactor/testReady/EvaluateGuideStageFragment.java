/*
 * Shows seven age-stage cards in a two-column grid and, on a tap, chooses the next evaluation step
 * from the card's age range. Ranges ending at 6 or below start the evaluation directly at PRE_A1
 * with level 0, and ranges starting at 23 or above open level selection. All other ranges open
 * class selection with the midpoint age. The adapter, its click listener, the spacing decoration
 * and the item list are all set up in initRecyclerView, which onCreateView calls after inflating
 * the binding.
 */
package refactor.testReady;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.evaluation.service.EvaluationLevel;
import com.prilavex.peiyin.databinding.FragmentEvaluateGuideStageBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import refactor.AppRouter;
import refactor.business.EvaluationHelp;
import refactor.business.FZPreferenceHelper;
import refactor.common.base.FZBaseFragment;
import refactor.testReady.data.EvaluateGuideItem;
import refactor.testReady.viewholder.EvaluateGuideStageVH;

public class EvaluateGuideStageFragment extends FZBaseFragment {

    FragmentEvaluateGuideStageBinding binding;

    CommonRecyclerAdapter<EvaluateGuideItem> adapter;

    /**
     * Backing list reused across view creations; it is cleared before refilling, so recreating the
     * view does not duplicate the cards.
     */
    List<EvaluateGuideItem> items = new ArrayList<>();

    private void initRecyclerView () {
        adapter = new CommonRecyclerAdapter<EvaluateGuideItem>() {
            @Override
            public BaseViewHolder<EvaluateGuideItem> createViewHolder(int i) {
                return new EvaluateGuideStageVH();
            }
        };
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                EvaluateGuideItem item = adapter.getItem(position);
                // getAgeRange is read as a two-element array, [0] the lower age and [1] the upper
                // age.
                int[] stages = item.getAgeRange();

                if (stages[1] <= 6) {
                    // 6 岁及以下，直接从 PRE_A1 开始测评
                    FZPreferenceHelper.getInstance().setEvaluateLevel(0);
                    EvaluationHelp.startEvaluationAtLevel(EvaluationLevel.PRE_A1, null);
                    return;
                }

                // The rule above runs first, so this branch only sees ranges whose upper bound is
                // above 6.
                if (stages[0] >= 23) {
                    AppRouter.openSelectLevel(false);
                    return;
                }

                // 其余按年龄段中值选择班级
                double age = (stages[0] + stages[1]) / 2.0;

                SelectClassActivity.createJump(requireContext(), age, false).start();
            }
        });

        binding.recycleView.setLayoutManager(new GridLayoutManager(requireContext(), 2));

        // 设置条目间距
        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // With two spans, even layout positions sit in the left column and get a 7dp right
                // inset, while odd positions get a 7dp left inset, which makes a 14dp gap between
                // columns that matches the 14dp bottom spacing.
                int spanCount = ((GridLayoutManager)parent.getLayoutManager()).getSpanCount();
                if (parent.getChildLayoutPosition(view) % spanCount == 0) {
                    outRect.right = FZUtils.dip2px(requireContext(), 7);
                } else {
                    outRect.left = FZUtils.dip2px(requireContext(), 7);
                }
                outRect.bottom = FZUtils.dip2px(requireContext(), 14);
            }
        });
        binding.recycleView.setAdapter(adapter);

        // init data
        items.clear();
        // The order of these additions is the on-screen order, filling the grid left to right, two
        // per row.
        items.add(new EvaluateGuideItem.BeforeSchool());
        items.add(new EvaluateGuideItem.OneToThree());
        items.add(new EvaluateGuideItem.FourToSix());
        items.add(new EvaluateGuideItem.MiddleSchool());
        items.add(new EvaluateGuideItem.HeightSchool());
        items.add(new EvaluateGuideItem.University());
        items.add(new EvaluateGuideItem.OfficeWorker());
        adapter.setDatas(items);
    }

    public static EvaluateGuideStageFragment newInstance() {
        return new EvaluateGuideStageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initRecyclerView, which reads binding.recycleView.
        binding = FragmentEvaluateGuideStageBinding.inflate(inflater, container, false);
        initRecyclerView();

        return binding.getRoot();
    }
}
