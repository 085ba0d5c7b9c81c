/*
 * Shows a horizontal row of child-category chips and opens a screen when one is tapped.
 * inflateInto lets the row be added straight into any parent. updateView hides the row for an
 * empty list. Otherwise it creates the adapter once, then loads the list into it on every call.
 * The mode from the constructor decides the tap target: mode 0 opens the shows screen, and any
 * other mode opens the course filter screen.
 */
package refactor.business.dub.view.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.business.dub.model.bean.FZNature;
import refactor.business.main.courseFilter.activity.FZCourseFilterActivity;
import refactor.business.main.home.activity.FZShowsActivity;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZNatureVH extends FZBaseViewHolder<List<FZNature.ChildBean>> {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    CommonRecyclerAdapter<FZNature.ChildBean> adapter;
    /**
     * Set only by the constructor; it is read at click time to pick the screen to open.
     */
    int mode = 0;// 0展示节目列表，1显示课程列表

    public FZNatureVH(int mode) {
        this.mode = mode;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_nature;
    }

    /**
     * Inflates with attachToRoot false, so the parent's layout params apply but the view is not
     * added. addView then attaches it exactly once, after bindView has bound it.
     */
    public void inflateInto(ViewGroup parent) {
        bindView(LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false));
        parent.addView(getItemView());
    }

    /**
     * show and hide do nothing while rootView is null.
     */
    public void show() {
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateView(List<FZNature.ChildBean> data, int position) {
        // A null or empty list hides the whole row instead of showing an empty strip.
        if (data != null && data.size() > 0) {
            show();
            // The adapter, click listener and horizontal layout manager are created on the first
            // non-empty list only; later calls just replace the data.
            if (adapter == null) {
                adapter = new CommonRecyclerAdapter<FZNature.ChildBean>() {
                    @Override
                    public BaseViewHolder<FZNature.ChildBean> createViewHolder(int viewType) {
                        return new FZNatureItemVH();
                    }
                };
                mRecyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        // The item is looked up at click time, so it reflects the most recent
                        // setDatas call.
                        FZNature.ChildBean item = adapter.getItem(position);

                        // A tracking failure is swallowed so that the navigation below still runs.
                        try {
                            FZSensorsTrack.trackEventVarargs("video_Label", "一级分类");
                        } catch (Exception e) {

                        }

                        if (item != null) {
                            if(mode==0) {
                                // Type 1 passes 0 as the last argument and every other type passes
                                // 1. For example, an item with type 2 opens the shows screen with
                                // 1.
                                if(item.type==1){
                                    mContext.startActivity(FZShowsActivity.createIntent(mContext, new FZShowsActivity.HomeShowsParamas(item.nature_title,item.getKey(),item.id,0)));
                                }else {
                                    mContext.startActivity(FZShowsActivity.createIntent(mContext, new FZShowsActivity.HomeShowsParamas(item.nature_title,item.getKey(),item.id,1)));
                                }

                            }else {
                                mContext.startActivity(FZCourseFilterActivity.makeIntent(mContext,item.nature_title,item.id));
                            }
                        }
                    }
                });
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            }
            // Runs on every non-empty call, including the first, after the adapter is set up.
            adapter.setDatas(data);
        } else {
            hide();
        }
    }
}
