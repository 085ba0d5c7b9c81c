/*
 * Shows one medal from a person's space data. updateView loads the medal picture into the image
 * view through the shared image loader, then fills the title text and the db_description text. The
 * three views are injected by id from the layout returned by getLayoutResId before updateView
 * runs.
 */
package refactor.business.me.view.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.me.model.bean.FZPersonSpace;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZPersonMedalDetailVH extends FZBaseViewHolder<FZPersonSpace.MedalsBean> {
    @BindView(R.id.img_medal)
    ImageView imgMedal;
    @BindView(R.id.medal_title)
    TextView medalTitle;
    @BindView(R.id.medal_desc)
    TextView medalDesc;

    @Override
    public void updateView(FZPersonSpace.MedalsBean bean, int position) {
        FZImageLoadHelper.create().loadImage(mContext, this.imgMedal, bean.pic);
        medalTitle.setText(bean.title);
        medalDesc.setText(bean.db_description);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_person_medal_detail_vh;
    }
}
