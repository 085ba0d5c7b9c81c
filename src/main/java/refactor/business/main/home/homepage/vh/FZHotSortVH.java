/*
 * Renders a header row with a sort toggle (newest or hottest) and a filter panel that expands into
 * a list of filter-tag rows. On each bind, updateView adopts the entity's selectedTags map, so
 * edits made here land in the entity's own selection. collectParams then rebuilds the parameter
 * map and sortType from that selection, and separateSortTag splits the tags into the sort tag and
 * filterTags. A fresh nested adapter is then built over filterTags. The sort toggle and the filter
 * rows' callback both rewrite params and pass it to SortTagListener.onParamsChanged, and the
 * "sort" entry always reflects sortType.
 */
package refactor.business.main.home.homepage.vh;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.common.CommonData;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import refactor.business.main.home.homepage.bean.HotSortEntity;
import refactor.common.baseUi.filterTag.view.FZIFilterTag;

public class FZHotSortVH extends BaseViewHolder<Object> {
    private TextView sortText;
    private TextView filterText;
    private LinearLayout sortLayout;
    private LinearLayout filterLayout;
    private ImageView filterIcon;
    private RecyclerView filterRecycler;
    private HotSortEntity sortEntity;
    /**
     * Holds every tag whose key is not "sort". The nested adapter wraps this same list instance,
     * so separateSortTag clears and refills it in place instead of replacing it.
     */
    private List<FZIFilterTag> filterTags = new ArrayList<>();
    /**
     * Set by separateSortTag to the last tag whose key equals "sort" exactly.
     */
    private FZIFilterTag sortTag;

    private SortTagListener listener;
    /**
     * Request parameters, one value per tag key. collectParams and the filter callback replace the
     * whole map, and the sort toggle writes only its "sort" entry.
     */
    private HashMap<String, String> params = new HashMap<>();

    /**
     * Same map instance as HotSortEntity.selectedTags, so puts made by the sort toggle are still
     * there when the entity is bound again.
     */
    public Map<FZIFilterTag, FZIFilterTag.IValue> selectedTags;

    private final String hottestLabel;
    private final String newestLabel;

    /**
     * 1:最新，2:最热
     */
    private int sortType = 1;

    private CommonRecyclerAdapter<FZIFilterTag> filterAdapter;

    /**
     * Both labels are resolved once here and reused on every toggle and bind.
     */
    public FZHotSortVH(SortTagListener listener) {
        this.listener = listener;
        hottestLabel = CommonData.getString(R.string.hottest);
        newestLabel = CommonData.getString(R.string.newest);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_home_hot_item_sort;
    }

    @Override
    public void findView(View convertView) {
        filterLayout = convertView.findViewById(R.id.layout_filter);
        sortLayout = convertView.findViewById(R.id.layout_sort);
        filterRecycler = convertView.findViewById(R.id.rv_filter);
        sortText = convertView.findViewById(R.id.tv_sort);
        filterText = convertView.findViewById(R.id.tv_filter);
        filterIcon = convertView.findViewById(R.id.iv_filter);
    }

