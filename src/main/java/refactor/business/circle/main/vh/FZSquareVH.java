/*
 * Shows a titled grid of group types from an FZCircleTabInfo. A tapped type opens its group list
 * page. The adapter is created once in bindView and refilled on each updateView.
 */
package refactor.business.circle.main.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.feizhu.publicutils.ViewUtils;
import com.fz.peiyin.R;

import refactor.business.circle.main.bean.FZCircleTabInfo;
import refactor.business.group.activity.FZTabGroupListActivity;
import refactor.business.group.model.bean.FZGroupType;
import refactor.business.group.view.FZGroupTypeAdapter;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZSquareVH extends FZBaseViewHolder<Object> {

    @BindView(R.id.grid)
    GridView mGridView;
    @BindView(R.id.lay_squarelist)
    ViewGroup laySquareList;
    FZCircleTabInfo tabInfo;
    private FZGroupTypeAdapter groupTypeAdapter;

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // Created here, once per holder, so the item-click listener and each later updateView
        // share the same adapter.
        groupTypeAdapter = new FZGroupTypeAdapter(mContext);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Quick repeated taps are dropped so that a double tap does not open the list page
                // twice.
                if (ViewUtils.isFastDoubleClick()) {
                    return;
                }
                // Reads the item back from the adapter by position, and does nothing if that
                // position returns null.
                FZGroupType item = (FZGroupType) groupTypeAdapter.getItem(position);
                if (item != null) {
                    mContext.startActivity(FZTabGroupListActivity.newIntent(mContext, item));
                }
            }
        });
    }

    @Override
    public void updateView(Object model, int position) {
        // The cast throws ClassCastException if the model is not an FZCircleTabInfo.
        tabInfo = (FZCircleTabInfo) model;
        setTextViewText(R.id.tv_title, tabInfo.title);
        // The adapter is set again on every update, before its data is replaced.
        mGridView.setAdapter(groupTypeAdapter);
        groupTypeAdapter.setData(tabInfo.tags);
        // The square list is emptied on each update, and nothing is added to it here.
        laySquareList.removeAllViews();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_circle_square;
    }
}
