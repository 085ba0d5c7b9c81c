/*
 * Shows a student's word-training results as a table whose first row is a header, with the other
 * rows each showing a word, its correct answer and the student's answer. The caller supplies a
 * list through setWordTrains, and each bind reads one entry by adapter position. Position 0 is
 * drawn as column titles rather than data, so the list's first element acts only as a placeholder.
 */
package refactor.business.schoolClass.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

import java.util.List;

import refactor.business.schoolClass.model.bean.FZStudentTaskDetail;

/**
 * @desc 错题训练适配器
 */
public class FZErrorPracticeAdapter extends RecyclerView.Adapter<FZErrorPracticeAdapter.PracticeViewHolder> {

    private Context context;

    /**
     * Assigning this public field directly does not redraw the list; setWordTrains also calls
     * notifyDataSetChanged.
     */
    public List<FZStudentTaskDetail.WordTrain> wordTrains;

    public FZErrorPracticeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(PracticeViewHolder holder, int position) {
        // getItemCount already returns 0 for a null list, so this guard only matters if the list
        // empties between counting and binding.
        if (wordTrains == null || wordTrains.size() <= 0) {
            return;
        }

        FZStudentTaskDetail.WordTrain train = wordTrains.get(position);
        if (train == null) {
            return;
        }

        // The header is drawn only when element 0 is non-null, because a null entry returns above
        // before any text is set.
        if (position == 0){

            holder.wordView.setText(context.getResources().getString(R.string.practice_student_item_word));
            holder.rightView.setText(context.getResources().getString(R.string.practice_student_item_correct));
            holder.wrongView.setText(context.getResources().getString(R.string.practice_student_item_my));

            holder.wordView.setTextColor(context.getResources().getColor(R.color.maybe_new_c1));
            holder.rightView.setTextColor(context.getResources().getColor(R.color.maybe_new_c1));
            holder.wrongView.setTextColor(context.getResources().getColor(R.color.maybe_new_c1));
        } else {

            // Colours are set again on every data row because holders are recycled, and a holder
            // last used for the header would otherwise keep the header colour.
            holder.wordView.setTextColor(context.getResources().getColor(R.color.c5));
            holder.rightView.setTextColor(context.getResources().getColor(R.color.c5));
            holder.wrongView.setTextColor(context.getResources().getColor(R.color.exercise_list));

            holder.wordView.setText(train.word);
            holder.rightView.setText(train.right);
            // An empty or null student answer shows "-", so the third column never appears blank.
            if (TextUtils.isEmpty(train.wrong)) {
                holder.wrongView.setText("-");
            } else {
                holder.wrongView.setText(train.wrong);
            }
        }

    }

    @Override
    public PracticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fz_item_practice, parent, false);
        return new PracticeViewHolder(view);
    }

    public void setWordTrains(List<FZStudentTaskDetail.WordTrain> wordTrains) {
        this.wordTrains = wordTrains;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return wordTrains == null ? 0 : wordTrains.size();
    }

    public class PracticeViewHolder extends RecyclerView.ViewHolder {

        TextView wordView;
        TextView rightView;
        TextView wrongView;

        public PracticeViewHolder(View itemView) {
            super(itemView);
            // The generic ids map in order to the word, correct-answer and student-answer columns.
            this.wordView = itemView.findViewById(R.id.tv_1);
            this.rightView = itemView.findViewById(R.id.tv_2);
            this.wrongView = itemView.findViewById(R.id.tv_3);
        }
    }
}
