/*
 * Renders one day cell of a sign-in strip from an FZSignInDay status, where statuses 2 and 4 show
 * an icon and all others show text. findView sets the left padding once so that seven cells share
 * the screen width. updateView then chooses visibility, content and background for each status and
 * replaces the text with the today label for the current day.
 */
package refactor.business.main.view.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZSignInDay;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;

/**
 * 签到第几天
 */
@Deprecated
public class FZSignInDayBigVH extends FZBaseViewHolder<FZSignInDay> {

    @BindView(R.id.img_day)
    ImageView mImgDay;
    @BindView(R.id.tv_day)
    TextView mTvDay;
    private int paddingLeft;

    @Override
    public void updateView(FZSignInDay item, int position) {

        // Only the visible view is styled below, so statuses 2 and 4 change mImgDay while 1 and 3
        // change mTvDay. A status outside 1 to 4 leaves mTvDay visible with its earlier text and
        // colors.
        if (item.getStatus() != 4 && item.getStatus() != 2) {
            mImgDay.setVisibility(View.GONE);
            mTvDay.setVisibility(View.VISIBLE);
        } else {
            mImgDay.setVisibility(View.VISIBLE);
            mTvDay.setVisibility(View.GONE);
        }


        switch (item.getStatus()) {
            case 1:
                mTvDay.setText(item.getMonthDay());
                mTvDay.setTextColor(ContextCompat.getColor(mContext, R.color.c5));
                mTvDay.setBackgroundResource(R.drawable.bg_circle_c7_border_white);
                break;
            case 2:
                // 已签到
                mImgDay.setImageResource(R.drawable.clock_icon_check);
                mImgDay.setBackgroundResource(R.drawable.fz_bg_oval_2_ffffd053);
                break;
            case 3:
                // 可补签
                mTvDay.setText(R.string.sign_in_remedy);
                mTvDay.setTextColor(Color.WHITE);
                mTvDay.setBackgroundResource(R.drawable.fz_bg_oval_2_ffff6c53);
                break;
            case 4:
                // 礼物
                mImgDay.setImageResource(R.drawable.clock_icon_gift);
                mImgDay.setBackgroundResource(R.drawable.fz_bg_oval_2_fff5f8fb);
                break;
        }

        // Runs after the switch, so the today label replaces the date or remedy text. For statuses
        // 2 and 4 it only changes the hidden text view.
        if (item.isCurrentDay()) {
            mTvDay.setText(R.string.rank_today);
        }
    }

    @Override
    public void findView(View contentView) {
        super.findView(contentView);
        // Seven 30dp cells leave eight equal gaps. For example, a 1080px screen at 3x density
        // gives (1080 - 90*7) / 8 = 56px, which becomes the left padding.
        paddingLeft = (FZScreenUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 30) * 7) / 8;

        contentView.setPadding(paddingLeft, 0, 0, 0);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_sign_in_day_big;
    }
}
