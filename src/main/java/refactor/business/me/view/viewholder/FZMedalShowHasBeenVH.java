/*
 * Shows a medal's picture and, only when the medal is flagged time-limited, a limit label.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.me.model.bean.FZMedalWallBean;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZMedalShowHasBeenVH extends FZBaseViewHolder<FZMedalWallBean.UserMedalsBean> {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_limit)
    TextView tvLimit;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_medalshow_hasbeen_vh;
    }

    @Override
    public void updateView(FZMedalWallBean.UserMedalsBean medalsBean, int i) {
        FZImageLoadHelper.create().loadFallback(mContext, img, medalsBean.pic);
        // Only the exact string "1" shows the label; any other value hides it with GONE, so it
        // takes no space. Both branches set visibility, so recycled rows never keep a stale label.
        if(medalsBean.is_time_limit.equals("1")){
            tvLimit.setVisibility(View.VISIBLE);
        } else {
            tvLimit.setVisibility(View.GONE);
        }
    }
}
