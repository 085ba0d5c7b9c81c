/*
 * Runs a multiple-choice word quiz in a RecyclerView, one word per row, and collects the results
 * for upload. onBindViewHolder resets a row, shuffles the correct meaning among the distractors
 * through showOptions, and attaches click handlers. A tapped option goes to handleAnswer, which
 * scores it, plays a sound and records a miss, then either scrolls on or reveals the answer panel.
 * The shared uploadExercise gathers the total, the number right and each missed word, and is
 * handed to the upload listener when a "complete" button is tapped. The progress, upload and
 * add/delete listeners are set through their setters and may stay null.
 */
package refactor.business.schoolClass.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;

import refactor.business.schoolClass.model.bean.FZUploadWordExercise;
import refactor.business.schoolClass.model.bean.FZWordContent;
import refactor.business.schoolClass.model.bean.FZWordExercise;
import refactor.common.translate.FZMyTranslateBean;
import refactor.common.translate.FZMyTranslateRequest;

public class FZWordExerciseAdapter extends RecyclerView.Adapter<FZWordExerciseAdapter.ExerciseViewHolder> {

    /**
     * Backing list. Its size gives the row count and is also the test for the last item, which
     * picks "complete" over "continue".
     */
    public List<FZWordExercise> exercises;
    private Context context;
    /**
     * One result object shared by all rows. total is fixed here from the list size, so items added
     * to the list later are not counted in it.
     */
    public FZUploadWordExercise uploadExercise;
    private RecyclerView recyclerView;

    /**
     * Status label of the row whose add/delete control was tapped last. It is null until then, and
     * in that case the two label setters do nothing.
     */
    private TextView vocabularyStatusView;

    /**
     * Sounds for right and wrong answers, created once and reused for every row until
     * releasePlayers.
     */
    private MediaPlayer correctPlayer, errorPlayer;

    /**
     * Scratch state for showOptions, overwritten on each bind. optionOrder becomes a permutation
     * of 0..3, and optionTexts holds the correct meaning at index 0 followed by the distractors.
     */
    private List<Integer> optionOrder = new ArrayList<>();
    private List<String> optionTexts = new ArrayList<>();

    private OnProgressChangeListener progressListener;
    private OnUploadWordExerciseListener uploadListener;
    private OnAddOrDeleteWordListener addOrDeleteListener;

    /**
     * The list must not be null, because its size is read here. MediaPlayer.create returns null
     * when a sound can't be loaded.
     */
    public FZWordExerciseAdapter(Context context, List<FZWordExercise> exercises, RecyclerView recyclerView) {
        this.context = context;
        this.exercises = exercises;
        this.recyclerView = recyclerView;

        uploadExercise = new FZUploadWordExercise();
        uploadExercise.total = exercises.size();

        correctPlayer = MediaPlayer.create(context, R.raw.exercise_correct);
        errorPlayer = MediaPlayer.create(context, R.raw.exercise_error);
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return exercises == null ? 0 : exercises.size();
    }

    public void setDeleteWordLabel() { //显示“删除生词”文字
        if(null != vocabularyStatusView)
            vocabularyStatusView.setText(context.getResources().getString(R.string.word_exercise_delete_word));
    }

    public void setAddWordLabel() { //显示“添加生词”文字
        if(null != vocabularyStatusView)
            vocabularyStatusView.setText(context.getResources().getString(R.string.word_exercise_add_word));
    }

