/*
 * Row holder for one collected course that shows its title, cover, collection time and tags, plus
 * a plan button and a select checkbox depending on the constructor used. bindView attaches the
 * view binding and routes three clickable views to onClick. updateView stores the row's course,
 * collection and position, which onClick then reads, so a row must be updated before it is
 * clicked. Plan actions go to Callback and check changes go to FZCollectionCheckListener.
 */
package refactor.business.me.collection.view.viewHolder;

import android.view.View;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FzItemPurchasedAlbumBinding;
import com.prilavex.peiyin.util.FZAppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import refactor.business.main.model.bean.FZBaseCourseVideo;
import refactor.business.me.collection.contract.FZCollectionCheckListener;
import refactor.business.me.collection.model.bean.FZICollection;
import refactor.business.plan.helper.PlanHelper;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZCourseTag;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZCollectionCourseItemVH extends FZBaseViewHolder<Object> implements View.OnClickListener {

    /**
     * Set only by the first constructor; when true, the tvAdd button is shown instead of
     * layoutAdd.
     */
    boolean planMode;
    Callback callback;
    /**
     * One formatter per holder, with a fixed pattern and Locale.CHINA, used to print the
     * collection time.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    FZCollectionCheckListener checkListener;
    FzItemPurchasedAlbumBinding binding;

    /**
     * course and collection point to the same bound object, seen through its two types.
     */
    FZBaseCourseVideo course;
    FZICollection collection;
    int position;

    public FZCollectionCourseItemVH(boolean planMode, Callback callback) {
        this.planMode = planMode;
        this.callback = callback;
    }

    public FZCollectionCourseItemVH(FZCollectionCheckListener checkListener, Callback callback) {
        this.checkListener = checkListener;
        this.callback = callback;
    }

    public FZCollectionCourseItemVH(FZCollectionCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_purchased_album;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        binding = FzItemPurchasedAlbumBinding.bind(view);
        binding.layoutCheckClick.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);
        binding.layoutAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.layoutCheckClick) {
            // Flips the flag on the course object itself so the choice survives recycling, then
            // mirrors it on the checkbox and reports it with the position saved at bind time.
            boolean isSelected = !course.isSelected();
            course.setIsSelected(isSelected);
            binding.checkbox.setChecked(isSelected);
            if (checkListener != null) {
                checkListener.onCheckChanged(isSelected, position);
            }
        } else if (v == binding.tvAdd || v == binding.layoutAdd) {
            // Rows built without a callback ignore plan clicks.
            if (callback == null) return;
            // A course already in the plan opens it; any other course is added.
            if (course.hasAddPlan()) {
                callback.goPlan(course);
            } else {
                callback.addPlan(course);
            }
        }
    }

    @Override
    public void updateView(Object object, int position) {
        // Anything that is not an FZBaseCourseVideo leaves the row as it was; the object must also
        // implement FZICollection, or the cast below throws ClassCastException.
        if (object == null || !(object instanceof FZBaseCourseVideo)) {
            return;
        }
        course = (FZBaseCourseVideo) object;
        collection = (FZICollection) object;
        this.position = position;
        // Only the first row hides its divider.
        if (position == 0) {
            binding.viewLine.setVisibility(View.GONE);
        } else {
            binding.viewLine.setVisibility(View.VISIBLE);
        }
        if (planMode) {
            binding.tvAdd.setVisibility(View.VISIBLE);
            PlanHelper.setAddState(mContext, binding.tvAdd, course.hasAddPlan());
        } else if (callback != null) {
            binding.layoutAdd.setVisibility(View.VISIBLE);
            binding.layoutAdd.setSelected(course.hasAddPlan());
            binding.tvAddOther.setSelected(course.hasAddPlan());
            if (course.hasAddPlan()) {
                binding.tvAddOther.setText(R.string.added);
                binding.tvAddOther.setTextColor(mContext.getResources().getColor(R.color.c7));
            } else {
                binding.tvAddOther.setText(R.string.add_learn_plan);
                binding.tvAddOther.setTextColor(mContext.getResources().getColor(R.color.c1));
            }
        }
        // content
        binding.tvTime.setText(collection.getTitle());
        FZImageLoadHelper.create().loadImage(mContext, binding.imgCover, course.getCover(), FZUtils.dip2px(mContext, 6));
        // The value from FZAppUtils.toThirteenDigitTimestamp is passed to Date, which reads it as
        // milliseconds since the epoch.
        Date date = new Date(FZAppUtils.toThirteenDigitTimestamp(collection.getCreate_time()));
        binding.tvTagStrategy.setText(dateFormat.format(date));
        FZCourseTag.applyTagStyle(course, binding.tvOutOfDate);

        if (course.isStrategy()) {
            binding.tvTag.setVisibility(View.VISIBLE);
        } else {
            binding.tvTag.setVisibility(View.GONE);
        }
        // The check area shows only for selectable courses and starts from the stored selection.
        if (course.isCanSelect()) {
            binding.layoutCheck.setVisibility(View.VISIBLE);
            binding.checkbox.setChecked(course.isSelected());
        } else {
            binding.layoutCheck.setVisibility(View.GONE);
        }
    }

    /**
     * Implemented by the host: goPlan is called for a course already in the plan, and addPlan for
     * one that is not.
     */
    public interface Callback {
        void goPlan(FZBaseCourseVideo video);

        void addPlan(FZBaseCourseVideo video);
    }
}
