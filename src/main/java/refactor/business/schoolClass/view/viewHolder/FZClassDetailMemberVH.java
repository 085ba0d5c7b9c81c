/*
 * View holder for one member avatar in a row of class members. It pads each item and loads the
 * avatar as a circle, using the default avatar as both placeholder and error image.
 */
package refactor.business.schoolClass.view.viewHolder;

import android.widget.ImageView;

import butterknife.BindView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.business.schoolClass.model.bean.FZClassMemberBean;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZClassDetailMemberVH extends FZBaseViewHolder<FZClassMemberBean> {
    /**
     * One options object per holder; updateView overwrites its URL on each bind before calling
     * display.
     */
    private LoaderOptions loaderOptions = new LoaderOptions()
            .setTransformations(LoaderOptions.Transformation.CIRCLE)
            .setPlaceholderResId(R.drawable.img_default_avatar)
            .setErrorResId(R.drawable.img_default_avatar);
    @BindView(R.id.imgMemberAvatar)
    ImageView imgMemberAvatar;

    @BindView(R.id.img_icon)
    ImageView imgIcon;

    @Override
    public void updateView(FZClassMemberBean data, int position) {
        // Only the first item gets a 15dp left inset, so the row starts indented while later items
        // sit flush. Every item gets 15dp on the right and 10dp at the bottom.
        int left = position == 0 ?
                FZUtils.dip2px(mContext, 15) : 0;
        rootView.setPadding(left, 0, FZUtils.dip2px(mContext, 15), FZUtils.dip2px(mContext, 10));
        ImageLoader.getInstance().display(imgMemberAvatar, loaderOptions.setUrl(data.avatar));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_class_member_item;
    }
}
