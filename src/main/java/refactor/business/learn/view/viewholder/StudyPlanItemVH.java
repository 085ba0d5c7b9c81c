/*
 * Shows one daily plan card in a horizontal list. findView sizes the card from the screen width.
 * updateView loads the cover with rounded corners, sets the title and the cycle length, picks a
 * trained or waiting badge, and sets margins by position.
 */
package refactor.business.learn.view.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.learn.model.bean.StudyPlan;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZIImageLoader;
import refactor.thirdParty.image.FZImageLoadHelper;

public class StudyPlanItemVH<D extends StudyPlan.DailyPlan> extends FZBaseViewHolder<D> {
    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_study_plan_item;
    }

    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_days)
    TextView mTvDays;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;

    @Override
    public void findView(View itemView) {
        super.findView(itemView);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // Scales a 156×82 design on a 375-wide screen to the real screen. For example, 1080px
        // gives width 156*1080/375 = 449 and height 82*449/156 = 236 after integer division.
        int width = 156 * FZScreenUtils.getScreenWidth(mContext) / 375;
        int height = 82 * width / 156;
        params.width = width;
        params.height = height;
        itemView.setLayoutParams(params);
    }

    @Override
    public void updateView(D data, int position) {
        FZIImageLoader fzImageLoader = FZImageLoadHelper.create();
        Context mContext = this.mContext;
        int radius = FZScreenUtils.dp2px(mContext, 2);
        fzImageLoader.loadWithRadius(mContext, mImgCover, data.pic, radius);
        // The cast needs the card to sit in a RecyclerView, whose LayoutParams carry the margins
        // set below.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        // Only the first card gets a left margin. The strip starts 10dp in, and every card keeps
        // 10dp on its right.
        if (position == 0) {
            params.leftMargin = FZScreenUtils.dp2px(mContext, 10);
            params.rightMargin = FZScreenUtils.dp2px(mContext, 10);
        } else {
            params.leftMargin = 0;
            params.rightMargin = FZScreenUtils.dp2px(mContext, 10);
        }
        rootView.setLayoutParams(params);

        FZImageLoadHelper.create().loadWithRadius(mContext, mImgCover, data.pic, FZScreenUtils.dp2px(mContext, 2));
        mTvTitle.setText(data.title);
        mTvDays.setText(mContext.getString(R.string.learn_plan_cycle, data.days));

        // The badge text and background switch together, so a recycled card never keeps the other
        // state's look.
        if (data.isTrain()) {
            mTvProgress.setText(R.string.trained);
            mTvProgress.setBackgroundResource(R.drawable.bg_oval_doing);
        } else {
            mTvProgress.setText(R.string.wait_train);
            mTvProgress.setBackgroundResource(R.drawable.fz_bg_oval_c1);
        }

    }
}
