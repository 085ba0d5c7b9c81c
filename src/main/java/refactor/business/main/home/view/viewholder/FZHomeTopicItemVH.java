/*
 * Shows one topic cell, a picture and a title, in the home topic grid that FZHomeTopicVH builds.
 * findView caps the title's width once when the view is set up. updateView then fills the cell for
 * each topic it is given.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZHomeTopicItemVH extends FZBaseViewHolder<FZHomeShowModuleWrapper.Topic>{
    @BindView(R.id.textTitle)
    TextView mTextTitle;
    @BindView(R.id.imgIcon)
    ImageView mImgIcon;

    @Override
    public void updateView(FZHomeShowModuleWrapper.Topic data, int position) {
        // A null topic leaves the picture and title views untouched.
        if(data != null){
            // The same placeholder drawable is passed for both fallback image slots of the loader.
            FZImageLoadHelper.create().loadImage(
                    this,
                    mImgIcon,
                    data.pic,
                    R.drawable.module_common_ic_placeholder,
                    R.drawable.module_common_ic_placeholder
            );
            mTextTitle.setText(data.title);
        }
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        // Caps the title width at half the screen-width value minus 90 converted through dip2px.
        // For example, 1080 / 2 - 270 = 270 when the helpers return 1080 and 270.
        int maxWidth = FZUtils.getScreenWidth(mContext) / 2 - FZUtils.dip2px(mContext, 90);
        mTextTitle.setMaxWidth(maxWidth);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_home_topic_item;
    }

}
