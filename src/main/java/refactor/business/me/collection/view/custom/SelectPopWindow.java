/*
 * A popup that shows a list of strings, one text row each, and passes taps on a row to the
 * listener given to the constructor. The constructor stores the context, items and listener before
 * initView runs. initView inflates the content, fills the list through a CommonAdapter, and sets
 * wrap-content size, focus, outside touch and a transparent background.
 */
package refactor.business.me.collection.view.custom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import java.util.List;

public class SelectPopWindow extends PopupWindow {
    private Context context;
    List<String> items;
    private CommonAdapter<String> adapter;
    AdapterView.OnItemClickListener itemClickListener;

    public SelectPopWindow(Context context, List<String> items, AdapterView.OnItemClickListener itemClickListener) {
        super(context, null);
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
        initView();
    }

    private void initView() {
        // The content view is inflated with no parent, so no container applies its root layout
        // params here.
        View contentView = LayoutInflater.from(context).inflate(R.layout.lib_ui_fz_pop_feedback_level, null);
        setContentView(contentView);
        ListView listView = contentView.findViewById(R.id.list_view);
        adapter = new CommonAdapter<String>(items) {
            @Override
            public BaseViewHolder<String> createViewHolder(int viewType) {
                return new ItemVH();
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Forwards the tap unchanged, including the list position, which indexes into
                // items.
                itemClickListener.onItemClick(parent, view, position, id);
            }
        });

        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Together with setFocusable(true), this lets a touch outside the window dismiss it.
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }


    /**
     * Row holder for one string: findView caches the TextView from the row layout and updateView
     * writes the string into it, so findView must run on the row view first.
     */
    static class ItemVH extends BaseViewHolder<String> {
        private TextView textView;

        @Override
        public void updateView(String data, int adapterPosition) {
            textView.setText(data);
        }

        @Override
        public void findView(View itemView) {
            textView = (TextView) itemView.findViewById(R.id.item_text);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.lib_ui_fz_pop_feedback_level_item;
        }
    }


}
