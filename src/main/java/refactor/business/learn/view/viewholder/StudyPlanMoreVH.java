/*
 * Trailing "more" card in the plan strip. findView gives it the same screen-scaled 156:82 size and
 * 10dp right margin as StudyPlanItemVH cards so it lines up with them; it shows no data, so
 * updateView is empty and More has no fields.
 */
package refactor.business.learn.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;

public class StudyPlanMoreVH<D extends StudyPlanMoreVH.More> extends FZBaseViewHolder<D> {
    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_study_plan_more_item;
    }

    @Override
    public void findView(View itemView) {
        super.findView(itemView);
        // The cast needs the card to be inside a RecyclerView so the right margin can be set.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        int width = 156 * FZScreenUtils.getScreenWidth(mContext) / 375;
        int height = 82 * width / 156;
        params.width = width;
        params.height = height;
        params.rightMargin = FZScreenUtils.dp2px(mContext, 10);
        itemView.setLayoutParams(params);
    }

    @Override
    public void updateView(D data, int position) {

    }

    public static class More {

    }
}
