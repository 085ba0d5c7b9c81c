/*
 * Shows one advert in the plan tab's horizontal banner: its picture with 6dp rounded corners and,
 * for album adverts only, an add button whose label and icon follow plan_is_add. Clicks on the
 * button go to onClick, which passes the advert's tyid to the Callback as an add or a cancel.
 */
package refactor.business.plan.vh;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhHomeTabAdvertPlanItemBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.advert.model.FZAdvertBean;
import refactor.thirdParty.image.FZImageLoadHelper;

public class HomeTabAdvertPlanItemVH extends BaseViewHolder<FZAdvertBean> implements View.OnClickListener {

    VhHomeTabAdvertPlanItemBinding binding;
    
    /**
     * The advert bound most recently; onClick reads it, so a click acts on the item shown.
     */
    FZAdvertBean advert;
    
    Callback callback;
    
    public HomeTabAdvertPlanItemVH(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void updateView(FZAdvertBean data, int position) {
        this.advert = data;
        // The listener is set for every advert, including ones whose button is hidden.
        binding.tvAdd.setOnClickListener(this);
        FZImageLoadHelper.create().loadWithRadius(mContext, binding.img, data.pic, FZUtils.dip2px(mContext, 6));
        if ("album".equals(data.type)) {
            binding.tvAdd.setVisibility(View.VISIBLE);
            // Only the string "1" counts as added; any other value, including null, shows the add
            // label with its icon.
            if ("1".equals(data.plan_is_add)) {
                binding.tvAdd.setText(R.string.added);
                binding.tvAdd.setCompoundDrawables(null, null, null, null);
            } else {
                binding.tvAdd.setText(R.string.add);
                Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_video_complete_add, null);
                if (drawable != null) {
                    // setCompoundDrawables needs explicit bounds, so the icon is sized to its
                    // minimum width and height.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.tvAdd.setCompoundDrawables(drawable, null, null, null);
                }
            }
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so every banner item has the
            // same layout.
            binding.tvAdd.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_home_tab_advert_plan_item;
    }

    @Override
    public void findView(View convertView) {
        binding = VhHomeTabAdvertPlanItemBinding.bind(convertView);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvAdd) {
            // The type is checked again here, because the listener is attached to every advert.
            if (!"album".equals(this.advert.type)) {
                return;
            }
            if ("1".equals(this.advert.plan_is_add)) {
                // The callback gets tyid rather than id, so the plan is identified by that field.
                callback.onCancelPlan(this.advert.tyid);
            } else {
                callback.onAddPlan(this.advert.tyid);
            }
        }
    }

    public interface Callback {
        
        void onAddPlan(String id);
        
        void onCancelPlan(String id);
    }
}
