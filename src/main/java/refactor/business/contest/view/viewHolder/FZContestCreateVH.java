/*
 * Fills one row of a contest list from an FZContest. The row shows a cover image with rounded
 * corners, the title, a date range and the number of participants. It also shows a status label
 * and an action button whose text, colour and selected state depend on status. The binding class
 * must fill the @BindView fields before updateView runs, and getLayoutResId names the layout that
 * holds those ids.
 */
package refactor.business.contest.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.contest.model.bean.FZContest;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZResourceUtils;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZTimeUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * Desc: 已创建
 */

public class FZContestCreateVH extends FZBaseViewHolder<FZContest> {

    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.textTime)
    TextView textTime;
    @BindView(R.id.textNum)
    TextView textNum;
    @BindView(R.id.textStatus)
    TextView textStatus;
    @BindView(R.id.textStatusBtn)
    TextView textStatusBtn;
    @Override
    public void updateView(FZContest object, int position) {
        // The divider above the row is hidden only for the first row. This runs before the null
        // check, so even an empty item gets the right divider visibility.
        if (position == 0) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
        if (object == null) {
            return;
        }
        FZImageLoadHelper.create()
                .loadWithRadius(mContext, imgAvatar, object.pic,
                        FZScreenUtils.dp2px(mContext, 4));
        textName.setText(object.title);
        // begin_time and end_time are strings of seconds. They are parsed and multiplied by 1000
        // to get milliseconds, so "1500000000" becomes 1500000000000 ms. A non-numeric or null
        // string makes Long.parseLong throw.
        String startDate = FZTimeUtils.formatTimestamp(Long.parseLong(object.begin_time) * 1000L, "yyyy-MM-dd");
        String endDate = FZTimeUtils.formatTimestamp(Long.parseLong(object.end_time) * 1000L, "yyyy-MM-dd");
        textTime.setText("时间: " + startDate + " 至 " + endDate);
        textNum.setText("参赛人数: " + object.join_nums + "人");
        textStatus.setText(object.statusString());
        // Status 2 unselects both labels and greys the button. Statuses 0 and 1 select both labels
        // with colour c1 and differ only in the button text. Any other value falls through to the
        // same branch as 1.
        switch (object.status) {
            case 2:
                textStatusBtn.setSelected(false);
                textStatus.setSelected(false);
                textStatusBtn.setText(FZResourceUtils.getString(R.string.contest_finised));
                textStatusBtn.setTextColor(FZResourceUtils.getColor(R.color.c7));
                break;
            case 0:
                textStatusBtn.setSelected(true);
                textStatus.setSelected(true);
                textStatusBtn.setText(FZResourceUtils.getString(R.string.contest_see));
                textStatusBtn.setTextColor(FZResourceUtils.getColor(R.color.c1));
                break;
            case 1:
            default:
                textStatusBtn.setSelected(true);
                textStatus.setSelected(true);
                textStatusBtn.setText(FZResourceUtils.getString(R.string.contest_go_join));
                textStatusBtn.setTextColor(FZResourceUtils.getColor(R.color.c1));
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_contest_create_item;
    }
}
