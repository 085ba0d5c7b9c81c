/*
 * Shows a horizontal list of joined topics inside one row. updateView wraps item.joinList in a new
 * CommonRecyclerAdapter whose items use FZTopicHasJoinItemVH. It installs that adapter with a
 * horizontal LinearLayoutManager on the bound RecyclerView.
 */
package refactor.business.circle.topic.vh;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.circle.topic.bean.FZTopicBaseInfo;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZTopicHasJoinVH extends FZBaseViewHolder<FZTopicBaseInfo> {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private CommonRecyclerAdapter<FZTopicBaseInfo> adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_vh_hasjoin_topic;
    }

    /**
     * Only defers to the base class; no extra setup happens here.
     */
    @Override
    public void bindView(View convertView) {
        super.bindView(convertView);
    }

    @Override
    public void updateView(FZTopicBaseInfo item, int position) {
        // A new adapter and a new layout manager are created on every bind, so the list starts
        // again from its first item each time the row is rebound.
        adapter = new CommonRecyclerAdapter<FZTopicBaseInfo>(item.joinList) {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                // Every view type gets the same item holder.
                return new FZTopicHasJoinItemVH();
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

}
