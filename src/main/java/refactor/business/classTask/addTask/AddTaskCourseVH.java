/*
 * Binds one selected task into a cell of a two-column grid, showing its cover, title and a payment
 * or VIP tag. findView sizes the cover once per holder, and updateView runs on every bind and
 * records the position. A tap on the remove icon reports that stored position to the
 * TaskRemoveListener given at construction.
 */
package refactor.business.classTask.addTask;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.classTask.IClassTask;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * Description 已选择的课程的ViewHolder
 */
public class AddTaskCourseVH<D extends IClassTask> extends FZBaseViewHolder<D> {
    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.img_remove)
    ImageView mImgRemove;
    @BindView(R.id.tv_tag)
    TextView mTvTag;
    @BindView(R.id.tv_course_title)
    TextView mTvCourseTitle;
    @BindView(R.id.layout_cover)
    FrameLayout mLayoutCover;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_add_task_course;
    }

    private TaskRemoveListener removeListener;
    /**
     * Refreshed on every updateView, so a removal tap after recycling reports the current
     * position.
     */
    private int position;

    public AddTaskCourseVH(TaskRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    public void updateView(D data, int position) {
        this.position = position;
        // Even positions, the left column, pad 5dp on the right, and odd positions pad 5dp on the
        // left, giving a 10dp gap between neighbouring cells.
        rootView.setPadding(position % 2 == 0 ? 0 : FZScreenUtils.dp2px(mContext, 5), 0, position % 2 == 0 ? FZScreenUtils.dp2px(mContext, 5) : 0, 0);
        // The payment tag takes precedence: a course that needs buying and is also VIP shows only
        // the payment tag.
        if (data.isNeedBuy()) {
            mTvTag.setVisibility(View.VISIBLE);
            mTvTag.setText(mContext.getResources().getString(R.string.payment));
            mTvTag.setBackgroundColor(mContext.getResources().getColor(R.color.c12));
        } else if (data.isVipCourse()) {
            mTvTag.setVisibility(View.VISIBLE);
            mTvTag.setText(mContext.getResources().getString(R.string.vip));
            mTvTag.setBackgroundColor(mContext.getResources().getColor(R.color.c11));
        } else {
            mTvTag.setVisibility(View.GONE);
        }

        FZImageLoadHelper.create().loadImage(mContext, mImgCover,
                data.getCover(), R.color.c7, R.color.c7);
        mTvCourseTitle.setText(data.getTitle());
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        int padding = FZScreenUtils.dp2px(mContext, 45);
        // Two cells share the screen width minus 45dp. For example, on a 1080px-wide screen at
        // density 3 the padding is 135px, so width is (1080-135)/2 = 472 and height is
        // (int)(472*0.53125) = 250.
        int width = (FZScreenUtils.getScreenWidth(mContext) - padding) / 2;
        int height = (int) (width * 0.53125f);
        ViewGroup.LayoutParams params = mLayoutCover.getLayoutParams();
        params.width = width;
        params.height = height;
        mLayoutCover.setLayoutParams(params);
    }

    @OnClick(R.id.img_remove)
    public void onViewClicked() {
        // Uses the position stored by the most recent updateView.
        removeListener.onRemove(position);
    }

    public interface TaskRemoveListener {
        void onRemove(int position);
    }
}