    @Override
    public void updateView(Object o, int position) {
        // The bound object must be a HotSortEntity, otherwise the cast throws ClassCastException.
        sortEntity = ((HotSortEntity) o);
        selectedTags = sortEntity.selectedTags;

        filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the filter header toggles the list's visibility. Only the opening
                // branch notifies the listener.
                if (filterRecycler.getVisibility() == View.VISIBLE) {
                    filterRecycler.setVisibility(View.GONE);
                    filterText.setTextColor(Color.parseColor("#828282"));
                    filterIcon.setBackgroundResource(R.drawable.arrow_icon_down_gray);
                } else {
                    filterRecycler.setVisibility(View.VISIBLE);
                    listener.onFilterOpened();
                    filterText.setTextColor(Color.parseColor("#2BC329"));
                    filterIcon.setBackgroundResource(R.drawable.home_icon_arrow_up_green);
                }
            }
        });

        sortLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Flips between the two orders. Example: sortType 1 becomes 2, the label shows the
                // hottest text, params gets sort=hot, and the "hot" value is selected in each sort
                // tag.
                if (sortType == 1) {
                    sortType = 2;
                    sortText.setText(hottestLabel);
                    params.put("sort", "hot");

                    // Scans every tag, not only the first one keyed "sort". In each match, the
                    // first value whose param value equals "hot" ignoring case becomes selected.
                    // If no value matches, that tag's existing selection stays.
                    for (int i = 0; i < sortEntity.tags.size(); i++) {
                        if ("sort".equals(sortEntity.tags.get(i).getParamKey())) {
                            List<FZIFilterTag.IValue> tags = sortEntity.tags.get(i).getTags();
                            for (FZIFilterTag.IValue item : tags) {
                                if ("hot".equalsIgnoreCase(item.getParamValue())) {
                                    selectedTags.put(sortEntity.tags.get(i), item);
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    sortType = 1;
                    sortText.setText(newestLabel);
                    params.put("sort", "new");

                    for (int i = 0; i < sortEntity.tags.size(); i++) {
                        if ("sort".equals(sortEntity.tags.get(i).getParamKey())) {
                            List<FZIFilterTag.IValue> tags = sortEntity.tags.get(i).getTags();
                            for (FZIFilterTag.IValue item : tags) {
                                if ("new".equalsIgnoreCase(item.getParamValue())) {
                                    selectedTags.put(sortEntity.tags.get(i), item);
                                    break;
                                }
                            }
                        }
                    }
                }
                // The listener receives the map instance this holder keeps, not a copy.
                listener.onParamsChanged(params);
            }
        });

        // Must run before the next line, because sortType is derived from the selection. Without
        // it, the label would show the order from the previous bind.
        collectParams();
        sortText.setText(sortType == 1 ? newestLabel : hottestLabel);
        // Fills filterTags before the adapter below is built around it.
        separateSortTag(sortEntity.tags);

        filterAdapter = new CommonRecyclerAdapter<FZIFilterTag>(filterTags) {

            @Override
            public BaseViewHolder<FZIFilterTag> createViewHolder(int type) {
                return new FZHomeVideoFilterVH(new FZHomeVideoFilterVH.FilterTagListener() {
                    @Override
                    public void onFilterChanged(HashMap<String, String> params) {
                        // Adopts the map the filter row sends. The "sort" entry is then
                        // overwritten from sortType, so a filter change never drops the current
                        // order.
                        FZHotSortVH.this.params = params;

                        if (sortType == 1) {
                            FZHotSortVH.this.params.put("sort", "new");
                        } else {
                            FZHotSortVH.this.params.put("sort", "hot");
                        }

                        listener.onParamsChanged(FZHotSortVH.this.params);
                    }
                }, filterTags, selectedTags);
            }
        };
        filterRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        filterRecycler.setAdapter(filterAdapter);

    }

    /**
     * 收集每一个分类类型选择的tag
     */
    private void collectParams() {
        // Builds a new key-to-value map from the selection, skipping keys whose value is null.
        // Example: {sort→"new", level→"2"} gives {sort=new, level=2} and sortType 1. Any other
        // sort value gives 2, and with no sort selection sortType keeps its earlier value. Here
        // the key is compared ignoring case, while the toggle and separateSortTag use exact
        // "sort".
        Set<FZIFilterTag> set = selectedTags.keySet();

        HashMap<String, String> params = new HashMap<>();
        for (FZIFilterTag tag : set) {
            FZIFilterTag.IValue value = selectedTags.get(tag);
            if (value == null )
                continue;
            if ("sort".equalsIgnoreCase(tag.getParamKey())) {
                if ("new".equalsIgnoreCase(value.getParamValue()))
                    sortType = 1;
                else
                    sortType = 2;
            }
            params.put(tag.getParamKey(), value.getParamValue());
        }

        // Replaces the map rather than clearing it, so a map already handed to the listener is not
        // changed afterwards.
        this.params = params;
    }

    /**
     * Keys are compared case-sensitively. If several tags are keyed "sort", the last one becomes
     * sortTag and none reach filterTags.
     */
    private void separateSortTag(List<FZIFilterTag> tags) {
        filterTags.clear();
        for (int i = 0; i < tags.size(); i++) {
            if ("sort".equals(tags.get(i).getParamKey()))
                sortTag = tags.get(i);
            else
                filterTags.add(tags.get(i));
        }
    }

    /**
     * Implemented by the owner of this row. It receives every parameter change and the moment the
     * filter list is opened.
     */
    public interface SortTagListener {
        void onParamsChanged(HashMap<String, String> params);
        void onFilterOpened();
    }
}
