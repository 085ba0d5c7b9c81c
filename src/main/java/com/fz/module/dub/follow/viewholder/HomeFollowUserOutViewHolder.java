/*
 * Hosts a horizontal RecyclerView of recommended users inside one feed row. findView builds the
 * nested list and an adapter whose item holders forward head and follow taps to this holder's
 * Callback. updateView then swaps in the bound entity's list and refreshes the whole inner
 * adapter. Because Callback extends HomeFollowUserViewHolder.Callback, one outer listener handles
 * taps from the inner items with the same two methods.
 */
package com.fz.module.dub.follow.viewholder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.dub.R;
import com.fz.module.dub.follow.data.RecommendFollowUserEntity;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

public class HomeFollowUserOutViewHolder extends BaseViewHolder<Object> implements View.OnClickListener {

    private RecyclerView recyclerView;

    private Callback callback;

    /**
     * Starts as an empty placeholder and is replaced by the cast item on each bind.
     */
    private RecommendFollowUserEntity entity = new RecommendFollowUserEntity();

    private CommonRecyclerAdapter<RecommendFollowUserEntity.Entity> adapter;


    public HomeFollowUserOutViewHolder(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void findView(View v) {
        recyclerView = v.findViewById(R.id.recycle_view);

        // mContext comes from BaseViewHolder; the nested list lays out its items left to right.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Each inner holder gets a new anonymous Callback that relays to the outer callback, so
        // the outer one must be non-null by the time a tap arrives.
        adapter = new CommonRecyclerAdapter<RecommendFollowUserEntity.Entity>() {
            @Override
            public BaseViewHolder<RecommendFollowUserEntity.Entity> createViewHolder(int type) {
                return new HomeFollowUserViewHolder(new HomeFollowUserViewHolder.Callback() {
                    @Override
                    public void onHeadClick(RecommendFollowUserEntity.Entity entity) {
                        callback.onHeadClick(entity);
                    }

                    @Override
                    public void onFollowClick(RecommendFollowUserEntity.Entity entity) {
                        callback.onFollowClick(entity);
                    }
                });
            }
        };

        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_out_follow_user;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void updateView(Object o, int position) {
        // The item must be a RecommendFollowUserEntity, or the cast throws ClassCastException.
        entity = (RecommendFollowUserEntity) o;
        adapter.setDatas(entity.getEntities());
        // Because the whole list is replaced at once, a full notifyDataSetChanged redraws every
        // inner item.
        adapter.notifyDataSetChanged();

    }

    public interface Callback extends HomeFollowUserViewHolder.Callback {

    }
}
