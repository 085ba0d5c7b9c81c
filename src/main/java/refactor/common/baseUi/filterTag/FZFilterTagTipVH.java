/*
 * Shows a horizontal strip of tag strings, hidden when there are none. attachToParent inflates and
 * binds the layout into a given parent. updateView stores the list and feeds it to a lazily
 * created adapter of tip item holders, and setTipBackgroundColor tints the root once it is bound.
 */
package refactor.common.baseUi.filterTag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.filterTag.view.FZFilterTagTipItemVH;

public class FZFilterTagTipVH extends FZBaseViewHolder<ArrayList<String>> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ArrayList<String> datas;
    CommonRecyclerAdapter<String> adapter;

    public void attachToParent(ViewGroup parent){
        // Inflating with attachToRoot false uses the parent only for layout parameters; the view
        // is added once, by addView, after bindView has set the holder up.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false);
        bindView(view);
        parent.addView(getItemView());
    }

    public void setTipBackgroundColor(int color){
        if(rootView != null){
            rootView.setBackgroundColor(color);
        }
    }

    @Override
    public void updateView(ArrayList<String> datas, int position) {
        // A null argument keeps the last list, so calling with null just pushes that list to the
        // adapter again.
        if(datas != null){
            this.datas = datas;
        }
        if(this.datas == null || this.datas.size() <= 0 || recyclerView == null){
            rootView.setVisibility(View.GONE);
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        // The adapter and horizontal layout manager are set only on the first non-empty update;
        // later updates only swap the data.
        if(adapter == null){
            adapter = new CommonRecyclerAdapter<String>() {
                @Override
                public BaseViewHolder<String> createViewHolder(int viewType) {
                    return new FZFilterTagTipItemVH();
                }
            };
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        }
        adapter.setDatas(this.datas);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_filter_tag_tip;
    }
}
