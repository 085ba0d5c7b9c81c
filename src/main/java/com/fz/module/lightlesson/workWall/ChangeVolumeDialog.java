/*
 * Shows a bottom-anchored dialog that lists volumes in a RecyclerView and lets the user pick one.
 * Tapping a row rewrites the selected flag on every Volume in the list it was given and then
 * dismisses. The close icon dismisses without changing any flag. The dialog keeps the caller's own
 * list reference, so the caller reads the new choice from that list, as LessonWorkWallFragment
 * does in its dismiss listener.
 */
package com.fz.module.lightlesson.workWall;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.lightlesson.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

public class ChangeVolumeDialog extends Dialog {

    /**
     * This is the same list object the caller passed in. Selection changes are made on these
     * Volume objects in place, and that is how the caller learns the choice.
     */
    private List<Volume> volumes;

    public ChangeVolumeDialog(@NonNull Context context, List<Volume> volumes) {
        super(context, R.style.lib_ui_BottomDialog);
        this.volumes = volumes;
    }

    private void onCloseClick(View v){
        dismiss();
    }

    /**
     * The selection is updated before dismiss so that a dismiss listener already sees the new
     * flags.
     */
    private void onVolumeItemClick(View view, int position){
        updateSelection(position);
        dismiss();
    }

    /**
     * Marks only the item at position as selected and clears all others. For example, with three
     * volumes and position 1 the flags become false, true, false. A position outside the list
     * leaves none selected.
     */
    private void updateSelection(int position){
        int i = 0;
        for (Volume volume : volumes){
            volume.setSelected(i++ == position);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_lightlesson_dialog_change_term);

        Window window = getWindow();
        // getWindow can return null, so bottom gravity, the pop-up animation and the full-width,
        // content-height layout are applied only when a window exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.lib_ui_BottomDlgAnim); // 设置窗口弹出动画
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }

        ImageView imageViewClose = findViewById(R.id.img_close);
        RecyclerView rvTerm = findViewById(R.id.rv_term);
        imageViewClose.setOnClickListener( v-> onCloseClick(v));
        // Rows are built by ChangeTermVH over the same volumes list, so a bound row reflects that
        // volume's current selected flag.
        CommonRecyclerAdapter<Volume> adapter = new CommonRecyclerAdapter<Volume>(volumes) {
            @Override
            public BaseViewHolder<Volume> createViewHolder(int viewType) {
                return new ChangeTermVH();
            }
        };
        adapter.setOnItemClickListener((v, position) -> onVolumeItemClick(v, position));
        rvTerm.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTerm.setAdapter(adapter);
    }

    public static class ChangeTermVH extends BaseViewHolder<Volume>{


        private TextView tvTerm;

        @Override
        public void updateView(Volume data, int position) {
            tvTerm.setText(data.getName());
            // The selected volume is drawn in colour c1 and every other volume in c5.
            if (data.isSelected()) {
                tvTerm.setTextColor(ContextCompat.getColor(mContext, R.color.c1));
            } else {
                tvTerm.setTextColor(ContextCompat.getColor(mContext, R.color.c5));
            }
        }

        @Override
        public void findView(View itemView) {
            // tvTerm is assigned only here, so updateView depends on findView having run for this
            // holder.
            tvTerm = itemView.findViewById(R.id.tv_term);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.module_lightlesson_item_change_term;
        }

    }
}
