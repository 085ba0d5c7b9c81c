/*
 * Modal drop-down that lists strings under an anchor view and reports the chosen one.
 * showWithItems stores the list and sets the width. It then creates the adapter on first use or
 * refreshes it afterwards, and shows the popup. The inner adapter reads the outer items, colours
 * and layout each time a row is drawn. Item clicks and dismissal are forwarded to
 * FZListPopupWindowListener.
 */
package refactor.common.baseUi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fz.peiyin.R;

import java.util.List;

public class FZListPopupWindow extends ListPopupWindow implements AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {
    /**
     * Replaced on every show; the adapter reads it directly, so it must not be null once the
     * adapter exists.
     */
    private List<String> items;
    private Context context;
    private FZListPopupWindowListener listener;
    private String selectedItem;
    /**
     * 0 means unset, in which case rows fall back to colour c5.
     */
    private int textColor;
    private int itemLayoutRes;

    public FZListPopupWindow(Context context, FZListPopupWindowListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.setModal(true);
        this.setOnItemClickListener(this);
        this.setOnDismissListener(this);
        itemLayoutRes = R.layout.fz_view_popup_def_item;
    }

    /**
     * Takes effect the next time rows are drawn.
     */
    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void showWithItems(View v, int width, List<String> items) {
        showPopup(v, width, items);
    }

    private FZListPopupWindwoAdapter adapter;

    private void showPopup(View v, int width, List<String> items) {
        this.items = items;
        // A width of 0 or less keeps whatever width was set before.
        if (width > 0) {
            this.setWidth(width);
        }
        // The adapter is created once; later shows reuse it, and notifyDataSetChanged picks up the
        // new list.
        if (adapter == null) {
            adapter = new FZListPopupWindwoAdapter();
            this.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        this.setAnchorView(v);
        this.setModal(true);
        this.show();
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
        if (listener != null) {
            // Reports the clicked string and its position, then closes the popup; both happen only
            // when a listener is set.
            listener.onItemSelected(items.get(pos), pos);
            this.dismiss();
        }
    }

    public class FZListPopupWindwoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int index, View view, ViewGroup parent) {
            // Rows are recycled: a new row inflates itemLayoutRes and caches its views in a holder
            // tag, while a reused row reads the holder back.
            ViewHodler hodler = null;
            if (view == null) {
                hodler = new ViewHodler();
                view = LayoutInflater.from(context).inflate(itemLayoutRes, null);
                hodler.textView = view.findViewById(R.id.popupText);
                hodler.lineView = view.findViewById(R.id.viewLine);
                view.setTag(hodler);
            } else {
                hodler = (ViewHodler) view.getTag();
            }
            String item = items.get(index);
            hodler.textView.setText(items.get(index));
            // Colour order: an item equal to selectedItem gets c1, otherwise textColor if it is
            // non-zero, otherwise c5.
            if (null != selectedItem && selectedItem.equals(item)) {
                hodler.textView.setTextColor(context.getResources().getColor(R.color.c1));
            } else if (textColor != 0) {
                hodler.textView.setTextColor(textColor);
            } else {
                hodler.textView.setTextColor(context.getResources().getColor(R.color.c5));
            }

            // The divider is hidden on the last row only; with 3 items, index 2 hides it and
            // indexes 0 and 1 show it.
            if (index >= items.size() - 1) {
                hodler.lineView.setVisibility(View.GONE);
            } else {
                hodler.lineView.setVisibility(View.VISIBLE);
            }

            return view;
        }
    }

    public interface FZListPopupWindowListener {
        public void onItemSelected(String value, int position);

        public void onDismiss();
    }

    static class ViewHodler {
        public TextView textView;
        public View lineView;
    }
}
