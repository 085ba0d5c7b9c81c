/*
 * Lists the words most often answered wrongly in a task, one numbered row each with the word and
 * its percentage. Tapping a row opens the per-word student status screen for the same taskId. The
 * top three rows get fixed highlight colours. Every other row is restored to the look captured
 * from the layout when its holder was created, so recycled holders never carry a highlight into a
 * lower row.
 */
package refactor.business.schoolClass.view.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

import java.util.List;

import refactor.FZApplicationCompat;
import refactor.business.schoolClass.activity.FZErrorWordsStatusActivity;
import refactor.business.schoolClass.model.bean.FZTaskReportDetail;

/**
 *  @desc 错词适配器
 */
public class FZErrorWordsAdapter extends RecyclerView.Adapter<FZErrorWordsAdapter.ErrorWordsViewHolder> {

    /**
     * Stays null until setWords is called, and getItemCount reports 0 until then.
     */
    private List<FZTaskReportDetail.WordsBean> words;

    private String taskId;

    private Activity activity;

    public FZErrorWordsAdapter(String taskId, Activity activity) {
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ErrorWordsViewHolder holder, int position) {
        // There is no null check on the list, which is safe only because binding is never
        // requested while getItemCount is 0.
        final FZTaskReportDetail.WordsBean bean = words.get(position);
        if (bean == null) {
            return;
        }

        // The rank shown is one-based, so position 0 displays "1".
        holder.indexView.setText((position + 1) + "");
        holder.wordView.setText(bean.text);
        holder.percentView.setText(bean.percent);

        if (position == 0) {
            holder.indexView.setBackgroundColor(Color.parseColor("#D95555"));
            holder.percentView.setTextColor(Color.parseColor("#D95555"));
        }

        if (position == 1) {
            holder.indexView.setBackgroundColor(Color.parseColor("#EEBD4A"));
            holder.percentView.setTextColor(Color.parseColor("#EEBD4A"));
        }

        if (position == 2) {
            holder.indexView.setBackgroundColor(Color.parseColor("#4A86EE"));
            holder.percentView.setTextColor(Color.parseColor("#4A86EE"));
        }

        // Rows past the third restore the original background and text colours held by the holder.
        // newDrawable gives each view its own instance from the shared constant state, so changes
        // to one row's drawable cannot affect another's.
        if (position > 2) {
            holder.indexView.setBackground(holder.indexBackground == null ? null : holder.indexBackground.newDrawable());
            holder.percentView.setTextColor(holder.percentColors);
        }

        // The listener captures this row's bean, so a rebound holder replaces it with a listener
        // for its new word.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FZErrorWordsStatusActivity.start(activity, bean.text, taskId, bean.percent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return words == null ? 0 : words.size();
    }

    @Override
    public ErrorWordsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context rather than the parent's or the activity's.
        View view = LayoutInflater.from(FZApplicationCompat.getContext()).inflate(R.layout.item_error_wodrs_teacher, parent, false);
        return new ErrorWordsViewHolder(view);
    }

    public void setWords(List<FZTaskReportDetail.WordsBean> words) {
        this.words = words;

        notifyDataSetChanged();
    }

    public class ErrorWordsViewHolder extends RecyclerView.ViewHolder {

        TextView indexView;
        TextView wordView;
        TextView percentView;
        /**
         * Captured in the constructor before any bind changes the views, so these hold the
         * layout's own defaults.
         */
        Drawable.ConstantState indexBackground;
        ColorStateList percentColors;

        public ErrorWordsViewHolder(View itemView) {
            super(itemView);
            this.indexView = itemView.findViewById(R.id.tv_index);
            this.wordView = itemView.findViewById(R.id.tv_error_word);
            this.percentView = itemView.findViewById(R.id.tv_percent);
            Drawable background = indexView.getBackground();
            this.indexBackground = background == null ? null : background.getConstantState();
            this.percentColors = percentView.getTextColors();
        }
    }
}
