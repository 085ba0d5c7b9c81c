/*
 * A row for one sentence. updateView picks the normal, right or wrong background from the
 * sentence's checked and right flags. The touch handler asks the OnDragListener to start a drag
 * once the finger moves vertically past a small threshold.
 */
package com.fz.module.lightlesson.exercise.sort;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.databinding.ModuleLightlessonItemSortSentenceBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class SortSentenceVH extends BaseViewHolder<SortSentence> {
    private ModuleLightlessonItemSortSentenceBinding binding;
    private OnDragListener dragListener;
    private float startY;
    private boolean isDragging;

    public SortSentenceVH(OnDragListener dragListener) {
        this.dragListener = dragListener;

    }

    /**
     * ACTION_DOWN records the start y and resets the flag. The first ACTION_MOVE more than 5 px
     * away (for example from y=40 to y=46) calls onDrag with the row's view and consumes that
     * event. Any other event returns false and is not consumed.
     */
    private boolean onTouch(View itemView, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startY = event.getY();
            isDragging = false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (Math.abs(startY - event.getY()) > 5) {
                if (!isDragging) {
                    isDragging = true;
                    dragListener.onDrag(itemView);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void updateView(SortSentence t, int position) {
        binding.setSentence(t);
        if (t.isChecked()) {
            binding.getRoot().setBackgroundResource(t.isRight() ?
                    R.drawable.module_lightlesson_bg_sort_sentence_right : R.drawable.module_lightlesson_bg_sort_sentence_wrong);
        } else {
            binding.getRoot().setBackgroundResource(R.drawable.module_lightlesson_bg_sort_sentence_normal);
        }

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void findView(View view) {
        binding = ModuleLightlessonItemSortSentenceBinding.bind(view);
        view.setOnTouchListener((v, event) -> onTouch(view, v, event));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_sort_sentence;
    }

    public interface OnDragListener {
        void onDrag(View view);
    }
}
