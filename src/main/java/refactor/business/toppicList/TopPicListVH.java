/*
 * Holds one topic tile. It supplies the tile layout and finds the title and picture views, then on
 * each bind loads the bean's picture and sets its title.
 */
package refactor.business.toppicList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;

import refactor.business.toppicList.bean.FZTopBean;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class TopPicListVH extends FZBaseViewHolder<FZTopBean> {
    private TextView titleView;
    private ImageView picView;


    @Override
    public void updateView(FZTopBean bean, int position) {
        // A transparent color is used both as the placeholder and as the error image, so a tile
        // with a failed picture shows only its title.
        FZImageLoadHelper.create().loadImage(mContext, picView, bean.pic,
                R.color.transparent, R.color.transparent);
        titleView.setText(bean.title);
    }

    @Override
    public void findView(View convertView) {
        super.findView(convertView);
        // These fields must be set here before updateView runs, since updateView writes into them.
        this.titleView = (TextView) convertView.findViewById(R.id.tv_pic_name);
        this.picView = (ImageView) convertView.findViewById(R.id.toppic_pic);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_toppic_list;
    }
}
