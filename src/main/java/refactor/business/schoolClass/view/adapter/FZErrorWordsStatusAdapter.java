/*
 * Lists the students tied to one wrong word, each with a nickname and an avatar image. setStudents
 * replaces the list and redraws everything, and each bind reads the entry at its position.
 */
package refactor.business.schoolClass.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

import java.util.List;

import refactor.FZApplicationCompat;
import refactor.business.schoolClass.model.bean.FZErrorWordStatus;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * @desc 错词学生情况适配器
 */
public class FZErrorWordsStatusAdapter extends RecyclerView.Adapter<FZErrorWordsStatusAdapter.StatusViewHolder> {

    /**
     * Null until setStudents is called, and getItemCount reports 0 for null.
     */
    private List<FZErrorWordStatus.StudentBean> students;

    @Override
    public void onBindViewHolder(StatusViewHolder holder, int position) {
        // There is no null check on the list itself, because binding is only requested when
        // getItemCount is above 0.
        FZErrorWordStatus.StudentBean bean = students.get(position);
        if (bean == null) {
            return;
        }

        holder.nameView.setText(bean.nickname);

        // The avatar URL is loaded through the shared image helper with the application context,
        // not the holder's context.
        FZImageLoadHelper.create().loadImage(FZApplicationCompat.getContext(), holder.avatarView, bean.avatar);
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(FZApplicationCompat.getContext()).inflate(R.layout.item_error_word_status, parent, false);
        return new StatusViewHolder(view);
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setStudents(List<FZErrorWordStatus.StudentBean> students) {
        this.students = students;

        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return students == null ? 0 : students.size();
    }

    public class StatusViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView avatarView;

        public StatusViewHolder(View itemView) {
            super(itemView);
            this.avatarView = itemView.findViewById(R.id.img_avar);
            this.nameView = itemView.findViewById(R.id.tv_name);
        }
    }
}
