/*
 * Binds one filter group as a title plus a horizontal list of its items, with a single choice
 * inside the group. The inner adapter and click handler are built on the first bind only and
 * reused when the holder is bound to another group, which is why the handler reads the group from
 * boundData instead of capturing it. A click marks only the tapped item as checked, passes the
 * group key and the item's value and label to the listener, and redraws the items 500 ms later.
 */
package refactor.business.main.home.cooperation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.common.baseUi.FZBaseViewHolder;

public class CooperationFiltrateVH<D extends CooperationFiltrate> extends FZBaseViewHolder<D> {

    private TextView titleView;
    private RecyclerView itemList;
    private CommonRecyclerAdapter<CooperationFiltrate.Item> itemAdapter;
    /**
     * The group currently shown; it is updated on every bind so that clicks report the right key.
     */
    private D boundData;

    public CooperationFiltrateVH(OnCooperationFiltrateListener listener) {
        this.listener = listener;
    }

    private class CooperationFiltrateItemVH<Item extends CooperationFiltrate.Item> extends FZBaseViewHolder<Item> {

        private TextView textView;

        @Override
        public void updateView(Item Item, int position) {
            textView.setText(Item.getLabel());
            textView.setSelected(Item.isChecked());
        }

        @Override
        public void findView(View view) {
            super.findView(view);
            textView = view.findViewById(R.id.tv_item);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fz_item_cooperation_filtrate_item;
        }
    }

    private OnCooperationFiltrateListener listener;

    public interface OnCooperationFiltrateListener {
        void onFiltrateSelected(String key, String value, String label);
    }

    @Override
    public void updateView(D data, int position) {
        // Holders are recycled, so the adapter is built once here instead of adding a new adapter
        // and listener on each bind.
        if (itemAdapter == null) {
            itemAdapter = new CommonRecyclerAdapter<CooperationFiltrate.Item>() {
                @Override
                public BaseViewHolder<CooperationFiltrate.Item> createViewHolder(int viewType) {
                    return new CooperationFiltrateItemVH<>();
                }
            };
            itemAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // Example: tapping position 2 of four items leaves only item 2 checked. The
                    // flags live in the group's Item objects, so they persist when the holder is
                    // rebound.
                    for (int i = 0; i < itemAdapter.getItemCount(); i++) {
                        CooperationFiltrate.Item item = itemAdapter.getItem(i);
                        if (item != null) {
                            item.setChecked(position == i);
                        }
                    }
                    CooperationFiltrate.Item Item = itemAdapter.getItem(position);
                    if (Item != null) {
                        listener.onFiltrateSelected(boundData.getKey(), Item.getValue(), Item.getLabel());
                    }
                    // Refresh the selection state after a short delay
                    rootView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            itemAdapter.notifyDataSetChanged();
                        }
                    }, 500);
                }
            });
            LinearLayoutManager lm = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            itemList.setLayoutManager(lm);
            itemList.setAdapter(itemAdapter);
        }

        boundData = data;
        // The adapter gets the group's own item list, and the checked flags are changed in that
        // list.
        itemAdapter.setDatas(data.getItems());
        titleView.setText(data.getName());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_cooperation_filtrate;
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        titleView = view.findViewById(R.id.tv_filtrate_title);
        itemList = view.findViewById(R.id.rv_filtrate);
    }
}
