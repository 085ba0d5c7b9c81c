/*
 * Fills one course list row from a FZCourseListBean: the cover with rounded corners, the title,
 * the length in minutes, the buyer count, the styled price and a bought badge. The view fields are
 * bound by annotation against the layout that getLayoutResId returns, and updateView is then
 * called for each item.
 */
package refactor.business.main.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import refactor.FZApplicationCompat;
import refactor.business.main.study.model.FZCourseListBean;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;

public class FZCourseListVH extends FZBaseViewHolder<FZCourseListBean> {

    @BindView(R.id.imgCover) public ImageView imgCover; // 封面图
    @BindView(R.id.textName) public TextView textName; // 名称
    @BindView(R.id.textTime) public TextView textTime; // 时长
    @BindView(R.id.textPrice) public TextView textPrice; // 价格
    @BindView(R.id.textBuyNum) public TextView textBuyNum; // 购买人数
    @BindView(R.id.textIsBuy) public TextView textIsBuy; // 是否已购

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_course_list_item;
    }

    /**
     * The corner radius is 4dp converted to pixels with the application context, and the same
     * default cover drawable is passed twice to the image loader. The price comes from
     * item.getPrice, so its span is built on the first bind and reused on later binds.
     */
    @Override
    public void updateView(FZCourseListBean item, int position) {
        // 封面图
        ImageLoadHelper.getInstance().loadRoundImage(this, imgCover, item.cover, FZScreenUtils.dp2px
                (FZApplicationCompat.getContext(), 4), R.drawable.img_default_cover, R
                .drawable.img_default_cover);
        // 名称
        textName.setText(item.title);
        // 时长
        textTime.setText(item.total_time + "分钟");
        // 购买人数
        textBuyNum.setText(item.cur_num + "人购买");
        // 价格
        textPrice.setText(item.getPrice());
        // 是否已购
        if (item.is_buy > 0) {
            // is_buy is read as a flag: any positive value shows the badge, and zero or a negative
            // value hides it with GONE so it takes no space. Both branches set visibility, so the
            // result never depends on what the view showed before.
            textIsBuy.setVisibility(View.VISIBLE);
        } else {
            textIsBuy.setVisibility(View.GONE);
        }
    }
}
