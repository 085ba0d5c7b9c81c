/*
 * Shows the user's past word tests as a pull-to-refresh, load-more list. initContentViews builds
 * the binding, adapter, refresh callbacks, placeholder and spacing. onViewCreated then attaches an
 * activity-scoped TestRecordViewModel, observes its dataList into the adapter and triggers the
 * first refresh. Tapping a row opens the same test results screen that a finished test uses, built
 * from the stored record.
 */
package com.fz.module.wordbook.test.record;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.base.fragment.ToolbarFragment;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.wordbook.Injection;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.WordBookRouter;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.complete.test.WordTestCompleteData;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentTestRecordBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

public class TestRecordFragment extends ToolbarFragment {

    private ModuleWordbookFragmentTestRecordBinding binding;
    private CommonRecyclerAdapter<TestRecord> adapter;
    private TestRecordViewModel viewModel;

    /**
     * Ignores a position the adapter has no item for. Otherwise it rebuilds the results data from
     * the record fields, in the order WordTestCompleteData expects.
     */
    private void onItemClick (View view, int position) {
        TestRecord item = adapter.getItem(position);
        if (item != null) {
            WordBookRouter.openWordTestComplete(new WordTestCompleteData(
                    item.getId(),
                    item.getTitle(),
                    item.getBookId(),
                    item.getExamNum(),
                    item.getRightExamNum(),
                    item.getUseTime()
            ));
        }
    }

    /**
     * Retry from the placeholder restarts from the first page.
     */
    private void onRetryClick(View view) {
        viewModel.refresh();
    }

    private void setListData (List<TestRecord> datas) {
        adapter.setDatas(datas);
    }

    /**
     * Relies on initContentViews having already created binding and adapter. The ViewModel is
     * taken from the activity's store, so it is shared with the host activity and outlives this
     * view. Each time the view is created, the list is refreshed.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), ViewModelFactory.getInstance()).get(TestRecordViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The adapter always receives the whole list held by the ViewModel, including rows
        // appended by load-more.
        viewModel.dataList.observe(getViewLifecycleOwner(), this::setListData);
        viewModel.refresh();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_wordbook_fragment_test_record;
    }

    @Override
    protected void initContentViews() {
        titleView.setText(R.string.module_wordbook_test_record);

        // The binding wraps the layoutRoot view inside the content layout, not the whole root
        // view.
        binding = ModuleWordbookFragmentTestRecordBinding.bind(rootView.findViewById(R.id.layoutRoot));

        adapter = new CommonRecyclerAdapter<TestRecord>() {
            @Override
            public BaseViewHolder<TestRecord> createViewHolder(int i) {
                return new TestRecordVH();
            }
        };

        adapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        // Pull-down calls refresh, which resets to offset 0. Scrolling to the end calls loadMore,
        // which advances by one page.
        binding.recyclerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refresh();
            }

            @Override
            public void onLoadMore() {
                viewModel.loadMore();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setPlaceHolderView(Injection.createPlaceHolderView(activity, this::onRetryClick));
        binding.recyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        binding.recyclerView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                int offset = FZUtils.dip2px(activity, 12);
                int top = childAdapterPosition == 0 ? offset : 0;
                outRect.set(offset, top, offset, offset);
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }
}
