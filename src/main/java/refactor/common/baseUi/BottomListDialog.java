/*
 * Bottom-anchored dialog that lists an optional title followed by option rows in a RecyclerView.
 * The constructor fills options, and onCreate binds the views and installs an adapter that picks
 * TitleVH or OptionVH for each position. Each OptionVH offers three fixed rows that report index
 * 0, 1 or 2 to the listener and then dismiss the dialog. The cancel view only dismisses.
 */
package refactor.common.baseUi;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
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

public class BottomListDialog extends Dialog {
    @BindView(R.id.rv_content) RecyclerView mRvContent;
    @BindView(R.id.tv_cancel) TextView mTvCancel;
    private CommonRecyclerAdapter<String> adapter;
    /**
     * Backing list for the adapter, filled in the constructor before onCreate hands it to the
     * adapter.
     */
    private List<String> options = new ArrayList<>();
    private OnOptionListener listener;
    /**
     * True when a non-empty title was given; it decides both the view type of position 0 and the
     * divider rule in OptionVH.
     */
    private boolean hasTitle;

    public BottomListDialog(Context context, List<String> items, String title, OnOptionListener listener) {
        super(context, R.style.QpyBottomDialog);
        // A null or zero-length title means no title row.
        hasTitle = !TextUtils.isEmpty(title);
        if (hasTitle) {
            options.add(title);
        }
        // The list thus always ends with exactly one option row after the optional title; for
        // example, title "A" gives ["A", "other"].
        options.add("other");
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
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and a height that fits the
            // content.
            window.setLayout(-1, -2);
        }
        adapter = new CommonRecyclerAdapter<String>(options) {
            @Override
            public BaseViewHolder<String> createViewHolder(int viewType) {
                if (viewType == 1) return new TitleVH();
                return new OptionVH(listener);
            }

            @Override
            public int getItemViewType(int item) {
                // Only position 0 with a title is type 1. With a title, positions 0 and 1 give 1
                // and 2; without a title, position 0 gives 2.
                if (!hasTitle || item != 0) return 2;
                return 1;
            }
        };
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContent.setAdapter(adapter);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }

    public interface OnOptionListener {
        void onOptionSelected(int index);
    }

    class TitleVH extends FZBaseViewHolder<String> {
        @BindView(R.id.tv_dialog_title) TextView mTvDialogTitle;

        @Override
        public void updateView(String data, int position) {
            mTvDialogTitle.setText(data);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fz_item_bottom_list_title_dialog;
        }
    }

    class OptionVH extends FZBaseViewHolder<String> {
        @BindView(R.id.view_line) View mViewLine;
        @BindView(R.id.option_1) LinearLayout mOption1;
        @BindView(R.id.option_2) LinearLayout mOption2;
        @BindView(R.id.option_3) LinearLayout mOption3;
        private OnOptionListener listener;

        public OptionVH(OnOptionListener listener) {
            this.listener = listener;
        }

        @Override
        public void updateView(String itemData, int position) {
            // With a title the divider always shows; without one, the first row hides it so no
            // line sits above the list.
            if (hasTitle) {
                mViewLine.setVisibility(View.VISIBLE);
            } else {
                mViewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }
            // Listeners are set again on each bind, and the index each row reports is fixed rather
            // than taken from position or itemData.
            mOption1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener still lets the click dismiss the dialog.
                    if (listener != null) listener.onOptionSelected(0);
                    BottomListDialog.this.dismiss();
                }
            });
            mOption2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onOptionSelected(1);
                    BottomListDialog.this.dismiss();
                }
            });
            mOption3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onOptionSelected(2);
                    BottomListDialog.this.dismiss();
                }
            });
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fz_item_bottom_list_dialog;
        }
    }
}
