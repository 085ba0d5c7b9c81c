/*
 * Binds one task card in a class task list. updateView fills in the cover, type label, optional
 * date header, card corners, name, progress ring and start–end time from an FZTask. The mode field
 * picks how progress is counted: mode 2 counts completed students against getMaxStudent(), and
 * mode 1 uses the task's own finish count or completion flag. A final block then overrides the
 * ring and text for tasks that are no longer open. Views are bound in findView through
 * ButterKnife.
 */
package refactor.business.schoolClass.view.viewHolder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import refactor.business.schoolClass.model.bean.FZTask;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZTaskItemVH extends FZBaseViewHolder<FZTask> {
    @BindView(R.id.view_space)
    View mViewSpace;

    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.layout_time)
    LinearLayout mLayoutTime;

    @BindView(R.id.view_line)
    View mViewLine;

    @BindView(R.id.img_cover)
    ImageView mImgCover;

    @BindView(R.id.img_end)
    ImageView mImgEnd;

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.tv_count)
    TextView mTvCount;

    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;

    @BindView(R.id.tv_progress)
    TextView mTvProgress;

    @BindView(R.id.circle_progress)
    CircularSeekBar mCircleProgress;

    @BindView(R.id.layout_title)
    LinearLayout mLayoutTitle;
    @BindView(R.id.layout_info)
    LinearLayout mLayoutInfo;
    @BindView(R.id.img_yes)
    ImageView mImgYes;
    @BindView(R.id.layout_card_info)
    LinearLayout mLayoutCardInfo;
    @BindView(R.id.tv_has_report)
    TextView mTvHasReport;
    @BindView(R.id.tv_task_type)
    TextView mTvTaskType;
    /**
     * Set once in the constructor. Only 1 and 2 have progress branches; any other value leaves the
     * progress text and ring as they were.
     */
    public int mode = 0;

    public FZTaskItemVH(int mode) {
        this.mode = mode;
    }

    @Override
    public void findView(View v) {
        super.findView(v);
        // Binds the annotated fields here through the generated binding, after the base class has
        // handled the view.
        ButterKnife.bind(this, v);
    }

    @Override
    public void updateView(FZTask data, int position) {
        // A null task returns early, so the card keeps whatever it last showed.
        if (data == null) {
            return;
        }

        FZImageLoadHelper.create().displayRounded(mContext, mImgCover, data.getCover(),
                FZScreenUtils.dpToPx(mContext, 6));

        // Task types 1 and 7 get a label; any other type hides it.
        if (data.task_type == 1) {
            mTvTaskType.setVisibility(View.VISIBLE);
            mTvTaskType.setText("配音活动");
        } else if (data.task_type == 7) {
            mTvTaskType.setVisibility(View.VISIBLE);
            mTvTaskType.setText(R.string.textbook_dubbing);
        } else {
            mTvTaskType.setVisibility(View.GONE);
        }

        // Tasks flagged to show time get a date header. The spacer above the header is hidden on
        // the first row so the list does not start with a gap, and the divider is hidden while the
        // header shows.
        if (data.isShowTime()) {
            if (position == 0) {
                mViewSpace.setVisibility(View.GONE);
            } else {
                mViewSpace.setVisibility(View.VISIBLE);
            }

            mLayoutTime.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.GONE);

            Date date = new Date(FZAppUtils.toThirteenDigitTimestamp(data.getTime()));
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy年MM月dd日", Locale
                    .getDefault());
            mTvTime.setText(fmt.format(date));
        } else {
            mLayoutTime.setVisibility(View.GONE);
            mViewLine.setVisibility(View.VISIBLE);
            mViewSpace.setVisibility(View.GONE);
        }

        // Corners are reset first, then the first and final flags override in turn. A task that is
        // both reaches the last check and gets all four corners rounded, as in a group with a
        // single task.
        mLayoutCardInfo.setBackgroundResource(R.drawable.radius_0dp);
        if (data.isFirstItem) {
            mLayoutCardInfo.setBackgroundResource(R.drawable.radius_8dp_t_l_t_r);
        }
        if (data.isFinalItem) {
            mLayoutCardInfo.setBackgroundResource(R.drawable.radius_8dp_b_l_b_r);
        }
        if (data.isFinalItem && data.isFirstItem) {
            mLayoutCardInfo.setBackgroundResource(R.drawable.radius_8dp);
        }

        // Width is set back to WRAP_CONTENT on every bind, undoing any width left on this reused
        // view.
        ViewGroup.LayoutParams lp = mTvName.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mTvName.setLayoutParams(lp);

        mTvName.setText(data.getName());

        // Mode 2: progress is the completed count out of getMaxStudent(), shown both as text and
        // on the ring, and the ring is disabled.
        if (mode == 2) {
            mTvProgress.setTextColor(Color.parseColor("#1b1b1b"));
            mTvProgress.setText(mContext.getString(R.string.progress, data
                    .getCompletedCount(),
                    data.getMaxStudent()));
            mCircleProgress.setMax(data.getMaxStudent());
            mCircleProgress.setProgress(data
                    .getCompletedCount());
            mCircleProgress.setEnabled(false);

            // A zero or empty update_shows makes the count INVISIBLE rather than GONE, so it keeps
            // its space.
            if (TextUtils.equals(data.update_shows, "0") || TextUtils
                    .isEmpty(data.update_shows)) {
                mTvCount.setVisibility(View.INVISIBLE);
            } else {
                mTvCount.setVisibility(View.VISIBLE);
                mTvCount.setText("新增视频：" + data.update_shows);
            }

            // The check mark replaces the text only when everyone has finished and the maximum is
            // nonzero: 30 of 30 shows it, while 0 of 0 keeps the text.
            if (data.getCompletedCount() == data.getMaxStudent() && data.getMaxStudent() != 0) {
                mTvProgress.setVisibility(View.GONE);
                mImgYes.setVisibility(View.VISIBLE);
                mCircleProgress.setCircleProgressColor(Color.parseColor("#3FD47B"));
                mCircleProgress.setPointerColor(Color.parseColor("#3FD47B"));
            } else {
                mTvProgress.setVisibility(View.VISIBLE);
                mImgYes.setVisibility(View.GONE);
            }

        } else if (mode == 1) {
            // Mode 1: type 1 parses course_finish_num as a number and uses the member list size as
            // the maximum, so a non-numeric string throws NumberFormatException. Type 7 shows 1 of
            // 1 or 0 of 1 based on isCompleted().
            mTvProgress.setTextColor(Color.parseColor("#1b1b1b"));
            if (data.task_type == 1) {
                mTvProgress.setText(mContext.getString(R.string.progress, Integer
                        .parseInt(data.course_finish_num), data
                        .course_member_list.size()));
                mCircleProgress.setMax(data.course_member_list.size());
                mCircleProgress.setProgress(Float
                        .parseFloat(data.course_finish_num));
                mCircleProgress.setEnabled(false);
            } else if (data.task_type == 7) {
                mTvProgress.setText(mContext.getString(R.string.progress, data
                        .isCompleted() ? 1 : 0, 1));
                mCircleProgress.setMax(1);
                mCircleProgress.setProgress(data.isCompleted() ? 1 : 0);
                mCircleProgress.setEnabled(false);
            }
            mTvCount.setVisibility(View.INVISIBLE);
            // Here completion follows isCompleted() rather than the counts, so a type 1 task shows
            // the check only when that flag is set.
            if (data.isCompleted()) {
                mTvProgress.setVisibility(View.GONE);
                mImgYes.setVisibility(View.VISIBLE);
                mCircleProgress.setCircleProgressColor(Color.parseColor("#3FD47B"));
                mCircleProgress.setPointerColor(Color.parseColor("#3FD47B"));
            } else {
                mTvProgress.setVisibility(View.VISIBLE);
                mImgYes.setVisibility(View.GONE);
            }
        }

        // Start and end times both pass through toThirteenDigitTimestamp before becoming Dates,
        // and are shown together as one start – end range.
        Date dateEnd = new Date(FZAppUtils.toThirteenDigitTimestamp(data.getEndTime()));
        Date dateStart = new Date(FZAppUtils.toThirteenDigitTimestamp(data.start_time));
        SimpleDateFormat fmt = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());
        mTvEndTime.setText(fmt.format(dateStart) + " - " + fmt
                .format(dateEnd));
        mTvHasReport.setVisibility(View.GONE);
        // Runs after the mode branches and overrides them. An open task keeps green ring colors.
        // Any other task gets a full blue ring, the '已截止' text and no check mark, whatever the
        // mode branch set. Both paths hide the end image.
        if (data.isUnComplete()) {
            mImgEnd.setVisibility(View.GONE);
            mCircleProgress.setCircleProgressColor(Color.parseColor("#3FD47B"));
            mCircleProgress.setPointerColor(Color.parseColor("#3FD47B"));
        } else {
            mImgEnd.setVisibility(View.GONE);
            mCircleProgress.setCircleProgressColor(Color.parseColor("#5CCDFD"));
            mCircleProgress.setPointerColor(Color.parseColor("#5CCDFD"));
            mCircleProgress.setMax(1);
            mCircleProgress.setProgress(1);

            mTvProgress.setText("已截止");
            mTvProgress.setTextColor(Color.parseColor("#1b1b1b"));
            mTvProgress.setVisibility(View.VISIBLE);
            mImgYes.setVisibility(View.GONE);

            // The report label shows only for tasks that are no longer open, and only in mode 2.
            mTvHasReport.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);

        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_client_task;
    }
}