    @Override
    public void onBindViewHolder(final ExerciseViewHolder holder, final int position) {
        // Holders are recycled, so every state an earlier item may have changed is reset below
        // before new handlers replace the old ones: text, colours, enabled flags and panel
        // visibility.
        if (exercises == null) return;
        final FZWordExercise exercise = exercises.get(position);
        if (exercise == null) return;

        if (!TextUtils.isEmpty(exercise.word)) {
            holder.mTvWord.setText(exercise.word);
        } else {
            holder.mTvWord.setText("");
        }

        /******************* 选项 ********************/
        showOptions(holder.mTvOption_1, holder.mTvOption_2, holder.mTvOption_3, holder.mTvOption_4, exercise);
        // Restoring the "don't know" text matters, because both bottom-button handlers choose
        // their action by comparing the button text with string resources.
        holder.mTvBottomOptions.setText(context.getResources().getString(R.string.word_not_know));
        holder.mTvBottomOptions.setBackgroundColor(context.getResources().getColor(R.color.c7));
        holder.mTvBottomOptions.setTextColor(context.getResources().getColor(R.color.c5));

        /******************* 答案 ********************/
        holder.mTvOptionAnswer.setText(exercise.mean);
        holder.mTvContent.setText("");
        // The translate callback is set on a shared singleton when an item is answered, so a
        // translation result is written into the holder answered most recently.

        // setDeleteWordLabel and setAddWordLabel update the status view of the item whose
        // add/delete label was tapped most recently.
        if(exercise.isAdded) //是否已经是学习单词
            holder.mTvVocabularyStatus.setText(context.getResources().getString(R.string.word_exercise_delete_word));
        else
            holder.mTvVocabularyStatus.setText(context.getResources().getString(R.string.word_exercise_add_word));


        // optionViews holds this holder's options only. handleAnswer disables them at click time.
        final List<TextView> optionViews = new ArrayList<>();
        optionViews.add(holder.mTvOption_1);
        optionViews.add(holder.mTvOption_2);
        optionViews.add(holder.mTvOption_3);
        optionViews.add(holder.mTvOption_4);

        holder.mTvBottomOptions.setVisibility(View.VISIBLE);
        // The answer panel stays hidden until the item is answered. It appears 1 s after a wrong
        // choice or a "don't know".
        holder.mLayoutAnswers.setVisibility(View.GONE);

        /******************* 事件 ********************/
        holder.mTvOption_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTranslateCallBack(holder.mTvContent);
                handleAnswer(exercise, holder.mTvOption_1, holder.mLayoutOptions, holder.mLayoutAnswers, holder.mTvBottomOptions, position, holder.mTvBottomAnswer, optionViews);
            }
        });

        holder.mTvOption_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTranslateCallBack(holder.mTvContent);
                handleAnswer(exercise, holder.mTvOption_2, holder.mLayoutOptions, holder.mLayoutAnswers, holder.mTvBottomOptions, position, holder.mTvBottomAnswer, optionViews);
            }
        });

        holder.mTvOption_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTranslateCallBack(holder.mTvContent);
                handleAnswer(exercise, holder.mTvOption_3, holder.mLayoutOptions, holder.mLayoutAnswers, holder.mTvBottomOptions, position, holder.mTvBottomAnswer, optionViews);
            }
        });

        holder.mTvOption_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTranslateCallBack(holder.mTvContent);
                handleAnswer( exercise, holder.mTvOption_4, holder.mLayoutOptions, holder.mLayoutAnswers, holder.mTvBottomOptions, position, holder.mTvBottomAnswer, optionViews);
            }
        });

        //下方 选项
        holder.mTvBottomOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's current text selects the action. It reads "don't know" before any
                // answer, and "complete" after a correct answer on the last item. Any other text
                // does nothing.
                String optionOrComplete = holder.mTvBottomOptions.getText().toString();
                if(optionOrComplete.equals(context.getResources().getString(R.string.word_not_know))) { //不认识
                    // handleAnswer disables all four options, so a disabled first option means
                    // this item was already answered and must not be recorded twice.
                    if(!holder.mTvOption_1.isEnabled()) //已作答
                        return;
                    for(TextView view : optionViews)
                        view.setEnabled(false);
                    if(null != progressListener)
                        progressListener.onProgressChanged(exercises.size(), position);

                    //添加到wrong
                    FZWordContent wordContent = new FZWordContent();
                    wordContent.word = exercise.word;
                    wordContent.right = exercise.mean;
                    wordContent.wrong = "";
                    uploadExercise.content.add(wordContent);

                    setTranslateCallBack(holder.mTvContent);
                    FZMyTranslateRequest.getInstance().translate(exercise.word);

                    //延迟显示答案
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.mLayoutAnswers.setVisibility(View.VISIBLE);
                        }
                    }, 1000);

                    // Only the last item turns the answer button into "complete"; others show
                    // "continue".
                    if(position + 1 >= exercises.size()) //最后一题
                        holder.mTvBottomAnswer.setText(context.getResources().getString(R.string.word_complete));
                    else
                        holder.mTvBottomAnswer.setText(context.getResources().getString(R.string.word_continue_exercise));

                } else if(optionOrComplete.equals(context.getResources().getString(R.string.word_complete))) { //完成
                    if(null != uploadListener)
                        uploadListener.onUpload(uploadExercise);
                }
            }
        });

        //下方 答案
        holder.mTvBottomAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This text is set either by handleAnswer or by the "don't know" path: "complete"
                // on the last item, "continue" on the others.
                String answerOrComplete = holder.mTvBottomAnswer.getText().toString();
                if(answerOrComplete.equals(context.getResources().getString(R.string.word_complete))) { //完成

                    if(null != uploadListener)
                        uploadListener.onUpload(uploadExercise);

                } else if(answerOrComplete.equals(context.getResources().getString(R.string.word_continue_exercise))) { //继续练习
                    // 1.滑动到下一题
                    if(position + 1 < exercises.size())
                        recyclerView.scrollToPosition(position + 1);
                }
            }
        });

        //添加到生词本
        holder.mLinearAddVocabulary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is remembered before the listener is notified, so the label setters
                // update this row's status view.
                vocabularyStatusView = holder.mTvVocabularyStatus;
                // The label is set on bind from exercise.isAdded, and it decides whether delete or
                // add is requested. This handler flips neither isAdded nor the label itself.
                String addOrDelete = holder.mTvVocabularyStatus.getText().toString();
                if(addOrDelete.equals(context.getResources().getString(R.string.word_exercise_delete_word))) { //删除生词
                    if(null != addOrDeleteListener)
                        addOrDeleteListener.onDelete(position, exercise);
                } else if(addOrDelete.equals(context.getResources().getString(R.string.word_exercise_add_word))) { //添加生词
                    if(null != addOrDeleteListener)
                        addOrDeleteListener.onAdd(position, exercise);
                }
            }
        });
    }

    @Override
    public ExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for layout params, but not attached, since RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_word_exercise, parent, false);
        return new ExerciseViewHolder(view);
    }

    public static class ExerciseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_options) RelativeLayout mLayoutOptions;
        @BindView(R.id.layout_answers) RelativeLayout mLayoutAnswers;

        @BindView(R.id.tv_word) TextView mTvWord;

        @BindView(R.id.tv_option_1) TextView mTvOption_1;
        @BindView(R.id.tv_option_2) TextView mTvOption_2;
        @BindView(R.id.tv_option_3) TextView mTvOption_3;
        @BindView(R.id.tv_option_4) TextView mTvOption_4;
        @BindView(R.id.tv_option_answer) TextView mTvOptionAnswer;

        @BindView(R.id.tv_bottom) TextView mTvBottomOptions;
        @BindView(R.id.tv_answer_bottom) TextView mTvBottomAnswer;

        @BindView(R.id.linear_add_vocabulary) LinearLayout mLinearAddVocabulary; //将词汇添加到生词本
        @BindView(R.id.tv_answer_content) TextView mTvContent;

        @BindView(R.id.tv_vocabulary) TextView mTvVocabularyStatus;

        public ExerciseViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The new callback replaces any earlier one on the shared instance. It shows
     * translation.meaning in contentView and ignores the toast argument.
     */
    private void setTranslateCallBack(final TextView contentView) {
        FZMyTranslateRequest.getInstance().setCallBack(new FZMyTranslateRequest.FZTranslateRequestCallBack() {
            @Override
            public void onTranslated(FZMyTranslateBean translation, String toast) {
                contentView.setText(translation.meaning);
            }
        });
    }

    /**
     * Stops and frees both sound players. The null checks cover the case where create failed in
     * the constructor.
     */
    public void releasePlayers() { //不播放了
        if(null != errorPlayer) {
            errorPlayer.stop();
            errorPlayer.release();
        }
        if(null != correctPlayer) {
            correctPlayer.stop();
            correctPlayer.release();
        }
    }

    /**
     * Both strings are trimmed before the comparison, so a mean of " cat " matches an option
     * showing "cat". The position and the list size decide what the bottom buttons turn into.
     */
    private void handleAnswer(FZWordExercise exercise, TextView currentOption, RelativeLayout layoutOptions, RelativeLayout layoutAnswers, TextView bottomOptions, int position, TextView bottomAnswer, List<TextView> optionViews) {
        String answer = exercise.mean.trim();
        String choice = currentOption.getText().toString().trim(); //获取选择内容

        //禁止点击
        for(TextView view : optionViews)
            view.setEnabled(false);

        // 1.显示答案
        // 2.答错 - 添加到wrong_words

        //进度发生变化
        if(null != progressListener)
            progressListener.onProgressChanged(exercises.size(), position);

        if(answer.equals(choice)) { //正确
            correctPlayer.start();

            currentOption.setBackgroundResource(R.drawable.word_btn_correct);
            currentOption.setTextColor(context.getResources().getColor(R.color.c1));
            uploadExercise.right_num++;

            // The last item has no next row, so the bottom button becomes a white-on-c1 "complete"
            // button that uploads when tapped. Other items auto-scroll after 1 s.
            if(position == exercises.size() - 1) {
                bottomOptions.setText(context.getResources().getString(R.string.word_complete));
                bottomOptions.setBackgroundColor(context.getResources().getColor(R.color.c1));
                bottomOptions.setTextColor(Color.WHITE);
            } else {
                //自动向下滑动到下一条
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The bound is checked again when the delayed task runs, against the list
                        // as it is at that moment.
                        if(position + 1 < exercises.size())
                            recyclerView.scrollToPosition(position + 1);
                    }
                }, 1000);
            }

        } else {
            errorPlayer.start();

            // The translation result arrives through the callback set when the option was tapped.
            FZMyTranslateRequest.getInstance().translate(exercise.word);

            currentOption.setBackgroundResource(R.drawable.word_btn_wrong);
            currentOption.setTextColor(context.getResources().getColor(R.color.word_exercise_text));

            // The missed word is recorded with both the correct meaning and the chosen text, and
            // right_num stays unchanged.
            FZWordContent wordContent = new FZWordContent();
            wordContent.word = exercise.word;
            wordContent.right = exercise.mean;
            wordContent.wrong = choice;
            uploadExercise.content.add(wordContent); //添加到wrong_words

            //延迟显示答案
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    layoutAnswers.setVisibility(View.VISIBLE);
                }
            }, 1000);

            // On the last item the button reads "complete" and uploads when tapped. On any other
            // item it reads "continue" and scrolls on.
            if(position == exercises.size() - 1)
                bottomAnswer.setText(context.getResources().getString(R.string.word_complete));
            else
                bottomAnswer.setText(context.getResources().getString(R.string.word_continue_exercise));
        }
    }


    /**
     * Resets all four options to their default look and enabled state. It then places optionTexts
     * in the shuffled optionOrder, so the correct meaning lands on a random button.
     */
    public void showOptions(TextView tv_option_1, TextView tv_option_2, TextView tv_option_3, TextView tv_option_4, FZWordExercise data) {
        try {
            tv_option_1.setBackgroundResource(R.drawable.word_btn_default);
            tv_option_2.setBackgroundResource(R.drawable.word_btn_default);
            tv_option_3.setBackgroundResource(R.drawable.word_btn_default);
            tv_option_4.setBackgroundResource(R.drawable.word_btn_default);

            tv_option_1.setTextColor(context.getResources().getColor(R.color.c4));
            tv_option_2.setTextColor(context.getResources().getColor(R.color.c4));
            tv_option_3.setTextColor(context.getResources().getColor(R.color.c4));
            tv_option_4.setTextColor(context.getResources().getColor(R.color.c4));

            tv_option_1.setEnabled(true);
            tv_option_2.setEnabled(true);
            tv_option_3.setEnabled(true);
            tv_option_4.setEnabled(true);

            optionOrder.clear();
            // Draws 0 to 3 at random until four distinct values are collected. For example, the
            // draws 2, 2, 0, 3, 0, 1 give the order [2, 0, 3, 1].
            while (optionOrder.size() < 4) {
                int random = (int) (Math.random() * 4d);
                if (!optionOrder.contains(random))
                    optionOrder.add(random);
            }

            optionTexts.clear();
            // Index 0 is the correct meaning, and the distractors follow at 1, 2, 3 in list order.
            optionTexts.add(data.mean);
            for(String interfere : data.interfere)
                optionTexts.add(interfere);

            // With order [2, 0, 3, 1], option 1 shows the second distractor and option 2 shows the
            // correct meaning.
            tv_option_1.setText(optionTexts.get(optionOrder.get(0)));
            tv_option_2.setText(optionTexts.get(optionOrder.get(1)));
            tv_option_3.setText(optionTexts.get(optionOrder.get(2)));
            tv_option_4.setText(optionTexts.get(optionOrder.get(3)));

        } catch (Exception e) {}
    }

    public void setOnAddOrDeleteWordListener(OnAddOrDeleteWordListener addOrDeleteListener) {
        this.addOrDeleteListener = addOrDeleteListener;
    }

    /**
     * onDelete is called when the row's label shows the delete text, and onAdd when it shows the
     * add text. position is the adapter position.
     */
    public interface OnAddOrDeleteWordListener {
        public void onDelete(int position, FZWordExercise wordExercise);
        public void onAdd(int position, FZWordExercise wordExercise);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener progressListener) {
        this.progressListener = progressListener;
    }

    public interface OnProgressChangeListener {
        /**
         * all is the list size, and progress is the zero-based index of the item just answered.
         */
        public void onProgressChanged(int all, int progress);
    }

    public void setOnUploadWordExerciseListener(OnUploadWordExerciseListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    public interface OnUploadWordExerciseListener {
        /**
         * Receives the adapter's own uploadExercise. Each tap on a "complete" button calls this
         * again with the same object.
         */
        public void onUpload(FZUploadWordExercise exercise);
    }
}
