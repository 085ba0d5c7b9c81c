/*
 * Binds one day of a sign-in calendar to a list item. updateView sets the week label and whether
 * the day block is visible. A status code then picks which status views, backgrounds and icons
 * show, and on the current day the date text becomes the "today" string. The click listener set in
 * findView sends the most recently bound day to an optional callback, so a click only carries a
 * day after updateView has run. Views are injected through the ButterKnife binding generated for
 * the @BindView fields.
 */
package refactor.business.sign.main.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZSignInDay;
import refactor.common.baseUi.FZBaseViewHolder;

public class SignInDayBigVH extends FZBaseViewHolder<FZSignInDay> {

    @BindView(R.id.img_day)
    ImageView mImgDay;
    @BindView(R.id.tv_day)
    TextView mTvDay;
    @BindView(R.id.week)
    TextView mWeek;
    @BindView(R.id.day_layout)
    ConstraintLayout mDayLayout;
    @BindView(R.id.tv_day_status)
    TextView mTvDayStatus;   // 日期数据的状态
    @BindView(R.id.iv_day_status)
    ImageView mIvDayStatus;
    @BindView(R.id.iv_day_normal_status)
    ImageView mIvDayNormalStatus; // 普通状态
    @BindView(R.id.tv_sign_multiple)
    TextView mTvSignMultiple;   // 任务标签是否是双福币

    /**
     * Optional. With the no-argument constructor it stays null and clicks do nothing.
     */
    private OnCallBack callBack;
    /**
     * Last day bound by updateView. The click listener reads it when the click happens; it is null
     * before the first bind.
     */
    private FZSignInDay data;

    public SignInDayBigVH(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public SignInDayBigVH() {
    }

    @Override
    public void updateView(FZSignInDay data, int position) {
        this.data = data;
        // The week label shows only when it is non-empty, so rows without a week name collapse it.
        if (!FZUtils.isEmptyString(data.getWeek())) {
            mWeek.setVisibility(View.VISIBLE);
            mWeek.setText(data.getWeek());
        } else {
            mWeek.setVisibility(View.GONE);
        }

        // Week-only entries hide the whole day block and leave just the week label.
        if (data.getOnlyShowWeek()) {
            mDayLayout.setVisibility(View.GONE);
        } else {
            mDayLayout.setVisibility(View.VISIBLE);
        }

        int status = data.getStatus();
        boolean isActivity = false;
        // Each handled status sets all four status views (status text, status image, normal-status
        // image, double tag), because a recycled item may still show what an earlier bind set.
        // Codes other than 0 to 4 reach default and change nothing.
        switch (status) {
            case 0:
            case 1:     // 显示积分
                mIvDayStatus.setVisibility(View.GONE);
                // Score text shows only for a positive score, while the normal icon below shows
                // for a score under 1. For example, score 0 hides the text and shows the icon;
                // score 5 shows the text and hides the icon.
                mTvDayStatus.setVisibility(data.getScore() > 0 ? View.VISIBLE : View.GONE);
                mTvDay.setText(data.getMonthDay());
                mTvDay.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_primary));
                mImgDay.setBackgroundResource(R.drawable.fz_bg_oval_2_fff5f8fb);
                mTvDayStatus.setText(data.getSignScore());
                mTvSignMultiple.setVisibility(data.getIsDouble() ? View.VISIBLE : View.GONE);
                mIvDayNormalStatus.setVisibility(data.getScore() < 1 ? View.VISIBLE : View.GONE);
                mIvDayNormalStatus.setImageResource(R.mipmap.icon_sign_normal);
                break;
            case 3:     // 显示补签
                mIvDayStatus.setVisibility(View.GONE);
                mTvDayStatus.setVisibility(View.VISIBLE);
                mTvSignMultiple.setVisibility(View.GONE);
                mTvDay.setText(data.getMonthDay());
                mImgDay.setBackgroundResource(R.drawable.fz_bg_oval_2_ffff6c53);
                mIvDayNormalStatus.setVisibility(View.GONE);
                mTvDayStatus.setText(R.string.make_up_text);
                break;
            case 2:     // 显示签到图标或积分
                mTvDayStatus.setVisibility(View.GONE);
                mTvSignMultiple.setVisibility(View.GONE);
                // Only this branch sets the date text visible.
                mTvDay.setVisibility(View.VISIBLE);
                mIvDayNormalStatus.setVisibility(View.GONE);
                mTvDay.setText(data.getMonthDay());

                // Activity dates use a different circle background and a red marker; other days
                // use a yellow one.
                isActivity = data.isActivityDate();
                if (isActivity) {
                    mImgDay.setBackgroundResource(R.drawable.fz_bg_oval_2_fffdc636);
                    // A drawn day shows the marker image. Otherwise the score text appears on the
                    // same marker background, and only if the score is positive.
                    if (data.isDraw()) {
                        mIvDayStatus.setVisibility(View.VISIBLE);
                        mIvDayStatus.setBackgroundResource(R.mipmap.icon_sign_red);
                    } else {
                        mIvDayStatus.setVisibility(View.GONE);
                        mTvDayStatus.setVisibility(data.getScore() > 0 ? View.VISIBLE : View.GONE);
                        mTvDayStatus.setBackgroundResource(R.mipmap.icon_sign_red);
                        mTvDayStatus.setText(data.getSignScore());
                    }
                } else {
                    mImgDay.setBackgroundResource(R.drawable.fz_bg_oval_2_ffffd053);
                    if (data.isDraw()) {
                        mIvDayStatus.setVisibility(View.VISIBLE);
                        mIvDayStatus.setBackgroundResource(R.mipmap.icon_sign_yellow);
                    } else {
                        mIvDayStatus.setVisibility(View.GONE);
                        mTvDayStatus.setVisibility(data.getScore() > 0 ? View.VISIBLE : View.GONE);
                        mTvDayStatus.setBackgroundResource(R.mipmap.icon_sign_yellow);
                        mTvDayStatus.setText(data.getSignScore());
                    }
                }
                break;
            case 4:     // 显示礼物图标
                mTvSignMultiple.setVisibility(View.GONE);
                mIvDayStatus.setVisibility(View.GONE);
                mTvDayStatus.setVisibility(View.GONE);
                mIvDayNormalStatus.setVisibility(View.VISIBLE);
                mTvDay.setText(data.getMonthDay());
                mTvDay.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_primary));
                mIvDayNormalStatus.setImageResource(R.mipmap.clock_icon_gift);
                mImgDay.setBackgroundResource(R.drawable.fz_bg_oval_2_fff5f8fb);
                break;
            default:
                break;
        }
        // Runs after the switch so the today label replaces whatever date text any branch, default
        // included, left behind.
        if (data.isCurrentDay()) {
            mTvDay.setText(R.string.rank_today);
        }
    }


    @Override
    public void findView(View itemView) {
        super.findView(itemView);
        // One listener is set per item view. It reads the data field at click time instead of
        // capturing a day, so recycled items report their current day.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack!=null){
                    callBack.onSignInDayClick(data);
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_sign_in_day_big;
    }


    public interface OnCallBack {
        void onSignInDayClick(FZSignInDay day);
    }
}
