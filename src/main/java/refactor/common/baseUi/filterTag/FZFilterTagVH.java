/*
 * Runs a filter panel made of a vertical list of tag groups, each rendered by a module holder that
 * reads and writes this holder's per-group choice through findSelectedValue and onTagSelected.
 * Choices live in selectedValues, which is seeded with each group's default when empty. Reset
 * restores the defaults. Confirm logs an analytics event, sends the ordered chosen names and a
 * parameter map to the listener, and hides the panel. The viewClick area hides it without
 * confirming. Groups must be supplied through updateView before any button is used, because reset
 * and confirm read items.
 */
package refactor.common.baseUi.filterTag;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import refactor.common.baseUi.filterTag.view.FZFilterTagModuleVH;
import refactor.common.baseUi.filterTag.view.FZIFilterTag;
import refactor.common.baseUi.filterTag.view.FZIFilterTag.IValue;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZFilterTagVH extends FZBaseViewHolder<List<FZIFilterTag>>
        implements FZFilterTagModuleVH.FilterTagModuleListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.resetBtn)
    TextView resetBtn;
    @BindView(R.id.okBtn)
    TextView okBtn;

    CommonRecyclerAdapter<FZIFilterTag> adapter;
    FilterTagListener listener;
    List<FZIFilterTag> items;
    /**
     * Holds at most one chosen value per group, keyed by the group object, so put replaces an
     * earlier choice for the same group.
     */
    Map<FZIFilterTag, IValue> selectedValues = new HashMap<>();
    boolean editable;
    /**
     * Set by the caller; an empty or null value turns off analytics in trackSiftedVideo.
     */
    public String sourceName;

    private String categoryTitle;

    public FZFilterTagVH(FilterTagListener listener){
        this.listener = listener;
    }

    private void trackSiftedVideo(String sourceName, Map<FZIFilterTag, IValue> selectedValues) {
        // Any exception while building or sending the event is swallowed, so a tracking problem
        // cannot stop confirmSelection.
        try {
            if (TextUtils.isEmpty(sourceName)) {
                return;
            }

            Map<String, Object> params = new HashMap<>();
            params.put("source", sourceName);
            String title = translateTitle(categoryTitle);
            // The category entry is added only when the category title is one that translateTitle
            // knows.
            if (title != null) {
                params.put(title, sourceName);
            }
            for (Map.Entry<FZIFilterTag, IValue> entry : selectedValues.entrySet()) {
                // Each selected group adds one key from getTrackKey; if two groups map to the same
                // key, only the last written value is kept.
                params.put(getTrackKey(entry.getKey()), entry.getValue().getName());
            }
            FZSensorsTrack.trackEvent("sifted_video", params);
        } catch (Exception ignored) {

        }

    }

    private String getTrackKey(FZIFilterTag categoryModel) {
        // A known title wins. Otherwise the param key is used with two renames: a group with an
        // unrecognised title and param key role is logged as sort_order, and one with
        // pronunciation as accent.
        String title = translateTitle(categoryModel.getTitle());
        if (title != null) {
            return title;
        }

        String paramKey = categoryModel.getParamKey();
        if (paramKey.equals("role")) {
            return "sort_order";
        }

        if (paramKey.equals("pronunciation")) {
            return "accent";
        }

        return paramKey;
    }

    private String translateTitle(String cn) {
        // Returns an English key for a fixed set of titles, Youtube unchanged, and null for null
        // or any other title.
        if (cn == null) {
            return null;
        }
        switch (cn) {
            case "\u52a8\u6f2b":
                return "comic";
            case "\u542f\u8499":
                return "initiation";
            case "\u5a31\u4e50":
                return "entertainment";
            case "\u5e7f\u544a":
                return "advertisement";
            case "\u6b4c\u66f2":
                return "song";
            case "\u6f14\u8bb2":
                return "speech";
            case "\u7535\u5f71":
                return "movie";
            case "\u82f1\u5267":
                return "series";
            case "\u8bd7\u6b4c":
                return "poetry";
            case "\u97f3\u8272":
                return "timbre";
            case "\u98ce\u683c":
                return "style";
            case "\u7eaa\u5f55\u7247":
                return "documentary";
            case "Youtube":
                return "Youtube";
        }

        return null;
    }

    public void attachToParent(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false);
        bindView(view);
        parent.addView(getItemView());
    }

    public int getVisibilityState(){
        return rootView.getVisibility();
    }

    public void hide(){
        rootView.setVisibility(View.GONE);
    }

    public void setEditable(boolean editable){
        this.editable = editable;
    }

    public void show(){
        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateView(List<FZIFilterTag> items, int position) {
        if(items != null){
            this.items = items;
            // Defaults are applied only when nothing is selected yet, so choices made earlier
            // survive a new list.
            if(selectedValues.size() <= 0){
                resetSelection();
            }
            // A new adapter is built on each non-null update. editable is read only as module
            // holders are created, so changing it later does not affect holders already made.
            adapter = new CommonRecyclerAdapter<FZIFilterTag>(this.items) {
                @Override
                public BaseViewHolder<FZIFilterTag> createViewHolder(int viewType) {
                    return new FZFilterTagModuleVH(FZFilterTagVH.this, editable);
                }
            };
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }

    @OnClick({R.id.viewClick, R.id.resetBtn, R.id.okBtn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.resetBtn:
                resetSelection();
                // Every module redraws so each one can read its restored default back through
                // findSelectedValue.
                adapter.notifyDataSetChanged();
                break;
            case R.id.okBtn:
                confirmSelection();
                hide();
                break;
            case R.id.viewClick:
                hide();
                break;
            default:
                break;
        }
    }

    static Map<FZIFilterTag, IValue> buildDefaultSelection(List<FZIFilterTag> items) {
        Map<FZIFilterTag, IValue> map = new HashMap<>();
        for (FZIFilterTag item : items) {
            // An empty default picks the group's first tag, which requires at least one tag;
            // otherwise the tag whose param value equals the default is chosen. For example,
            // default 2 with tags 1, 2 and 3 picks the second. If several tags match, the last
            // wins; if none match, the group gets no entry.
            if (TextUtils.isEmpty(item.getDefParamValue())) {
                map.put(item, (IValue) item.getTags().get(0));
            } else {
                for (IValue value : (List<IValue>) item.getTags()) {
                    if (item.getDefParamValue().equals(value.getParamValue())) {
                        map.put(item, value);
                    }
                }
            }
        }
        return map;
    }

    private void resetSelection() {
        selectedValues.clear();
        selectedValues.putAll(buildDefaultSelection(items));
    }

    private void confirmSelection() {
        // Without a listener, nothing is tracked or reported.
        if(listener != null){
            Set<FZIFilterTag> keys = selectedValues.keySet();
            trackSiftedVideo(sourceName, selectedValues);
            //keys -> titles
            String[] s = new String[items.size()];
            HashMap<String,String> paramMap = new HashMap<>();
            for (FZIFilterTag key : keys) {
                IValue IValue = selectedValues.get(key);
                //keepingTheOrder
                s[items.indexOf(key)] = IValue.getName();
                // Groups sharing a param key have their values joined with commas: two level
                // groups choosing a and b yield a,b, in map iteration order.
                if (paramMap.containsKey(key.getParamKey())) {
                    String value = paramMap.get(key.getParamKey());
                    value = value + "," + IValue.getParamValue();
                    paramMap.put(key.getParamKey(), value);
                } else {
                    paramMap.put(key.getParamKey(), IValue.getParamValue());
                }
            }
            ArrayList<String> titles = removeAllOption(new ArrayList<String>(Arrays.asList(s)));
            listener.onFilterConfirmed(titles, paramMap);
        }
    }

    /**
     * Computes the names a fresh panel would show for these groups, using defaults only, without
     * needing an instance or bound views.
     */
    public static ArrayList<String> getSelectedNames(List<FZIFilterTag> items) {
        Map<FZIFilterTag, IValue> map = buildDefaultSelection(items);
        Set<FZIFilterTag> keys = map.keySet();
        //keys -> titles
        String[] s = new String[items.size()];
        for (FZIFilterTag key : keys) {
            IValue IValue = map.get(key);
            //keepingTheOrder
            s[items.indexOf(key)] = IValue.getName();
        }
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(s));
        list = removeAllOption(list);
        return list;
    }

    static ArrayList<String> removeAllOption(ArrayList<String> list) {
        ArrayList<String> result = new ArrayList<>();
        for (String s : list) {
            // Only entries equal to this fixed option name are dropped; nulls and all other names
            // pass through in order.
            if (!"\u5168\u90e8".equals(s)) {
                result.add(s);
            }
        }
        return result;
    }

    @Override
    public void onTagSelected(FZIFilterTag item, IValue value) {
        // Called by a module holder when a tag is picked; replaces any earlier choice for that
        // group.
        selectedValues.put(item, value);
    }

    @Override
    public IValue findSelectedValue(FZIFilterTag item) {
        // Returns null for a group with no entry, for instance one whose default matched no tag.
        return selectedValues.get(item);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_filter_tag;
    }

    public interface FilterTagListener{
        void onFilterConfirmed(ArrayList<String> titles, HashMap<String, String> paramMap);

    }
}
