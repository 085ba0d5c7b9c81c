/*
 * Renders one tag category as a title above a grid of tag chips, and reports which tag the user
 * taps. Each updateView builds a new CommonAdapter over that category's tag list, with each cell
 * drawn by FZGroupTagVH. It also wires a grid click handler that forwards the tapped tag to the
 * listener given at construction.
 */
package refactor.business.group.view.viewholder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import refactor.business.group.model.bean.FZGroupTag;
import refactor.business.group.model.bean.FZGroupType;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZCreateGroupTagVH extends FZBaseViewHolder<FZGroupType> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.grid_view)
    GridView mGridView;

    private FZCreatGroupTagListener listener;

    public FZCreateGroupTagVH(FZCreatGroupTagListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(final FZGroupType group, int position) {
        mTvTitle.setText(group.name);

        CommonAdapter<FZGroupTag> adapter = new CommonAdapter<FZGroupTag>(group.tag) {
            @Override
            public BaseViewHolder<FZGroupTag> createViewHolder(int type) {
                return new FZGroupTagVH();
            }
        };
        mGridView.setAdapter(adapter);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position indexes the same group.tag list the adapter was built from, so
                // position 2 yields the third tag. With a null listener, taps do nothing.
                if(listener != null) listener.onTagSelected(group.tag.get(position));
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_create_group_tag;
    }

}
