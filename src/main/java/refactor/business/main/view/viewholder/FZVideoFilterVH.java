/*
 * Shows one filter row as a horizontal list of a tag's values. Tapping a value records it in the
 * shared selectedValues map, rebuilds the combined query and notifies FilterTagListener.
 * updateView builds the inner adapter for the bound tag, and TagItemVH highlights the value that
 * selectedValues holds for currentTag. A click runs dispatchSelection, which first sends an
 * analytics event through trackFilter. It then hands the listener the display names, ordered by
 * the tags list, and a map of request parameters.
 */
package refactor.business.main.view.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.ui.widget.GradientTextView;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.filterTag.view.FZIFilterTag;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZVideoFilterVH extends FZBaseViewHolder<FZIFilterTag> {
    private RecyclerView tagList;
    private CommonRecyclerAdapter<FZIFilterTag.IValue> tagAdapter;
    /**
     * Keyed by tag, holding each tag's chosen value. It is public and comes in through the
     * constructor, so writes here are seen by anyone else holding the same map.
     */
    public Map<FZIFilterTag, FZIFilterTag.IValue> selectedValues;
    private View lineView;
    /**
     * The tag most recently bound in updateView; TagItemVH reads it to know which entry of
     * selectedValues to compare against.
     */
    private FZIFilterTag currentTag;
    private List<FZIFilterTag> tags;
    private FilterTagListener listener;
    /**
     * Static, so one value is shared by every instance; trackFilter skips the event entirely while
     * it is null or empty.
     */
    public static String sourceName;
    /**
     * Also static and shared; toEnglishKey turns it into an extra event key, and it is left out of
     * the event when it has no mapping.
     */
    public static String category;

    class TagItemVH extends FZBaseViewHolder<FZIFilterTag.IValue> {
        GradientTextView tagText;

        @Override
        public void updateView(FZIFilterTag.IValue item, int pos) {
            tagText.setText(item.getName());
            // Highlights the value whose param value equals the selected one for currentTag, so an
            // equal value from another list also lights up. Needs an entry for currentTag in
            // selectedValues, since get returns null otherwise.
            if(selectedValues.get(currentTag).getParamValue().equals(item.getParamValue()))
                tagText.setIsTextGradient(true);
            else
                tagText.setIsTextGradient(false);
        }

        @Override
        public void findView(View parent) {
            super.findView(parent);
            tagText = (GradientTextView) parent.findViewById(R.id.tv_tag);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fz_item_search_filter_tag_item;
        }
    }

    public FZVideoFilterVH(List<FZIFilterTag> tags, Map<FZIFilterTag, FZIFilterTag.IValue> selectedValues, FilterTagListener listener) {
        this.tags = tags;
        this.listener = listener;
        this.selectedValues = selectedValues;
    }

    private void trackFilter(String source, Map<FZIFilterTag, FZIFilterTag.IValue> selectedValues) {
        // Any exception while building or sending the event is caught and ignored, so
        // dispatchSelection still goes on to notify the listener.
        try {
            if (TextUtils.isEmpty(source))
                return;
            Map<String, Object> params = new HashMap<>();
            params.put("source", source);
            // When category maps to a key, the event carries that key with the source as its
            // value.
            String categoryStr = toEnglishKey(category);
            if(categoryStr != null)
                params.put(categoryStr, source);
            for (Map.Entry<FZIFilterTag, FZIFilterTag.IValue> e :
                    selectedValues.entrySet()) {
                // One property per selected tag, keyed by getTrackKey and valued by the chosen
                // value's display name.
                params.put(getTrackKey(e.getKey()), e.getValue().getName());
            }
            FZSensorsTrack.trackEvent("sifted_video", params);
        } catch (Exception e) {

        }
    }

    /**
     * Maps a known category or tag title to a fixed English tracking key; returns null for null
     * input and for any title not listed, which callers treat as no mapping.
     */
    private String toEnglishKey(String name) {
        if(name == null)
            return null;
        String key;
        switch (name) {
            case "动漫":
                key = "comic";
                break;
            case "启蒙":
                key = "initiation";
                break;
            case "娱乐":
                key = "entertainment";
                break;
            case "广告":
                key = "advertisement";
                break;
            case "歌曲":
                key = "song";
                break;
            case "演讲":
                key = "speech";
                break;
            case "电影":
                key = "movie";
                break;
            case "英剧":
                key = "series";
                break;
            case "诗歌":
                key = "poetry";
                break;
            case "音色":
                key = "timbre";
                break;
            case "风格":
                key = "style";
                break;
            case "纪录片":
                key = "documentary";
                break;
            case "Youtube":
                key = "Youtube";
                break;
            default:
                key = null;
        }
        return key;
    }

    /**
     * Returns a new list without entries equal to the all-option literal; null entries are kept,
     * because equals on the literal returns false for null.
     */
    static ArrayList<String> removeAllOption(ArrayList<String> names) {
        ArrayList<String> result = new ArrayList<>();
        for (String name :
                names) {
            if(!"全部".equals(name)) {
                result.add(name);
            }
        }
        return result;
    }

    private void dispatchSelection() {
        // Without a listener nothing happens, not even tracking.
        if(listener != null) {
            Set<FZIFilterTag> vs = selectedValues.keySet();
            trackFilter(sourceName, selectedValues);

            // Names are placed by each tag's index in tags, so every tag in selectedValues must
            // also be in tags, or indexOf gives -1 and the store throws. Tags without a selection
            // leave null slots.
            String[] showNames = new String[tags.size()];
            HashMap<String, String> params = new HashMap<>();
            for(FZIFilterTag tag : vs) {
                FZIFilterTag.IValue value = selectedValues.get(tag);
                showNames[tags.indexOf(tag)] = value.getName();
                // Tags that share a param key are joined with commas, in keySet iteration order.
                // For example, two tags keyed level with values a and b give level=a,b.
                if(params.containsKey(tag.getParamKey())) {
                    String oldValue = params.get(tag.getParamKey());
                    oldValue += ",";
                    oldValue += value.getParamValue();
                    params.put(tag.getParamKey(), oldValue);
                } else {
                    params.put(tag.getParamKey(), value.getParamValue());
                }
            }
            listener.onFilterChanged(removeAllOption(new ArrayList<>(Arrays.asList(showNames))), params);
        }
    }

    @Override
    public void updateView(FZIFilterTag model, int pos) {
        lineView.setVisibility(View.GONE);
        if(model != null) {
            currentTag = model;
        }

        // A new adapter over the bound tag's value list is built on each bind.
        tagAdapter = new CommonRecyclerAdapter<FZIFilterTag.IValue>(model.getTags()) {
            @Override
            public BaseViewHolder<FZIFilterTag.IValue> createViewHolder(int type) {
                return new TagItemVH();
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
                // Stores the clicked value for this row's tag, replacing any earlier choice, then
                // dispatches and refreshes so TagItemVH moves the highlight.
                FZIFilterTag.IValue value = (FZIFilterTag.IValue) model.getTags().get(pos);
                selectedValues.put(model, value);
                FZVideoFilterVH.this.dispatchSelection();

                tagAdapter.notifyDataSetChanged();
            }
        });
        tagList.setLayoutManager(layoutManager);
        tagList.setAdapter(tagAdapter);
    }

    /**
     * Prefers the English key for the tag's title. Otherwise it uses the param key, renaming role
     * and pronunciation and passing any other key through unchanged.
     */
    private String getTrackKey(FZIFilterTag tag) {
        String key = toEnglishKey(tag.getTitle());
        if(key != null)
            return key;
        key = tag.getParamKey();
        if(key.equals("role")) {
            return "sort_order";
        } else if(key.equals("pronunciation")) {
            return "accent";
        }
        return key;
    }

    @Override
    public void findView(View parent) {
        super.findView(parent);

        tagList = (RecyclerView) parent.findViewById(R.id.rv_tag);
        lineView = (View) parent.findViewById(R.id.view_line);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_search_filter_tag;
    }

    /**
     * Receives the ordered display names, with all-option entries removed, and the parameter map
     * built by dispatchSelection.
     */
    public interface FilterTagListener {
        void onFilterChanged(ArrayList<String> names, HashMap<String, String> params);
    }
}
