/*
 * Shows one filter tag as a horizontal row of its values and records the user's pick. A click
 * stores the value in the selectedValues map shared with the caller, one value per tag, so a new
 * pick replaces the old one. It then sends a tracking event and gives the listener a map from
 * request parameter key to value. The static searchSource and categoryTitle are shared by all
 * instances and are used only for tracking.
 */
package refactor.business.main.home.homepage.vh;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.filterTag.view.FZIFilterTag;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZHomeVideoFilterVH extends FZBaseViewHolder<FZIFilterTag> {


    @BindView(R.id.rv_tag)
    RecyclerView mRvTag;
    @BindView(R.id.view_line)
    View mViewLine;
    /**
     * Supplied by the constructor and written on each value click. It is keyed by tag, so each tag
     * holds at most one chosen value.
     */
    public Map<FZIFilterTag, FZIFilterTag.IValue> selectedValues;
    /**
     * The tag last bound in updateView; TagItemVH checks its rows against the selection for this
     * tag.
     */
    FZIFilterTag currentTag;
    FilterTagListener listener;
    List<FZIFilterTag> tags;
    CommonRecyclerAdapter<FZIFilterTag.IValue> tagAdapter;
    // 筛选埋点的来源
    public static String searchSource;
    // 当前视频类目标题，用于埋点
    public static String categoryTitle;

    /**
     * 标签的选择监听器
     */
    public interface FilterTagListener {
        /**
         * Receives parameters built from every current selection, not only the one that changed.
         */
        void onFilterChanged(HashMap<String, String> valueMap);
    }


    public FZHomeVideoFilterVH(FilterTagListener listener, List<FZIFilterTag> tags, Map<FZIFilterTag, FZIFilterTag.IValue> selectedValues) {
        this.listener = listener;
        this.tags = tags;
        this.selectedValues = selectedValues;
    }

    /**
     * 上报筛选埋点
     */
    private void trackFilter(String source, Map<FZIFilterTag, FZIFilterTag.IValue> selectedValues) {
        // Any exception is swallowed, so a tracking failure cannot stop the listener from being
        // called afterwards.
        try {
            if (TextUtils.isEmpty(source)) return;
            Map<String, Object> params = new HashMap<>();
            params.put("source", source);
            // The category title adds a key that holds the source; for example categoryTitle "电影"
            // gives source=s and movie=s. An unknown title adds nothing.
            String sourceFilterKey = translateTagName(categoryTitle);
            if (sourceFilterKey != null) {
                params.put(sourceFilterKey, source);
            }
            for (Map.Entry<FZIFilterTag, FZIFilterTag.IValue> entry : selectedValues.entrySet()) {
                // Keys come from getTrackKey; if two tags map to the same key, only the value put
                // last is kept.
                params.put(getTrackKey(entry.getKey()), entry.getValue().getName());
            }
            FZSensorsTrack.trackEvent("sifted_video", params);
        } catch (Exception ignored) {
        }
    }

    /**
     * Maps a fixed set of titles to tracking keys; null or any other title gives null.
     */
    private String translateTagName(String tagName) {
        if (tagName == null) {
            return null;
        }
        switch (tagName) {
            case "动漫":
                return "comic";
            case "Youtube":
                return "Youtube";
            case "英剧":
                return "series";
            case "电影":
                return "movie";
            case "纪录片":
                return "documentary";
            case "演讲":
                return "speech";
            case "诗歌":
                return "poetry";
            case "广告":
                return "advertisement";
            case "歌曲":
                return "song";
            case "风格":
                return "style";
            case "音色":
                return "timbre";
            case "娱乐":
                return "entertainment";
            case "启蒙":
                return "initiation";
        }
        return null;
    }

    /**
     * Does nothing, not even tracking, when no listener is set. Tags that share a parameter key
     * have their values joined with commas: two tags with key k and values 1 and 2 give k="1,2",
     * in map iteration order.
     */
    private void notifyFilterChanged() {
        if (listener != null) {
            Set<FZIFilterTag> keys = selectedValues.keySet();
            trackFilter(searchSource, selectedValues);
            HashMap<String, String> params = new HashMap<>();
            for (FZIFilterTag key : keys) {
                FZIFilterTag.IValue tag = selectedValues.get(key);
                if (params.containsKey(key.getParamKey())) {
                    String value = params.get(key.getParamKey());
                    value = value + "," + tag.getParamValue();
                    params.put(key.getParamKey(), value);
                } else {
                    params.put(key.getParamKey(), tag.getParamValue());
                }
            }
            listener.onFilterChanged(params);
        }
    }

    /**
     * Checks a known title first, then renames the role and pronunciation parameter keys, and
     * otherwise returns the parameter key itself. For example, a tag titled "动漫" is tracked as
     * comic whatever its parameter key.
     */
    private String getTrackKey(FZIFilterTag paramKey) {
        String tagTranslate = translateTagName(paramKey.getTitle());
        if (tagTranslate != null) {
            return tagTranslate;
        }
        switch (paramKey.getParamKey()) {
            case "role":
                return "sort_order";
            case "pronunciation":
                return "accent";
        }
        return paramKey.getParamKey();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_search_filter_tag;
    }

    @Override
    public void updateView(FZIFilterTag filterTag, int index) {
        mViewLine.setVisibility(View.VISIBLE);

        if (filterTag != null) {
            currentTag = filterTag;
        }
        // Each bind builds a new adapter over this tag's values, replacing the one from any
        // earlier bind.
        tagAdapter = new CommonRecyclerAdapter<FZIFilterTag.IValue>(filterTag.getTags()) {
            @Override
            public BaseViewHolder<FZIFilterTag.IValue> createViewHolder(int i) {
                return new TagItemVH();
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Uses the filterTag from this bind, so the pick is stored under the tag this row
                // shows and replaces any earlier value for it.
                FZIFilterTag.IValue tag = (FZIFilterTag.IValue) filterTag.getTags().get(position);
                selectedValues.put(filterTag, tag);
                notifyFilterChanged();
                // Redraws every value row so that the colour marks only the new pick.
                tagAdapter.notifyDataSetChanged();
            }
        });
        mRvTag.setLayoutManager(layoutManager);
        mRvTag.setAdapter(tagAdapter);
    }

    class TagItemVH extends FZBaseViewHolder<FZIFilterTag.IValue> {
        @BindView(R.id.tv_tag)
        TextView mTvTag;

        @Override
        public int getLayoutResId() {
            return R.layout.fz_item_search_filter_tag_item;
        }

        @Override
        public void updateView(FZIFilterTag.IValue tag, int position) {
            mTvTag.setText(tag.getName());
            // Values are compared by parameter value, not by object. When the tag has no
            // selection, the text colour is left as it was.
            if (selectedValues.get(currentTag) != null) {
                if (selectedValues.get(currentTag).getParamValue().equals(tag.getParamValue())) {
                    mTvTag.setTextColor(mContext.getResources().getColor(R.color.c1));
                } else {
                    mTvTag.setTextColor(mContext.getResources().getColor(R.color.c5));
                }
            }
        }
    }
}
