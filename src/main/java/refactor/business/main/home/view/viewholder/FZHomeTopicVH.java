/*
 * Renders the home topic module as a two-column grid of FZHomeTopicItemVH cells in a nested
 * RecyclerView. The adapter, its click handler and the grid layout are created on the first topic
 * bind and then reused. Later binds only swap in or refresh the data. Tapping a cell opens the
 * topic detail screen for that topic's id and records a module-click analytics event.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.FZIntentCreator;
import refactor.business.main.home.model.bean.FZHomeDataWrapper;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.business.main.home.model.bean.FZHomeTopicWrapper;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZHomeTopicVH extends FZBaseViewHolder<FZHomeDataWrapper>{

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * The wrapper currently shown. It is compared by identity to tell a rebind of the same module
     * from a new one.
     */
    FZHomeTopicWrapper topicWrapper;
    CommonRecyclerAdapter<FZHomeShowModuleWrapper.Topic> adapter;

    @Override
    public void updateView(FZHomeDataWrapper data, int position) {
        if(data != null && data instanceof FZHomeTopicWrapper){
            FZHomeTopicWrapper homeTopicWrapper = (FZHomeTopicWrapper)data;
            // For the same wrapper instance the adapter already holds its list, so only a redraw
            // is requested.
            if(topicWrapper != null && topicWrapper == homeTopicWrapper){
                if(adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                this.topicWrapper = homeTopicWrapper;
                // Built only once per holder, so each later new wrapper reuses the same adapter,
                // click handler and two-column grid.
                if(adapter == null){
                    adapter = new CommonRecyclerAdapter<FZHomeShowModuleWrapper.Topic>() {
                        @Override
                        public BaseViewHolder<FZHomeShowModuleWrapper.Topic> createViewHolder(int viewType) {
                            return new FZHomeTopicItemVH();
                        }
                    };
                    adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // A null item is skipped, so no screen opens and nothing is tracked.
                            FZHomeShowModuleWrapper.Topic item = adapter.getItem(position);
                            if(item != null){
                                mContext.startActivity(
                                        AptIntent.create(FZIntentCreator.class).topicDetailActivity(
                                                mContext,
                                                item.id,
                                                "首页推荐")
                                );
                                // Any exception from analytics is swallowed, so it cannot escape
                                // the click handler after the activity has been started.
                                try {
                                    FZSensorsTrack.trackEventVarargs("Home page module", "module_name", "话题");
                                } catch (Exception e) {

                                }
                            }
                        }
                    });
                    mRecyclerView.setAdapter(adapter);
                    mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                }
                // Reached for every new wrapper, whether or not the adapter was just built.
                adapter.setDatas(topicWrapper.datas);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_home_topic;
    }
}
