/*
 * Binds a home section of mini videos shown as a horizontal list. The first bind builds the
 * adapter and the layout manager once. Later binds only swap the adapter's items, so a recycled
 * holder keeps its RecyclerView setup. A tap on an entry sends a tracking event and then opens the
 * detail screen with the section's whole preview list and the tapped index.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.module.minivideo.MiniVideoRouter;
import com.fz.module.minivideo.list.MiniVideoListItem;
import com.fz.module.minivideo.service.MiniVideoDetailFrom;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ItemHomeRecentSeeAlbumBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

import refactor.business.main.home.model.bean.FZHomeMiniVideoWrapper;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZHomeMiniVideoVH<D extends FZHomeMiniVideoWrapper> extends BaseViewHolder<D> {
    private ItemHomeRecentSeeAlbumBinding binding;
    private CommonRecyclerAdapter<MiniVideoListItem> adapter;
    private LinearLayoutManager layoutManager;
    /**
     * The wrapper from the latest bind. The click path reads its title and preview list, so taps
     * always use current data even though the click listener was created during the first bind.
     */
    private D data;
    @Override
    public int getLayoutResId() {
        return R.layout.item_home_recent_see_album;
    }

    @Override
    public void updateView(D data, int position) {
        this.data = data;
        // Setup happens only once per holder. Every later bind takes the else branch and just
        // replaces the items.
        if(adapter == null) {
            adapter = new CommonRecyclerAdapter<MiniVideoListItem>(data.getPreviewItems()) {
                @Override
                public BaseViewHolder<MiniVideoListItem> createViewHolder(int layoutResId) {
                    return new HomeMiniVideoItemVH(true);
                }
            };
            adapter.setOnItemClickListener((view, position1) -> onItemClick(view, position1));
            layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.setDatas(data.getPreviewItems());
        }
    }

    @Override
    public void findView(View view) {
        // The layout is bound through a generated data-binding class, and a 16 dp bottom padding
        // is added to the root.
        binding = ItemHomeRecentSeeAlbumBinding.bind(view);
        view.setPadding(0,0,0, FZScreenUtils.dp2px(mContext,16));
    }

    private void onItemClick(View view, int position) {
        // getItem's result is checked for null; when it is null, the tap sends no event and opens
        // nothing.
        MiniVideoListItem item = adapter.getItem(position);
        if(item != null) {
            trackItemExposure(item, data.getTitle(), position);
            MiniVideoRouter.openDetailWithList(data.getPreviewItems(), MiniVideoDetailFrom.HOME, position, data.getTitle());
        }
    }

    private void trackItemExposure(MiniVideoListItem item, String title, int position){
        Map<String, Object> map = new HashMap<>();
        map.put("course_id", item.getId());
        map.put("course_title", item.getTitle());
        map.put("module_name", title);
        map.put("nterbehavior", "点击");
        map.put("exp_id",item.getExpId());
        // The sort value is 1-based, so the entry at position 0 is sent as "1".
        map.put("content_sort", String.valueOf(position + 1));
        FZSensorsTrack.trackEvent("home_page_course_album", map);
    }
}
