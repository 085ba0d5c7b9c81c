/*
 * Shows a SortExercise as sentence rows that the user reorders by dragging, then grades the order
 * when the complete text is tapped. findView wires an ItemTouchHelper and an adapter whose rows
 * start a drag from their own touch handling. updateView hands the exercise's sentences to the
 * adapter. Drags swap entries in the exercise's list, so checkAnswers grades the order on screen.
 * A correct answer scores by the number of earlier wrong tries, and the second wrong try ends the
 * exercise.
 */
package com.fz.module.lightlesson.exercise.sort;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.data.source.local.LightLessonSp;
import com.fz.module.lightlesson.databinding.ModuleLightlessonExerciseSortBinding;
import com.fz.module.lightlesson.exercise.base.ExplainBaseExerciseVH;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.fz.module.lightlesson.utils.SoundHelper;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.Collections;

public class SortExerciseVH extends ExplainBaseExerciseVH<SortExercise> {

    private SortExercise exercise;
    private ModuleLightlessonExerciseSortBinding binding;
    private CommonRecyclerAdapter<SortSentence> adapter;
    /**
     * Counts wrong submissions. It picks 75 over 100 on a later correct answer and ends the
     * exercise when it reaches 2.
     */
    private int wrongCount;

    public SortExerciseVH() {
        // The explain listener's boolean shows or hides the bottom card.
        setExplainListener(SortExerciseVH.this::setTipVisible);

    }

    /**
     * Tapping a row plays audio from the URL that LightLessonUtils builds from the sentence text.
     * A null item is ignored.
     */
    private void onItemClick(View view, int position) {
        SortSentence sentence = adapter.getItem(position);
        if (sentence != null) {
            audioPlayer.playNewAudio(LightLessonUtils.getYoudaoVoiceUrl(sentence.getText()));
        }
    }

    private void setTipVisible(boolean visible) {
        if (visible) {
            binding.bottomCardBinding.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.bottomCardBinding.getRoot().setVisibility(View.GONE);
        }
    }

    private void finishExercise() {
        showExplain(true);
    }

    /**
     * Clears only the right/wrong marks, so rows go back to the normal background while the
     * current order is kept for the next try.
     */
    private void resetSentences() {
        for (SortSentence sentence : exercise.getSentences()) {
            sentence.setChecked(false);
        }
        adapter.notifyDataSetChanged();
    }

    private void hideHint() {
        binding.guideImage.setVisibility(View.GONE);
    }

    private void handleWrongAnswer() {
        wrongCount++;
        // Only the second wrong try ends the exercise, with score 45 and limit time 1, and shows
        // the explanation 1000 ms later. A first wrong try plays the try-again sound and clears
        // the marks after 1000 ms.
        if (wrongCount == 2) {
            exercise.setScore(45);
            exercise.setLimitTime(1);
            FZCandyReportUtil.showOneStarResult(mContext);
            postDelayed(1000, SortExerciseVH.this::finishExercise);
        } else {
            SoundHelper.getInstance().playTryAgain();
            postDelayed(1000, SortExerciseVH.this::resetSentences);
        }
    }

    /**
     * A sentence is right when its 1-based orderIndex equals its position plus one. For example,
     * orderIndex values 2, 1, 3 mark the first two wrong and the third right, and return false.
     * Every sentence is marked checked, so the refresh draws each row's right or wrong background.
     */
    private boolean checkAnswers() {
        boolean result = true;
        for (int i = 0; i < exercise.getSentences().size(); i++) {
            SortSentence sentence = exercise.getSentences().get(i);
            sentence.setChecked(true);
            sentence.setRight(sentence.getOrderIndex() == i + 1);
            if (!sentence.isRight()) {
                result = false;
            }
        }
        adapter.notifyDataSetChanged();
        return result;
    }

    @Override
    public void updateView(SortExercise exercise, int position) {
        super.updateView(exercise, position);
        this.exercise = exercise;
        adapter.setDatas(exercise.getSentences());
        // The guide image shows only while the stored flag is set. The flag is cleared at once,
        // and the image is hidden after 3000 ms.
        if (LightLessonSp.getInstance().isShowSortGuide()) {
            binding.guideImage.setVisibility(View.VISIBLE);
            postDelayed(3000, SortExerciseVH.this::hideHint);
            LightLessonSp.getInstance().setShowSortGuide(false);
        }

    }

    @Override
    public void findView(View view) {
        super.findView(view);
        binding = ModuleLightlessonExerciseSortBinding.bind(view);

        binding.sortCompleteText.setOnClickListener(this);

        // The callback turns off long-press drag, so drags start only from SortSentenceVH's touch
        // handling, which hands the touched row's holder to this helper.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragItemTouchHelperCallback());
        itemTouchHelper.attachToRecyclerView(binding.sentenceList);
        (adapter = new CommonRecyclerAdapter<SortSentence>() {
            private void startDrag(ItemTouchHelper itemTouchHelper, View v) {
                itemTouchHelper.startDrag(binding.sentenceList.getChildViewHolder(v));
            }

            @Override
            public BaseViewHolder<SortSentence> createViewHolder(int viewType) {
                return new SortSentenceVH(v -> startDrag(itemTouchHelper, v));
            }
        }).setOnItemClickListener(SortExerciseVH.this::onItemClick);

        binding.sentenceList.setAdapter(adapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_exercise_sort;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.sortCompleteText) {
            // Correct on the first try gives score 100 and limit time 3, and after one wrong try
            // it gives 75 and 2. Either way, moveToNext runs 1600 ms later.
            if (checkAnswers()) {
                if (wrongCount == 0) {
                    exercise.setLimitTime(3);
                    exercise.setScore(100);
                    FZCandyReportUtil.showThreeStarResult(mContext);
                } else {
                    exercise.setLimitTime(2);
                    exercise.setScore(75);
                    FZCandyReportUtil.showTwoStarResult(mContext);
                }
                postDelayed(1600, SortExerciseVH.this::moveToNext);
            } else {
                handleWrongAnswer();
            }
        }
    }

    private class DragItemTouchHelperCallback extends ItemTouchHelper.Callback {

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                    @NonNull RecyclerView.ViewHolder viewHolder) {
            // Rows move only up and down. The swipe flags are 0, so no swipe is started.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            // The floating card follows the dragged row on every frame, offset by
            // FZUtils.dip2px(mContext, 70).
            binding.cardDrag.setY(viewHolder.itemView.getY() + FZUtils.dip2px(mContext, 70));
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView,
                              @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            // Swapping the exercise's own list keeps the order that checkAnswers reads in step
            // with the rows. Returning true tells ItemTouchHelper the move was applied.
            Collections.swap(exercise.getSentences(), viewHolder.getAdapterPosition(), target.getAdapterPosition());
            adapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // At drag start, the dragged sentence's text goes into the floating card, which is
            // placed over the row and shown. The real row turns INVISIBLE, keeping its slot in the
            // list.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                binding.dragSentenceText.setText(exercise.getSentences().get(viewHolder.getAdapterPosition()).getText());
                binding.cardDrag.setY(viewHolder.itemView.getY() + FZUtils.dip2px(mContext, 70));
                binding.cardDrag.setVisibility(View.VISIBLE);
                viewHolder.itemView.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Runs when the drag ends, hiding the floating card and showing the row again.
            binding.cardDrag.setVisibility(View.GONE);
            viewHolder.itemView.setVisibility(View.VISIBLE);
        }
    }
}
