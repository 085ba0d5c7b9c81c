/*
 * Binds the main-course card. A hidden course collapses the row to zero height. Otherwise the row
 * gets full width and 12dp margins, and both covers load from the same picture with 6dp rounding.
 * The card also shows a fixed tag text, the course title, and a menu button that reports the
 * position and plan index entity to the listener. No media is played here.
 */
package refactor.business.plan.vh;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhHomeTabMainCourseBinding;
import com.noober.background.drawable.DrawableCreator;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.plan.data.PlanIndexEntity;
import refactor.business.plan.impl.HomeTabPlanVhMenuClickListener;
import refactor.thirdParty.image.FZImageLoadHelper;

public class HomeTabMainCourseVH extends BaseViewHolder<PlanIndexEntity.MainCourseBean> {
    /**
     * item and position are kept so the menu click reports the latest bind rather than a captured
     * one.
     */
    private PlanIndexEntity.MainCourseBean item;
    private HomeTabPlanVhMenuClickListener listener;
    private int position;

    public HomeTabMainCourseVH(HomeTabPlanVhMenuClickListener listener) {
        this.listener = listener;
    }

    VhHomeTabMainCourseBinding binding;


    @Override
    public void updateView(PlanIndexEntity.MainCourseBean item, final int position) {
        this.position = position;
        this.item = item;

        // A hidden course keeps MATCH_PARENT width but gets zero height and margins, so it takes
        // no vertical space. The early return leaves the images and listener from any earlier
        // bind.
        if (item.isHide) {
            RecyclerView.LayoutParams itemLayoutParams = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
            itemLayoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
            itemLayoutParams.height = 0;
            itemLayoutParams.leftMargin = 0;
            itemLayoutParams.topMargin = 0;
            itemLayoutParams.rightMargin = 0;
            itemLayoutParams.bottomMargin = 0;
            mItemView.setLayoutParams(itemLayoutParams);
            return;
        }

        // Restores the normal size, since a recycled holder may have been collapsed by a hidden
        // course.
        RecyclerView.LayoutParams itemLayoutParams = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
        itemLayoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        itemLayoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        itemLayoutParams.leftMargin = FZUtils.dip2px(mContext, 12);
        itemLayoutParams.topMargin = FZUtils.dip2px(mContext, 12);
        itemLayoutParams.rightMargin = FZUtils.dip2px(mContext, 12);
        itemLayoutParams.bottomMargin = FZUtils.dip2px(mContext, 12);
        mItemView.setLayoutParams(itemLayoutParams);

        // main_course_pic fills both the large cover and the small cover below.
        FZImageLoadHelper.create().loadWithRadius(mContext, binding.mediaCover, item.main_course_pic, FZUtils.dip2px(mContext, 6));
        FZImageLoadHelper.create().loadWithRadius(mContext, binding.mediaCoverSmall, item.main_course_pic, FZUtils.dip2px(mContext, 6));
        // The tag is a fixed literal, not taken from the course data.
        binding.mediaTag.setText("课程");
        binding.mediaTitle.setText(item.main_course_title);

        binding.mediaMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the fields at click time, so it reports whatever was bound last.
                listener.onPlanMenuClick(HomeTabMainCourseVH.this.position, HomeTabMainCourseVH.this.item.planIndexEntity);
            }
        });
    }

    @Override
    public void findView(View convertView) {
        // Must run before updateView, because every view access goes through binding.
        binding = VhHomeTabMainCourseBinding.bind(convertView);

        new DrawableCreator.Builder().
                setSolidColor(ContextCompat.getColor(mContext, R.color.c7)).
                setCornersRadius(FZUtils.dip2px(mContext, 8))
                .build();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_home_tab_main_course;
    }

}
