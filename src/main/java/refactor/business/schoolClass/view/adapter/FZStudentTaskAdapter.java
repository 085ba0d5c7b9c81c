/*
 * Shows one student's task courses as rows with cover, name, score, VIP tag and completion state,
 * and routes taps on them. setTaskDetails supplies the list and redraws. onBindViewHolder fills
 * each row and attaches two handlers: the action text calls the listener given by setWarnListener,
 * and the row opens either course dubbing through the dub service or an existing dubbing work,
 * chosen by show_id. The constructor keeps taskId and classId only for that dub-service call.
 */
package refactor.business.schoolClass.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;

import java.util.List;

import refactor.FZApplicationCompat;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.login.model.FZUser;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetail;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * Lists one student's task courses with score, completion state and a remind action. The taskId
 * and classId are only passed on when opening the class-task original video.
 */
public class FZStudentTaskAdapter extends RecyclerView.Adapter<FZStudentTaskAdapter.StudentTaskViewHolder> {

    private Context context;
    private String taskId;
    private String classId;
    /**
     * Read by index in onBindViewHolder; getItemCount reports 0 while it is null.
     */
    public List<FZStudentTaskDetail.TaskDetail> taskDetails;
    private OnWarnStudentListener warnListener;

    public FZStudentTaskAdapter(boolean isCompleted, String taskId, String classId, FZUser userInfo, Context context) {
        this.taskId = taskId;
        this.classId = classId;
        this.context = context;
    }

    @Override
    public StudentTaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(FZApplicationCompat.getContext())
                .inflate(R.layout.fz_item_task_detail, parent, false);
        return new StudentTaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StudentTaskViewHolder holder, int position) {
        FZStudentTaskDetail.TaskDetail taskDetail = taskDetails.get(position);
        // A null entry returns early, so the recycled row keeps whatever the previous item set.
        if (taskDetail == null) {
            return;
        }
        holder.mTvTag.setVisibility(taskDetail.isVip()
                ? View.VISIBLE
                : View.GONE);
        // Only the first row hides its divider, so n rows show n-1 dividers.
        if (position == 0) {
            holder.mViewLine.setVisibility(View.GONE);
        } else {
            holder.mViewLine.setVisibility(View.VISIBLE);
        }

        FZImageLoadHelper.create().loadImage(context, holder.mImgCover, taskDetail.img);
        holder.mTvName.setText(taskDetail.course_name);
        // A negative score hides the score view. Zero or more goes to showScore, so 85 shows as
        // 85分.
        if (taskDetail.score >= 0) {
            showScore(taskDetail.score, holder.mTvScore);
        } else {
            holder.mTvScore.setVisibility(View.GONE);
        }
        String completeText = taskDetail.getCompleteTime();
        // Only the exact text 未完成 counts as unfinished and shows the remind action. Any other
        // text, null included, hides it.
        if (TextUtils.equals(completeText, "未完成")) {
            holder.mTvCompleted.setText(completeText);
            holder.mTvCompleted.setTextColor(Color.parseColor("#D95555"));
            holder.mTvDo.setVisibility(View.VISIBLE);
            holder.mTvDo.setText("提醒");
            holder.mTvDo.setTextColor(Color.parseColor("#3FD47B"));
        } else {
            holder.mTvCompleted.setText(completeText);
            holder.mTvCompleted.setTextColor(Color.parseColor("#828282"));
            holder.mTvDo.setVisibility(View.GONE);
        }

        // Both handlers are set again on every bind, so a recycled holder acts on the item now
        // bound to it. The remind tap passes no course to the listener.
        holder.mTvDo.setOnClickListener(v ->
                onWarnClicked(v));

        holder.itemView.setOnClickListener(v ->
                onTaskItemClicked(taskDetail, v));
    }

    private void onWarnClicked(View view) {
        // Does nothing until setWarnListener has supplied a listener.
        if (warnListener != null) {
            warnListener.onWarnStudent();
        }
    }

    private void onTaskItemClicked(FZStudentTaskDetail.TaskDetail taskDetail, View view) {
        // Any exception from routing or from starting the activity is printed and swallowed, so a
        // failed tap leaves the screen unchanged.
        try {
            int homeworkId = taskDetail.show_id;
            // show_id 为 0 时打开课程配音，否则查看已有的配音作品
            if (homeworkId == 0) {
                DubService dubService = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
                // A null service leaves the tap without effect.
                if (dubService != null) {
                    dubService.openClassTaskOriginalVideo(taskDetail.course_id, taskId, classId, false);
                }
            } else {
                context.startActivity(FZShowDubActivity.getShowIntentWithType(homeworkId, "type_class_group_show"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("StringFormatInvalid")
    private void showScore(int score, TextView tvScore) {
        // Visibility is restored here because a recycled row may still have the score hidden from
        // a negative score.
        tvScore.setVisibility(View.VISIBLE);
        if (score < 0) {
            tvScore.setText("— —");
        } else {
            String mark = score + "分";
            tvScore.setText(mark);
        }
    }

    @Override
    public int getItemCount() {
        return taskDetails == null
                ? 0
                : taskDetails.size();
    }

    /**
     * Stores the caller's list itself rather than a copy. Later changes to that list show only
     * after another notify.
     */
    public void setTaskDetails(List<FZStudentTaskDetail.TaskDetail> taskDetails) {
        this.taskDetails = taskDetails;
        notifyDataSetChanged();
    }

    public void setWarnListener(OnWarnStudentListener warnListener) {
        this.warnListener = warnListener;
    }

    /**
     * ButterKnife.bind fills these fields through the matching binding class, which assigns them
     * directly. For that reason the fields are not private.
     */
    public class StudentTaskViewHolder extends RecyclerView.ViewHolder {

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

        public StudentTaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called when the remind action on an unfinished course is tapped.
     */
    public interface OnWarnStudentListener {
        void onWarnStudent();
    }
}
