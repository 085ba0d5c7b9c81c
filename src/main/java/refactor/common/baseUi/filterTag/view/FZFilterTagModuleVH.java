/*
 * Shows one filter group as a title row above a grid of selectable value chips, and the grid can
 * optionally fold away. Each bind builds a fresh adapter over the group's tags, and each chip
 * holder uses this class as its listener, so chip styling asks the outer FilterTagModuleListener
 * which value is selected for this group. Tapping a chip reports the group and the value to that
 * listener and then redraws the grid. The fold state is kept on the data object (isSpread), so it
 * survives rebinding.
 */
package refactor.common.baseUi.filterTag.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import refactor.common.baseUi.FZBaseViewHolder;

public class FZFilterTagModuleVH extends FZBaseViewHolder<FZIFilterTag> implements FZFilterTagModuleItemVH.FilterTagModuleItemListener {
    @BindView(R.id.textName)
    public TextView textName;
    @BindView(R.id.imgSpread)
    public ImageView imgSpread;
    @BindView(R.id.gridView)
    public FZNoScrollGridView gridView;

    FilterTagModuleListener listener;
    private FZIFilterTag data;
    private CommonAdapter adapter;
    //是否支持展开收起
    boolean expandable;

    public FZFilterTagModuleVH(FilterTagModuleListener listener, boolean expandable) {
        this.listener = listener;
        this.expandable = expandable;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_filter_tag_moudle;
    }

    /**
     * Reads data, so it needs a prior updateView. Only when expandable is true does isSpread swap
     * the arrow icon and toggle the grid; otherwise the arrow is hidden and the grid's visibility
     * is never changed.
     */
    void updateSpread() {
        if (expandable) {
            if (data.isSpread()) {
                imgSpread.setImageResource(R.drawable.dubbing_icon_close);
                gridView.setVisibility(View.VISIBLE);
            } else {
                imgSpread.setImageResource(R.drawable.dubbing_icon_open);
                gridView.setVisibility(View.GONE);
            }
            imgSpread.setVisibility(View.VISIBLE);
        } else {
            imgSpread.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateView(FZIFilterTag data, int position) {
        if (data == null) return;
        this.data = data;

        // A new adapter is built on every bind over the group's own tag list. createViewHolder
        // ignores position, so every chip uses the same holder type.
        adapter = new CommonAdapter<FZIFilterTag.IValue>(this.data.getTags()) {

            @Override
            public BaseViewHolder<FZIFilterTag.IValue> createViewHolder(int position) {
                return new FZFilterTagModuleItemVH(FZFilterTagModuleVH.this);
            }
        };
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped value is read from this.data at tap time, so it comes from the group
                // currently bound to this holder.
                FZIFilterTag.IValue value = (FZIFilterTag.IValue) FZFilterTagModuleVH.this.data.getTags().get(position);
                listener.onTagSelected(FZFilterTagModuleVH.this.data, value);
                // Refreshing after the listener call makes each chip call getCurrentValue again
                // and pick up whatever selection the listener now reports.
                adapter.notifyDataSetChanged();
            }
        });
        textName.setText(this.data.getTitle());
        updateSpread();
    }

    @OnClick(R.id.layoutName)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutName:
                // Flips the fold flag on the data itself and then redraws. When expandable is
                // false, updateSpread ignores the flag, so the tap has no visible effect.
                data.setSpread(!data.isSpread());
                updateSpread();
                break;
        }
    }

    @Override
    public FZIFilterTag.IValue getCurrentValue() {
        // Answers the chip's question by asking the group listener, passing the group this holder
        // is bound to.
        return listener.findSelectedValue(data);
    }

    public interface FilterTagModuleListener {
        FZIFilterTag.IValue findSelectedValue(FZIFilterTag data);

        void onTagSelected(FZIFilterTag data, FZIFilterTag.IValue value);
    }
}
