/*
 * Shows the teacher's per-student summary rows for a task: name, progress, time used, word
 * practice, average score, stars and a completion badge. The constructor keeps the view contract
 * and the task for its type and id. setTaskDetail supplies the student list and the task whose
 * status decides the top-row medal. Tapping a row opens the OCR preview for finished OCR tasks or
 * the unmastered-word screen otherwise. The star button asks the view to show its set-star dialog,
 * and showAllStars turns that button on for every student.
 */
package refactor.business.schoolClass.view.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.feizhu.publicutils.uitls.TimeUtil;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;

import java.util.List;

import refactor.FZApplicationCompat;
import refactor.business.schoolClass.activity.FZErrorWordActivity;
import refactor.business.schoolClass.activity.FZOcrTaskPreviewActivity;
import refactor.business.schoolClass.contract.FZTaskDetailTeacherContract$IView;
import refactor.business.schoolClass.model.bean.FZTeacherTaskDetail;
import refactor.common.baseUi.FZToast;

public class FZStudentsTeacherAdapter extends RecyclerView.Adapter<FZStudentsTeacherAdapter.StudentsViewHolder> {

    /**
     * Set by setTaskDetail, and read for task_status when deciding the medal. It is separate from
     * taskDetail, which is fixed at construction.
     */
    private FZTeacherTaskDetail teacherTaskDetail;
    private List<FZTeacherTaskDetail.FZStudentInfo> students;
    private FZTaskDetailTeacherContract$IView view;
    private final String taskId;
    /**
     * Fixed at construction. Its task_type picks how the practice cell and the row tap behave.
     */
    private final FZTeacherTaskDetail taskDetail;

    public FZStudentsTeacherAdapter(FZTaskDetailTeacherContract$IView view, FZTeacherTaskDetail taskDetail) {
        this.view = view;
        this.taskId = taskDetail.task_id;
        this.taskDetail = taskDetail;
    }

    @Override
    public StudentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(FZApplicationCompat.getContext())
                .inflate(R.layout.item_task_detail_student, parent, false);
        return new StudentsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StudentsViewHolder holder, int position) {
        // The list comes only from setTaskDetail; until then getItemCount is 0 and no row binds.
        FZTeacherTaskDetail.FZStudentInfo student = students.get(position);
        if (student == null) {
            return;
        }
        holder.nameView.setText(student.nickname);
        // For example, 3 courses finished out of 5 shows 3/5.
        String progress = student.finish_num + "/" + student.task_course_num;
        holder.progressView.setText(progress);
        String timeStr = TimeUtil.formatDuration(student.use_time);
        // An empty formatted duration shows as a dash.
        timeStr = TextUtils.isEmpty(timeStr)
                ? "-"
                : timeStr;
        holder.timeUsedView.setText(timeStr);

        // OCR tasks (type 7) hide the practice cell. Otherwise a dash shows when the word total is
        // empty or 0, or when no course is finished. In all other cases it shows right/total, such
        // as 12/20.
        if (taskDetail.task_type == 7) {
            holder.practiceView.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(student.word_total) || student.word_total.equals("0") ||
                student.finish_num == 0) {
            holder.practiceView.setText("-");
        } else {
            String practiceData = student.word_right_num + "/" + student.word_total;
            holder.practiceView.setText(practiceData);
        }

        holder.scoreAverageView.setText(student.getScore());
        // The medal is reset on every bind. It then shows only on the first row, when task_status
        // is 1 and that student's score is above 0.
        holder.rankMedalImg.setVisibility(View.GONE);
        if (position == 0) {
            if (teacherTaskDetail.task_status == 1 && student.score > 0) {
                holder.rankMedalImg.setVisibility(View.VISIBLE);
            }
        }
        if (student.isStar()) {
            holder.starImg.setVisibility(View.VISIBLE);
        } else {
            holder.starImg.setVisibility(View.GONE);
        }
        // showAllStars sets showSetStar to true for every student.
        holder.setStarImg.setVisibility(student.showSetStar
                ? View.VISIBLE
                : View.GONE);
        // The click handler captures the student bound now, so the dialog is opened for this row's
        // student.
        holder.setStarImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.showSetStarDialog(student);
            }
        });

        // is_complete and is_update are compared by calling equals on them, so they must not be
        // null here. A value outside those checked leaves the badge as the recycled row had it.
        if (student.is_complete.equals("0")) {          //未完成
            holder.taskStatusView.setVisibility(View.GONE);
        } else if (student.is_complete.equals("1")) {  //完成
            if (student.is_update.equals("1")) {      //新完成
                holder.taskStatusView.setText("新");
                holder.taskStatusView.setBackgroundResource(R.drawable.corner_green_2dp);
                holder.taskStatusView.setVisibility(View.VISIBLE);
            } else if (student.is_update.equals("0")) { //非新完成
                holder.taskStatusView.setVisibility(View.GONE);
            }
        } else if (student.is_complete.equals("2")) {   //补作业
            holder.taskStatusView.setText("补");
            holder.taskStatusView.setBackgroundResource(R.drawable.corner_red_2dp);
            holder.taskStatusView.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskDetail != null && taskDetail.task_type == 7) {  //OCR
                    // Only finished (1) or make-up (2) work opens the OCR preview; otherwise a
                    // toast says the activity is unfinished.
                    if ("1".equals(student.is_complete) || "2".equals(student.is_complete)) {
                        FZOcrTaskPreviewActivity.start(FZApplicationCompat.getContext(), taskId, student.uid);
                    } else {
                        FZToast.show(IShowDubbingApplication.getInstance(), "该学生活动未完成");
                    }
                } else {  //查看未掌握单词
                    // Tells the word screen whether the student finished no course at all.
                    boolean un_work = student.finish_num == 0;
                    Intent intent = new Intent(FZApplicationCompat.getContext(), FZErrorWordActivity.class);
                    intent.putExtra("task_id", taskId)
                            .putExtra("uid", student.uid)
                            .putExtra("student_name", student.nickname)
                            .putExtra("is_unworked", un_work);
                    // The start uses the application context rather than an activity, so Android
                    // requires FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    FZApplicationCompat.getContext().startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return students == null ? 0 : students.size();
    }

    public void setTaskDetail(FZTeacherTaskDetail taskDetail) {
        // Keeps the task's own task_lists, so showAllStars changes these same student objects.
        this.students = taskDetail.task_lists;
        this.teacherTaskDetail = taskDetail;
        notifyDataSetChanged();
    }

    public void showAllStars() {
        // A null or empty list returns without a redraw.
        if (students == null || students.size() <= 0) {
            return;
        }
        for (int i = 0; i < students.size(); i++) {
            students.get(i).showSetStar = true;
        }
        notifyDataSetChanged();
    }

    public class StudentsViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView progressView;
        TextView timeUsedView;
        TextView scoreAverageView;
        ImageView setStarImg;
        ImageView starImg;
        ImageView rankMedalImg;
        TextView taskStatusView;
        TextView practiceView;

        public StudentsViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            progressView = itemView.findViewById(R.id.tv_progress);
            timeUsedView = itemView.findViewById(R.id.tv_time_used);
            scoreAverageView = itemView.findViewById(R.id.tv_score_average);
            setStarImg = itemView.findViewById(R.id.class_set_star_img);
            starImg = (ImageView) itemView.findViewById(R.id.class_star_img);
            rankMedalImg = (ImageView) itemView.findViewById(R.id.rank_medal_img);
            taskStatusView = itemView.findViewById(R.id.tv_task_status);
            practiceView = itemView.findViewById(R.id.tv_practice);
        }
    }
}
