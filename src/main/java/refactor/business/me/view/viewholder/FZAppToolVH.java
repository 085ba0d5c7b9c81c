/*
 * List row for one app entry, taken from an FZAdvertBean. It shows the icon from pic, the title
 * and the sub_title. A divider line under the row is hidden only when the row is the last entry of
 * the list passed to the constructor.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import java.util.List;

import refactor.business.advert.model.FZAdvertBean;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * desc:应用item Viewholder
 */
public class FZAppToolVH extends FZBaseViewHolder<FZAdvertBean> {
    @BindView(R.id.img_app_icon) ImageView mImgIcon;
    @BindView(R.id.tv_app_name) TextView mTvAppName;
    @BindView(R.id.tv_app_intro) TextView mTvAppIntro;
    @BindView(R.id.line) View mLine;
    private List<FZAdvertBean> adverts;
    /**
     * The list is read only for its size, to detect the last row. It must be the list the adapter
     * actually shows, or the divider is hidden on the wrong row.
     */
    public FZAppToolVH(List<FZAdvertBean> adverts){
        this.adverts = adverts;
    }
    @Override
    public void updateView(FZAdvertBean FZAdvertBean, int position) {
        // A null item returns before any view is touched, so the row keeps whatever the previous
        // bind left in it.
        if(FZAdvertBean == null){
            return;
        }
        // Colour resource c7 serves as both the placeholder and the error image while the icon
        // loads.
        FZImageLoadHelper.create().display(mContext, mImgIcon, FZAdvertBean.pic, R.color.c7, R.color.c7);
        mTvAppName.setText(FZAdvertBean.title);
        mTvAppIntro.setText(FZAdvertBean.sub_title);
        if(position == adverts.size()-1){
            mLine.setVisibility(View.GONE);
        }else{
            mLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_app;
    }
}
