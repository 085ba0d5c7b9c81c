/*
 * Bottom-anchored dialog that shows each given item as a row in a RecyclerView. The constructor
 * copies the items. onCreate binds the views and wires an adapter; a row click passes its position
 * to the listener and then dismisses the dialog. The cancel view only dismisses.
 */
package refactor.common.baseUi;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BottomOptionsDialog extends Dialog {
    @BindView(R.id.rv_content) RecyclerView mRvContent;
    /**
     * A separate list, so later changes to the caller's list don't reach the adapter.
     */
    private List<String> options = new ArrayList<>();
    private OnOptionListener listener;

    public BottomOptionsDialog(Context context, List<String> items, OnOptionListener listener) {
        super(context, R.style.QpyBottomDialog);
        // items must be non-null, because addAll dereferences it.
        options.addAll(items);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_dialog_bottom_list);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDlgAnim);
            // Full width, with a height that wraps the content (MATCH_PARENT, WRAP_CONTENT).
            window.setLayout(-1, -2);
        }
        CommonRecyclerAdapter<String> adapter = new CommonRecyclerAdapter<String>(options) {
            @Override
            public BaseViewHolder<String> createViewHolder(int viewType) {
                // Every row uses the same holder, so no view type override is needed.
                return new OptionVH();
            }

        };
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes straight into items: tapping the second entry reports 1.
                listener.onOptionSelected(position);
                dismiss();
            }
        });
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContent.setAdapter(adapter);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }

    public interface OnOptionListener {
        void onOptionSelected(int which);
    }

    /**
     * Static because it reads no dialog state; it only shows the text and the divider.
     */
    public static class OptionVH extends FZBaseViewHolder<String> {
        @BindView(R.id.tv_option) TextView mTvOption;
        @BindView(R.id.view_line) View mViewLine;

        @Override
        public void updateView(String itemData, int position) {
            mTvOption.setText(itemData);
            // The first row hides its divider so that no line appears above the list.
            mViewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fz_item_bottom_option;
        }
    }
}
