/*
 * Shows the expert-show module as a horizontal RecyclerView of FZHomeBestShowItemVH cards. The
 * first bind builds the adapter, its click handler and a horizontal layout manager. Later binds
 * with a different wrapper copy its datas into the adapter and refresh it. A card tap opens
 * FZShowDubActivity for that show and sends a module event.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;

import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.main.home.model.bean.FZHomeBestShowWrapper;
import refactor.business.main.home.model.bean.FZHomeDataWrapper;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * Description : 高手秀场
 */

public class FZHomeBestShowVH extends FZBaseViewHolder<FZHomeDataWrapper> {

    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;

    CommonRecyclerAdapter<FZHomeShowModuleWrapper.Show> adapter;

    /**
     * The last bound wrapper. The adapter's factory reads its datas size each time it creates a
     * card holder.
     */
    FZHomeBestShowWrapper bestShowWrapper;

    @Override
    public void updateView(FZHomeDataWrapper data, int position) {
        if (data != null && data instanceof FZHomeBestShowWrapper) {
            // A different wrapper after the first bind only swaps the data. The first bind and a
            // repeat of the same wrapper go to the else branch, which sets data without calling
            // notifyDataSetChanged.
            if (bestShowWrapper != null && bestShowWrapper != data) {
                // adapter update data
                bestShowWrapper = (FZHomeBestShowWrapper) data;
                if (adapter != null) {
                    // Copied into a new list, so the adapter's list stays separate from the
                    // wrapper's.
                    adapter.setDatas(new ArrayList<>(bestShowWrapper.datas));
                    adapter.notifyDataSetChanged();
                }
            }
            else {
                bestShowWrapper = (FZHomeBestShowWrapper) data;

                if (adapter == null) {
                    adapter = new CommonRecyclerAdapter<FZHomeShowModuleWrapper.Show>() {
                        @Override
                        public BaseViewHolder<FZHomeShowModuleWrapper.Show> createViewHolder(int
                                viewType) {
                            return new FZHomeBestShowItemVH(bestShowWrapper.datas.size());
                        }
                    };

                    adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int pos) {
                            FZICourseVideo data = adapter.getItem(pos);
                            if (data != null) {
                                // The show id must parse as a decimal int. Integer.parseInt throws
                                // NumberFormatException otherwise, and this call is outside the
                                // try below.
                                FZShowDubActivity.getOriginJump().putInt("DubbingArt_id", Integer
                                        .parseInt(data.getId())).putString("dubbing_type", "other_show").putInt
                                        ("slider_type", 3).putString("worksType", "高手秀场").putInt("KEY_START", -1).start();

                                // A tracking failure is ignored, so it cannot undo the jump that
                                // has already started.
                                try {
                                    FZSensorsTrack.trackEventVarargs("Home page module",
                                            "module_name", "高手秀场");
                                }
                                catch (Exception e) {
                                }
                            }
                        }
                    });

                    mRecyclerView.setAdapter(adapter);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                }
                adapter.setDatas(new ArrayList<>(bestShowWrapper.datas));
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_home_best_show;
    }
}
