/*
 * Binds one recent medal to a row by loading its picture into the image view and setting its
 * title. The loader gets the same default medal drawable for both of its fallback drawable
 * arguments.
 */
package refactor.business.me.view.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.me.model.bean.FZMedalWallBean;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZRecentMedalVH extends FZBaseViewHolder<FZMedalWallBean.RecentMedalsBean> {

    @BindView(R.id.img_medal)
    ImageView imgMedal;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    @Override
    public void updateView(FZMedalWallBean.RecentMedalsBean data, int position) {
        FZImageLoadHelper.create().displayWithPlaceholder(mContext, imgMedal, data.pic,
                R.drawable.xunzhang_default, R.drawable.xunzhang_default);
        tvTitle.setText(data.title);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_recent_medal_vh;
    }
}
