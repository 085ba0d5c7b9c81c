/*
 * Draws one purchased FM course row and turns taps on it into selection changes or plan actions.
 * bindView must run first: it creates the view binding and routes the check area and both add
 * controls to onClick. updateView then stores the course and position that onClick later reads,
 * fills the title, cover, creation time, check box and tag, and picks the add control by planMode.
 * Selection changes go to the optional FZCollectionCheckListener, and add taps go to the optional
 * Callback.
 */
package refactor.business.me.purchase.view.viewholder;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FzViewPurchasedFmItemBinding;
import com.prilavex.peiyin.util.FZAppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.me.collection.contract.FZCollectionCheckListener;
import refactor.business.plan.helper.PlanHelper;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZPurchasedFMVH extends FZBaseViewHolder<FZFmCourse> implements View.OnClickListener {
    FzViewPurchasedFmItemBinding binding;

    FZFmCourse course;
    int position;
    /**
     * Each holder has its own formatter with a fixed pattern, used for the creation time shown in
     * tvTime.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    FZCollectionCheckListener checkListener;

    Callback callback;
    boolean planMode;

    public FZPurchasedFMVH() {
    }

    public FZPurchasedFMVH(Callback callback) {
        this.callback = callback;
    }

    public FZPurchasedFMVH(FZCollectionCheckListener checkListener, Callback callback) {
        this.checkListener = checkListener;
        this.callback = callback;
    }

    /**
     * planMode chooses which add control updateView shows: tvAdd styled by PlanHelper when true,
     * or layoutAdd with its own text and colour when false.
     */
    public FZPurchasedFMVH(boolean planMode, Callback callback) {
        this.planMode = planMode;
        this.callback = callback;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_purchased_fm_item;
    }


    @Override
    public void updateView(FZFmCourse vo, int position) {
        // Kept for onClick, which acts on the item and position last bound to this row.
        this.course = vo;
        this.position = position;
        if (position == 0) {
            binding.viewLine.setVisibility(View.GONE);
        } else {
            binding.viewLine.setVisibility(View.VISIBLE);
        }
        if (planMode) {
            binding.tvAdd.setVisibility(View.VISIBLE);
            PlanHelper.setAddState(mContext, binding.tvAdd, course.hasAddPlan());
        } else {
            binding.layoutAdd.setVisibility(View.VISIBLE);
            binding.layoutAdd.setSelected(course.hasAddPlan());
            binding.tvAddOther.setSelected(course.hasAddPlan());
            // The added state selects both the layout and the label and switches text and colour.
            // For example, an added course shows the added string in colour c7.
            if (course.hasAddPlan()) {
                binding.tvAddOther.setText(R.string.added);
                binding.tvAddOther.setTextColor(mContext.getResources().getColor(R.color.c7));
            } else {
                binding.tvAddOther.setText(R.string.add_learn_plan);
                binding.tvAddOther.setTextColor(mContext.getResources().getColor(R.color.c1));
            }
        }

        binding.tvTitle.setText(course.getTitle());
        FZImageLoadHelper.create().loadRoundImage(mContext, binding.imgCover, course.getCover(), FZUtils.dp2px(mContext, 6));
        // create_time goes through toThirteenDigitTimestamp before it becomes a Date, and is then
        // printed as yyyy-MM-dd HH:mm.
        Date date = new Date(FZAppUtils.toThirteenDigitTimestamp(this.course.create_time));
        binding.tvTime.setText(dateFormat.format(date));
        // The check area appears only for selectable items. The box mirrors the item's own
        // selected flag, so a recycled row shows the right state.
        if (vo.isCanSelect()) {
            binding.layoutCheck.setVisibility(View.VISIBLE);
            binding.checkbox.setChecked(vo.isSelected());
        } else {
            binding.layoutCheck.setVisibility(View.GONE);
        }

        if (vo.isNeedBuy()) {
            binding.tvTag.setText(R.string.test_listening);
            binding.tvTag.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c1));
            binding.tvTag.setVisibility(View.VISIBLE);
        } else {
            binding.tvTag.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        binding = FzViewPurchasedFmItemBinding.bind(view);
        binding.layoutCheckClick.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);
        binding.layoutAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.layoutCheckClick) {
            // Flips the selection on the model first, then on the box, then tells the listener
            // with the bound position.
            boolean newState = !course.isSelected();
            course.setIsSelected(newState);
            binding.checkbox.setChecked(newState);
            if (checkListener != null) {
                checkListener.onCheckChanged(newState, position);
            }
        } else if (view == binding.tvAdd || view == binding.layoutAdd) {
            if (callback != null) {
                // One tap target has two outcomes: an already-added course is entered, otherwise
                // the callback is asked to add it to the plan. With no callback the tap does
                // nothing.
                if (course.hasAddPlan()) {
                    callback.onCourseEnter(course);
                } else {
                    callback.onAddPlan(course);
                }
            }
        }

    }

    public interface Callback {
        void onCourseEnter(FZFmCourse vo);

        void onAddPlan(FZFmCourse vo);
    }
}
