/*
 * Renders one small sign-in day cell as a day number. Status 2 adds a done mark and c1 color, and
 * any other status uses c5 with no mark.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZSignInDay;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * 单个签到的第几天
 */
@Deprecated
public class FZSignInDaySmallVH extends FZBaseViewHolder<FZSignInDay> {

    @BindView(R.id.tv_day)
    TextView mTvDay;
    @BindView(R.id.img_done)
    ImageView mImgDone;

    @Override
    public void updateView(FZSignInDay item, int position) {

        // A day of 0 or less hides the cell with INVISIBLE rather than GONE, so it still takes up
        // its slot. Its text and marks are left as they were before.
        if (item.getDay() > 0) {
            rootView.setVisibility(View.VISIBLE);
            mTvDay.setText(String.valueOf(item.getDay()));

            if (item.getStatus() == 2) {
                mImgDone.setVisibility(View.VISIBLE);
                mTvDay.setTextColor(ContextCompat.getColor(mContext, R.color.c1));
            } else {
                mImgDone.setVisibility(View.GONE);
                mTvDay.setTextColor(ContextCompat.getColor(mContext, R.color.c5));
            }

        } else {
            rootView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_sign_in_day_small;
    }
}
