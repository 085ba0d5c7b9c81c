/*
 * A dialog that slides in from the right and lists filter groups. Each group is a collapsible
 * three-column grid of items, and tapping an item makes it the only selected one in its group. The
 * dialog edits the selected flags inside the caller's FilterData objects. Reset restores each
 * group's checked value. Confirm calls the listener with no data, so the selections exist only in
 * those shared objects. The outer list uses FilterVH rows, and each row holds a nested adapter of
 * FilterItemVH cells.
 */
package refactor.business.classTask.titleSearch;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;

public class FilterDialog extends AlertDialog {
    private FilterListener                        listener;
    @BindView(R.id.rv_filter)
    RecyclerView                                  mRvFilter;
    /**
     * This is the caller's list, not a copy, so every selection change lands in the caller's
     * items.
     */
    private List<FilterData>                      filterDataList;
    private CommonRecyclerAdapter<FilterData>     adapter;

    /**
     * Only stores its arguments. Views and the adapter are built in onCreate, so adapter stays
     * null until the dialog is first created.
     */
    protected FilterDialog(Context context, List<FilterData> list, FilterListener listener) {
        super(context, R.style.FilterDialog);
        this.filterDataList = list;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_dialog_filter);
        ButterKnife.bind(this);
        Context context = getContext();
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.RIGHT);
            window.setWindowAnimations(R.style.FilterDialogAnim);
            // The dialog is 325dp wide and full height, anchored to the right. dp2px converts the
            // width so it scales with screen density.
            window.setLayout(FZScreenUtils.dp2px(getContext(), 325), WindowManager.LayoutParams.MATCH_PARENT);
        }
        setCanceledOnTouchOutside(true);
        // The adapter holds the passed list, so notifyDataSetChanged redraws from the current item
        // flags.
        adapter = new CommonRecyclerAdapter<FilterData>(filterDataList) {
            @Override
            public BaseViewHolder<FilterData> createViewHolder(int viewType) {
                return new FilterVH();
            }
        };
        mRvFilter.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvFilter.setAdapter(adapter);
    }


    @OnClick({R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                // For each group, selects exactly the items whose value equals that group's
                // checked value. For example, checked "2" with values "1", "2", "3" leaves only
                // the second item selected.
                for (FilterData data : filterDataList) {
                    for (FilterData.Item item : data.getList()) {
                        item.setSelected(data.getChecked().equals(item.getValue()));
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_confirm:
                // Passes nothing and does not dismiss the dialog, so the listener has to read the
                // selections from the FilterData it supplied.
                listener.onConfirm();
                break;
        }
    }

    @Override
    public void show() {
        // On the first call, super.show() runs onCreate, so adapter exists by the next line.
        // Refreshing on every show picks up changes made to the list between shows.
        super.show();
        adapter.notifyDataSetChanged();
    }

    /**
     * Row for one group: a header that toggles the grid, plus a grid of the group's items.
     */
    class FilterVH extends FZBaseViewHolder<FilterData> {
        @BindView(R.id.tv_name)
        TextView                  mTvName;
        @BindView(R.id.img_arrow)
        ImageView                 mImgArrow;
        @BindView(R.id.rv_category)
        RecyclerView              mRvCategory;
        @BindView(R.id.view_line)
        View                      mViewLine;
        @BindView(R.id.layout_name)
        View                      mLayoutName;
        private CommonRecyclerAdapter<FilterData.Item> itemAdapter;

        @Override
        public void updateView(final FilterData data, int position) {
            // The divider is hidden only above the first group.
            mViewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            mTvName.setText(data.getName());
            // Toggling here changes only the views and never writes isHide. A later rebind, such
            // as after reset's notifyDataSetChanged, therefore sets the grid again from isHide.
            mLayoutName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mRvCategory.getVisibility() == View.VISIBLE) {
                        mRvCategory.setVisibility(View.GONE);
                        mImgArrow.setRotation(0f);
                    } else {
                        mRvCategory.setVisibility(View.VISIBLE);
                        mImgArrow.setRotation(180f);
                    }
                }
            });
            // Grid visibility is taken from isHide on every bind.
            mRvCategory.setVisibility(data.isHide() ? View.GONE : View.VISIBLE);
            if (mRvCategory.getVisibility() == View.VISIBLE) {
                mImgArrow.setRotation(0f);
            } else {
                mImgArrow.setRotation(180f);
            }
            // The nested adapter is created once per holder and reused when the holder is recycled
            // for another group. Only its data and click listener are replaced below.
            if (null == itemAdapter) {
                itemAdapter = new CommonRecyclerAdapter<FilterData.Item>() {
                    @Override
                    public BaseViewHolder<FilterData.Item> createViewHolder(int viewType) {
                        return new FilterItemVH();
                    }
                };
            }
            // The listener is replaced on each bind so it uses the current group. Item does not
            // override equals, so indexOf matches by identity. For example, a tap at position 1 in
            // a three-item list sets the flags to false, true, false.
            itemAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    for (FilterData.Item item : data.getList()) {
                        item.setSelected(position == data.getList().indexOf(item));
                    }
                    itemAdapter.notifyDataSetChanged();
                }
            });
            itemAdapter.setDatas(data.getList());
            // A new three-column GridLayoutManager is set, and the adapter is attached again, on
            // every bind.
            mRvCategory.setLayoutManager(new GridLayoutManager(mContext, 3));
            mRvCategory.setAdapter(itemAdapter);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fz_item_filter_data;
        }
    }

    /**
     * Shows an item's name and reflects isSelected through the TextView's selected state, which
     * the item layout can style.
     */
    class FilterItemVH extends FZBaseViewHolder<FilterData.Item> {
        @BindView(R.id.tv_name)
        TextView mTvName;

        @Override
        public void updateView(FilterData.Item data, int position) {
            mTvName.setText(data.getName());
            mTvName.setSelected(data.isSelected());
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fz_item_filter_data_item;
        }
    }


    /**
     * Called from the confirm button with no arguments.
     */
    public interface FilterListener {
        void onConfirm();
    }
}
