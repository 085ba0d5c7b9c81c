/*
 * Shows one row that holds a two-column grid of HotListItem.Item tiles. findView sets up the inner
 * adapter, spacing and click routing once, and updateView only swaps the tiles. Clicks open a
 * destination chosen by the item's type string and report the column name to FZSensorsTrack. Each
 * tile is drawn by ListItemVH, which binds the item, sizes the cover and applies the text color.
 */
package refactor.business.main.home.hot;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ItemHomeHotListBinding;
import com.prilavex.peiyin.databinding.ItemHomeHotListItemBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

import refactor.AppRouter;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class HotListItemVH<D extends HotListItem> extends BaseViewHolder<D> {
    /**
     * Created in findView and refilled in updateView, so findView must run first.
     */
    private CommonRecyclerAdapter<HotListItem.Item> adapter;

    /**
     * Null items are ignored. Types other than "week_choose" and "must_show" open nothing but are
     * still tracked.
     */
    private void onItemClick(View view, int position) {
        HotListItem.Item data = adapter.getItem(position);
        if (data != null) {
            switch (data.getType()) {
                case "week_choose":
                    AppRouter.openWeekChoose(data.getName(), data.getId(), data.getType());
                    break;
                case "must_show":
                    AppRouter.openMustShow(data.getName(), data.getId(), data.getParam(), data.getType());
                    break;
            }
            trackColumnBrowse(data);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_hot_list;
    }

    @Override
    public void updateView(D data, int position) {
        // Replaces all tiles on each bind of this row.
        adapter.setDatas(data.getItems());
    }

    @Override
    public void findView(View convertView) {
        ItemHomeHotListBinding binding = ItemHomeHotListBinding.bind(convertView);

        adapter = new CommonRecyclerAdapter<HotListItem.Item>() {
            @Override
            public BaseViewHolder<HotListItem.Item> createViewHolder(int type) {
                return new ListItemVH();
            }
        };
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recyclerView.setAdapter(adapter);
        // Lets the outer list scroll instead of this inner grid.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Even positions form the left column and positions 0 and 1 the first row.
                // Example: position 3 gets 4dp left, 8dp top and 0 right, while position 0 gets 0,
                // 0 and 4dp. A view without a position (-1) gets 4dp left and no top gap.
                int position = parent.getChildAdapterPosition(view);
                // two-column grid: gap between columns and between rows after the first
                outRect.set(
                        FZUtils.dip2px(mContext, position % 2 == 0 ? 0 : 4),
                        FZUtils.dip2px(mContext, position < 2 ? 0 : 8),
                        FZUtils.dip2px(mContext, position % 2 == 0 ? 4 : 0),
                        0
                );
            }
        });
        adapter.setOnItemClickListener((v, position) -> onItemClick(v, position));
    }

    /**
     * Draws one tile in the grid. The image options are built once per holder and reused for every
     * item it shows.
     */
    private static class ListItemVH extends BaseViewHolder<HotListItem.Item> {
        private ItemHomeHotListItemBinding binding;
        private LoaderOptions imageOptions;

        @Override
        public int getLayoutResId() {
            return R.layout.item_home_hot_list_item;
        }

        @Override
        public void updateView(HotListItem.Item data, int position) {
            binding.setItem(data);
            binding.setLoaderOptions(imageOptions);
            binding.executePendingBindings();
            // With no text color, both texts are white. Otherwise the string goes to
            // Color.parseColor, which throws IllegalArgumentException if it cannot be parsed.
            if (FZUtils.isEmptyString(data.getTextColor())) {
                binding.tvSubtitle.setTextColor(Color.WHITE);
                binding.tvTitle.setTextColor(Color.WHITE);
            } else {
                binding.tvSubtitle.setTextColor(Color.parseColor(data.getTextColor()));
                binding.tvTitle.setTextColor(Color.parseColor(data.getTextColor()));
            }
        }

        @Override
        public void findView(View convertView) {
            binding = ItemHomeHotListItemBinding.bind(convertView);

            imageOptions = new LoaderOptions()
                    .setCornerRadius(R.color.c7)
                    .setErrorResId(R.color.c7)
                    .setBorderWidth(FZUtils.dip2px(mContext, 4))
                    .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND);

            // Only the height is changed, and the width stays as the layout defines it.
            ViewGroup.LayoutParams layoutParams = binding.imgCover.getLayoutParams();
            // Integer division truncates at each step. Example: with screen width 800 and the
            // call returning 38, (800-38)/2 = 381, and 381*60/168 = 136.
            int width = (FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 38)) / 2 * 60 / 168;
            layoutParams.height = width;
            binding.imgCover.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sent once per handled click, whatever the item's type.
     */
    private void trackColumnBrowse(HotListItem.Item item) {
        Map<String, Object> params = new HashMap<>();
        params.put("column_name", item.getName());
        FZSensorsTrack.trackEvent("home_page_videorank_browse", params);
    }
}
