/*
 * Lists a student's class tasks, one course per row, with a cover image, name, score, exercise
 * accuracy and a status-dependent action button. setTasks stores the list and builds a
 * comma-joined string of all course ids, which both tap handlers pass on. The action button always
 * opens the dub exercise through the router's dub service. Tapping the row opens either that same
 * exercise or the submitted show, depending on whether show_id is 0. enableDub and studentId are
 * read only when a tap happens.
 */
package refactor.business.schoolClass.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;

import java.util.List;

import refactor.FZApplicationCompat;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetail;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZStudentMyTasksAdapter extends RecyclerView.Adapter<FZStudentMyTasksAdapter.MyTaskViewHolder> {
    private Context context;
    private String classId;
    private String studentId;
    private String groupId;
    private String groupName;
    private List<FZStudentTaskDetail.TaskDetail> tasks;
    private boolean enableDub;
    /**
     * Built by setTasks from every task's course_id, each followed by a comma.
     */
    private String courseIds;

    public FZStudentMyTasksAdapter(String classId, String studentId,
                                   Context context, String groupId, String groupName) {
        this.classId = classId;
        this.studentId = studentId;
        this.context = context;
        this.groupId = groupId;
        this.groupName = groupName;
    }

    /**
     * If the router cannot supply the dub service, the tap does nothing.
     */
    private void openDub(FZStudentTaskDetail.TaskDetail taskBean, View view) {
        DubService dubService = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
        if (dubService != null) {
            dubService.openClassExerciseTaskOriginalVideo(taskBean.course_id, studentId, classId, groupId, courseIds, enableDub, true);
        }
    }

    /**
     * When show_id is 0 the row behaves like the action button. Otherwise it starts the show
     * screen for that show in the class-group mode. Any exception is printed and swallowed, so a
     * failed start leaves the tap with no visible effect.
     */
    private void openTaskDetail(FZStudentTaskDetail.TaskDetail taskDetail, View view) {
        try {
            if (taskDetail.show_id == 0) {
                DubService dubService = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
                if (dubService != null) {
                    dubService.openClassExerciseTaskOriginalVideo(taskDetail.course_id, studentId, classId, groupId, courseIds, enableDub, true);
                }
            } else {
                Intent intent = FZShowDubActivity.getCourseShowIntent(taskDetail.show_id, "type_class_group_show",
                        groupId, taskDetail.course_id, classId, groupName, courseIds);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A score of 85 becomes "85分", and a negative score shows dashes. onBindViewHolder calls this
     * only for scores of 0 or more.
     */
    @SuppressLint("StringFormatInvalid")
    private void setScoreText(int score, TextView tvScore) {
        tvScore.setVisibility(View.VISIBLE);
        if (score < 0) {
            tvScore.setText("— — 分");
        } else {
            tvScore.setText(score + "分");
        }
    }

    @Override
    public int getItemCount() {
        return tasks == null ? 0 : tasks.size();
    }

    @Override
    public void onBindViewHolder(MyTaskViewHolder holder, int position) {
        if (tasks == null)
            return;
        FZStudentTaskDetail.TaskDetail taskBean = tasks.get(position);
        if (taskBean == null)
            return;
        // The tag label is shown only for VIP tasks.
        holder.mTvTag.setVisibility(taskBean.isVip() ? View.VISIBLE : View.GONE);

        String practiceStr = "";
        // The accuracy is shown only when word_total is non-empty and not "0". For example, 3
        // right out of 5 renders as 3/5 in the font tag, and other cases show " - ". Html.fromHtml
        // turns the font tag into coloured text.
        if (!TextUtils.isEmpty(taskBean.word_total) && !taskBean.word_total.equals("0")) {
            practiceStr = "习题正确率" + "  <font color='#3fd47b'>" + taskBean.word_right_num +
                    "/" + taskBean.word_total + "</font>";
        } else {
            practiceStr = "习题正确率" + "  <font color='#3fd47b'> - </font>";
        }

        holder.mTvExerciseProgress.setText(Html.fromHtml(practiceStr));
        holder.mTvExerciseProgress.setVisibility(View.VISIBLE);
        // The divider line is hidden above the first row only.
        if (position == 0) {
            holder.mViewLine.setVisibility(View.GONE);
        } else {
            holder.mViewLine.setVisibility(View.VISIBLE);
        }
        // 加载封面
        FZImageLoadHelper.create().loadImage(
                context, holder.mImgCover, taskBean.img);

        holder.mTvName.setText(taskBean.course_name);
        // A negative score hides the score view entirely instead of showing the dashed text.
        int score = taskBean.score;
        if (score >= 0) {
            setScoreText(score, holder.mTvScore);
        } else {
            holder.mTvScore.setVisibility(View.GONE);
        }

        // Status "1" with no show offers the fill-task button. With a show, it displays the
        // completion time and hides the button.
        if (taskBean.task_status.equals("1")) {//已完成
            if (taskBean.show_id == 0) {
                holder.mLayoutCompleteText.setVisibility(View.GONE);
                holder.mTvDo.setVisibility(View.VISIBLE);
                holder.mTvDo.setText(R.string.fill_task);
                holder.mTvDo.setTextColor(ContextCompat.getColor(FZApplicationCompat.getContext(), R.color.c4));
                holder.mTvDo.setBackgroundResource(R.drawable.bg_stroke_gray_2dp);
            } else {
                holder.mLayoutCompleteText.setVisibility(View.VISIBLE);
                holder.mTvCompleted.setText(taskBean.getCompleteTime());
                holder.mTvCompleted.setTextColor(Color.WHITE);
                holder.mTvDo.setVisibility(View.GONE);
            }
        } else if (taskBean.task_status.equals("0") || taskBean.task_status.equals("3")) {// 1已完成  0未完成  3重新提交状态
            if (taskBean.show_id == 0) {
                holder.mLayoutCompleteText.setVisibility(View.GONE);
                holder.mTvDo.setVisibility(View.VISIBLE);
                holder.mTvDo.setText("去配音");
                holder.mTvDo.setTextColor(context.getResources().getColor(R.color.maybe_new_c1));
                holder.mTvDo.setBackgroundResource(R.drawable.bg_stroke_green_2dp);
            } else {
                holder.mLayoutCompleteText.setVisibility(View.VISIBLE);
                holder.mTvCompleted.setText(taskBean.getCompleteTime());
                holder.mTvCompleted.setTextColor(Color.WHITE);
                holder.mTvDo.setVisibility(View.VISIBLE);
                holder.mTvDo.setText(R.string.resubmit);
                holder.mTvDo.setTextColor(context.getResources().getColor(R.color.maybe_new_c1));
                holder.mTvDo.setBackgroundResource(R.drawable.bg_stroke_green_2dp);
            }
        }


        // Both listeners are reset on every bind so they refer to this row's task.
        holder.mTvDo.setOnClickListener(v -> openDub(taskBean, v));
        holder.itemView.setOnClickListener(v -> openTaskDetail(taskBean, v));
    }

    @Override
    public MyTaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(FZApplicationCompat.getContext()).inflate(R.layout.fz_item_my_task_detail, parent, false);
        return new MyTaskViewHolder(itemView);
    }

    /**
     * A null argument is ignored and the previous list stays. For course ids 12 and 34 courseIds
     * becomes "12,34,", trailing comma included, and an empty list gives "".
     */
    public void setTasks(List<FZStudentTaskDetail.TaskDetail> tasks) {
        if (tasks == null)
            return;
        this.tasks = tasks;
        StringBuilder ids = new StringBuilder();
        for (FZStudentTaskDetail.TaskDetail task : tasks) {
            ids.append(task.course_id + ",");
        }
        courseIds = ids.toString();
        notifyDataSetChanged();
    }

    /**
     * Does not redraw, and the value takes effect on the next tap that opens the dub exercise.
     */
    public void setEnableDub(boolean enableDub) {
        this.enableDub = enableDub;
    }

    /**
     * Also not redrawn, and it is read only by the tap handlers.
     */
    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor and are ready before the first
     * bind.
     */
    class MyTaskViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_cover)
        ImageView mImgCover;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_completed)
        TextView mTvCompleted;
        @BindView(R.id.tv_score)
        TextView mTvScore;
        @BindView(R.id.view_line)
        View mViewLine;
        @BindView(R.id.tv_do)
        TextView mTvDo;
        @BindView(R.id.tv_tag)
        TextView mTvTag;
        @BindView(R.id.tv_exercise_progress)
        TextView mTvExerciseProgress;
        @BindView(R.id.layout_complete_text)
        LinearLayout mLayoutCompleteText;

        public MyTaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
