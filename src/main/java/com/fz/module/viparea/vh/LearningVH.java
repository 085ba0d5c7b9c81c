/*
 * Renders the learning block of a VIP module item as a horizontal list. findView binds the layout
 * and builds a mixed-type adapter, and updateView fills it with the word entry followed by the
 * history entries. View types 1 and 2 pick ItemWordVH and ItemHistoryVH, and any other type falls
 * back to UnKnowVH. Clicks go to onItemClick, which relies on mVipAreaDependence being filled by
 * the injection requested in the constructor.
 */
package com.fz.module.viparea.vh;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.R;
import com.fz.module.viparea.TrackHelper;
import com.fz.module.viparea.VipAreaDependence;
import com.fz.module.viparea.data.javabean.LearningEntity;
import com.fz.module.viparea.data.javabean.VipModuleDataItem;
import com.fz.module.viparea.databinding.ModuleVipareaItemLearningBinding;
import com.fz.module.viparea.databinding.ModuleVipareaItemLearningHistoryBinding;
import com.fz.module.viparea.databinding.ModuleVipareaItemLearningWordBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LearningVH extends BaseViewHolder<VipModuleDataItem> {

    /**
     * The name is the route path that LearningVH$$ARouter$$Autowired navigates to fill this field.
     */
    @Autowired(name = "/dependenceVipArea/vipArea")
    VipAreaDependence mVipAreaDependence;

    private ModuleVipareaItemLearningBinding binding;
    private CommonRecyclerAdapter<Object> adapter;

    public LearningVH() {
        Router.getInstance().inject(this);
    }

    @Override
    public void updateView(VipModuleDataItem model, int position) {
        // A new list is built on every bind. The word entry always sits at index 0, with the
        // history entries after it in their list order.
        List<Object> list = new ArrayList<>();
        list.add(model.learning.word);
        list.addAll(model.learning.history);
        adapter.setDatas(list);
    }

    @Override
    public void findView(View root) {
        binding = ModuleVipareaItemLearningBinding.bind(root);

        adapter = new CommonRecyclerAdapter<Object>() {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                switch (viewType) {
                    case 1:
                        return new ItemWordVH();
                    case 2:
                        return new ItemHistoryVH();
                    default:
                        return new UnKnowVH();
                }
            }

            @Override
            public int getItemViewType(int position) {
                // The type is chosen from the object's runtime class: word objects give 1 and
                // history objects give 2. Anything else gets the base adapter's type, and
                // createViewHolder maps every type other than 1 and 2 to UnKnowVH.
                Object obj = getItem(position);
                if (obj instanceof LearningEntity.WordEntity) {
                    return 1;
                }
                if (obj instanceof LearningEntity.HistoryEntity) {
                    return 2;
                }
                return super.getItemViewType(position);
            }
        };
        // The listener passes only the position, and onItemClick looks the object up in the
        // adapter again.
        adapter.setOnItemClickListener((view, position) -> onItemClick(view, position));
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view,
                                       RecyclerView parent, RecyclerView.State state) {
                // Only position 0 gets a 10 dp left inset, while every item gets a 10 dp right
                // inset. This leaves 10 dp before the first item, between items, and after the
                // last one.
                int position = parent.getChildAdapterPosition(view);
                outRect.set(position == 0 ? FZUtils.dip2px(mContext, 10) : 0, 0, FZUtils.dip2px(mContext, 10), 0);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_item_learning;
    }

    /**
     * Branches on the clicked object's class. The word entry calls checkVipStatus, and a history
     * entry calls trackEvent with its type and course_show_id. Both then log a page click, and any
     * other object does nothing.
     */
    private void onItemClick(View v, int position) {
        Object obj = adapter.getItem(position);
        if (obj instanceof LearningEntity.WordEntity) {
            mVipAreaDependence.checkVipStatus();
            TrackHelper.trackPageClick("会员专区", "点击", "内容", "智能生词本", "我正在学");
        } else if (obj instanceof LearningEntity.HistoryEntity) {
            LearningEntity.HistoryEntity history = (LearningEntity.HistoryEntity) obj;
            mVipAreaDependence.trackEvent(history.type, history.course_show_id);
            // A history type other than "album" or "audio" leaves this empty, and the empty string
            // is still sent as the click content.
            String module_content = "";
            switch (history.type) {
                case "album":
                    module_content = "专辑";
                    break;
                case "audio":
                    module_content = "名师讲解";
                    break;
            }

            TrackHelper.trackPageClick("会员专区", "点击", module_content, history.title, "我正在学");
        }
    }

    /**
     * Binds a history entry together with one LoaderOptions instance. That instance is built once
     * in findView and reused for every bind of this holder.
     */
    public static class ItemHistoryVH<D extends LearningEntity.HistoryEntity> extends BaseViewHolder<D> {

        private ModuleVipareaItemLearningHistoryBinding binding;
        private LoaderOptions loaderOptions;

        @Override
        public void updateView(D historyEntity, int i) {
            binding.setHistoryEntity(historyEntity);
            binding.setLoaderOptions(loaderOptions);
            // executePendingBindings applies the new values right away rather than on the next
            // frame, so a recycled row does not briefly show the previous entry.
            binding.executePendingBindings();
        }

        @Override
        public void findView(View root) {
            binding = ModuleVipareaItemLearningHistoryBinding.bind(root);
            loaderOptions = new LoaderOptions().setBorderWidth(FZUtils.dip2px(mContext, 4))
                    .setTransformations(LoaderOptions.Transformation.CENTER_CROP,
                            LoaderOptions.Transformation.ROUND)
                    .setCornerRadius(R.color.c7).setErrorResId(R.color.c7);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.module_viparea_item_learning_history;
        }
    }

    public static class ItemWordVH<D extends LearningEntity.WordEntity> extends BaseViewHolder<D> {

        private ModuleVipareaItemLearningWordBinding binding;

        @Override
        public void updateView(D wordEntity, int i) {
            binding.setWordEntity(wordEntity);
            binding.executePendingBindings();
        }

        @Override
        public void findView(View root) {
            binding = ModuleVipareaItemLearningWordBinding.bind(root);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.module_viparea_item_learning_word;
        }
    }
}
