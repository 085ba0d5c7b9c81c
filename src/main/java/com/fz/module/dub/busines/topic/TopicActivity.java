/*
 * Shows a list of topics. onCreate inflates the layout, gets a TopicViewModel from the shared
 * factory and starts its fetch. It then wires a RecyclerView adapter that builds a
 * TopicItemViewHolder for each row, and observes the view model's data so each emitted list
 * replaces the adapter's items. Clicks from the binding come back to onClick, where the image view
 * closes the screen.
 */
package com.fz.module.dub.busines.topic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.base.activity.BaseActivity;
import com.fz.module.dub.R;
import com.fz.module.dub.ViewModelFactory;
import com.fz.module.dub.databinding.ModuleDubActivityTopicBinding;
import com.fz.module.dub.works.data.WorkTopEntity;
import com.fz.module.dub.works.viewhoder.TopicItemViewHolder;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

public class TopicActivity extends BaseActivity implements View.OnClickListener {

    private Context context;
    private ModuleDubActivityTopicBinding binding;
    private TopicViewModel viewModel;
    private CommonRecyclerAdapter<WorkTopEntity.TopicEntity> adapter;

    private void setData(List data) {
        adapter.setDatas(data);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imageView) {
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        binding = ModuleDubActivityTopicBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Hands this activity to the layout binding, which routes view clicks to onClick.
        binding.setOnClickListener(this);

        viewModel = new ViewModelProvider(getViewModelStore(), ViewModelFactory.obtainInstance()).get(TopicViewModel.class);
        // The fetch starts before the observer is attached. LiveData gives the latest value to an
        // observer once it becomes active, so a result that arrives early is not lost.
        viewModel.fetchData();

        if (adapter == null) {
            adapter = new CommonRecyclerAdapter<WorkTopEntity.TopicEntity>() {

                @Override
                public BaseViewHolder<WorkTopEntity.TopicEntity> createViewHolder(int i) {
                    return new TopicItemViewHolder(R.layout.module_dub_acitvity_item_topic);
                }
            };
            binding.recycleView.setLayoutManager(new LinearLayoutManager(context));
            binding.recycleView.setAdapter(adapter);

        }

        viewModel.data.observe(this, list -> TopicActivity.this.setData((List) list));

    }
}
