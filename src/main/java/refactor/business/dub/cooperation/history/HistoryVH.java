/*
 * Binds one cooperation-history row by casting the item to HistoryCooperation and filling nickname
 * (with VIP styling), badge icon, avatar, time and praise count. The rank uses the 1-based
 * position to choose either a medal image or a plain number. Tapping the avatar opens that user's
 * home page. Tapping the praise count passes the row's data to an OnPraiseListener, if one is set.
 */
package refactor.business.dub.cooperation.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;

import com.fz.peiyin.R;

import pl.droidsonroids.gif.GifTextView;

import refactor.business.FZHeadIconHelper;
import refactor.business.FZIntentCreator;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZVipViewUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class HistoryVH extends FZBaseViewHolder<Object> {

    @BindView(R.id.view_line)
    View      mViewLine;
    @BindView(R.id.img_rank)
    ImageView mImgRank;
    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.tv_rank)
    TextView  mTvRank;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.tv_name)
    GifTextView  mTvName;
    @BindView(R.id.tv_time)
    TextView  mTvTime;
    @BindView(R.id.tv_praise)
    TextView  mTvPraise;

    /**
     * Indexed by pos - 1, so positions 1, 2 and 3 map to gold, silver and copper.
     */
    private int[] rankIcons = {R.drawable.dubbing_icon_gold, R.drawable.dubbing_icon_silver, R.drawable
            .dubbing_icon_copper};
    private OnPraiseListener praiseListener;

    public void setOnPraiseListener(OnPraiseListener praiseListener) {
        this.praiseListener = praiseListener;
    }

    @Override
    public void updateView(Object object, int pos) {
        final HistoryCooperation historyCooperation = (HistoryCooperation) object;

        FZVipViewUtils.setVipTextStyleWithColorAndFlags(mTvName, historyCooperation.isGeneralVip(), historyCooperation.isSVip(), R.color.c4);
        FZHeadIconHelper.setHeadIconFrom(mImgIcon,historyCooperation);

        mTvName.setText(historyCooperation.nickname);

        // the top three ranks show a medal icon instead of the number
        if (pos > 3) {
            mImgRank.setVisibility(View.GONE);
            mTvRank.setVisibility(View.VISIBLE);
        } else {
            // Expects pos to start at 1; for example, pos 2 reads rankIcons[1], the silver medal.
            mImgRank.setImageResource(rankIcons[pos - 1]);
            mImgRank.setVisibility(View.VISIBLE);
            mTvRank.setVisibility(View.GONE);
        }

        // The number is set even when its view is hidden, so the text is always current for the
        // row's position.
        mTvRank.setText(String.valueOf(pos));
        mTvPraise.setText(String.valueOf(historyCooperation.supports));
        mTvTime.setText(historyCooperation.create_time);
        FZImageLoadHelper.create().loadImage(mContext, mImgHead, historyCooperation.avatar);
        // Only the first row hides its divider line.
        mViewLine.setVisibility(pos == 1 ? View.GONE : View.VISIBLE);
        mImgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the uid captured by the final local, so the click opens the home page of
                // the user shown in this row.
                mContext.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mContext, historyCooperation.uid));
            }
        });

        mTvPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, praise taps are ignored.
                if (praiseListener != null)
                    praiseListener.onPraise(historyCooperation);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_history_cooperation;
    }

    /**
     * Callback that receives the tapped row's HistoryCooperation when its praise count is clicked.
     */
    public interface OnPraiseListener {
        void onPraise(HistoryCooperation historyCooperation);
    }
}
