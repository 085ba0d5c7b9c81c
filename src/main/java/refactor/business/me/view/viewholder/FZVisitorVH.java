/*
 * Shows one FZVisitor row: a divider, the nickname and info text, the fan and show counts, the
 * avatar and the update time. Taps on the avatar, on the detail block or on the arrow go to the
 * FollowListener given at construction, and when that listener is null the taps are ignored.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import refactor.business.me.model.bean.FZVisitor;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZTextShowUtils;

public class FZVisitorVH extends FZBaseViewHolder<FZVisitor> {

    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.tv_fans_count)
    TextView mTvFansCount;
    @BindView(R.id.tv_shows_count)
    TextView mTvShowsCount;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.layout_detail)
    LinearLayout layoutDetail;
    @BindView(R.id.iv_to_detail)
    ImageView ivToDetail;
    /**
     * May be null; each click handler checks it before calling.
     */
    private FollowListener followListener;

    public FZVisitorVH(FollowListener followListener) {
        this.followListener = followListener;
    }

    @Override
    public void updateView(FZVisitor data, int position) {
        // The first row hides its divider line so no separator sits above the top entry; every
        // later row shows it.
        if (position == 0) {
            mViewLine.setVisibility(View.GONE);
        } else {
            mViewLine.setVisibility(View.VISIBLE);
        }

        // The full string is the nickname followed directly by info with no space between, and
        // info is passed again as the part to color with c5.
        FZTextShowUtils.highlightText(data.nickname + data.info, data.info, mTvDetail, mContext.getResources().getColor(R.color.c5));
        // Each count line is a localized label, one space, then the raw number, so 12 fans shows
        // the text_all_fans label, a space, then 12.
        mTvFansCount.setText(mContext.getResources().getString(R.string.text_all_fans) + " " + data.fans);
        mTvShowsCount.setText(mContext.getResources().getString(R.string.text_dubing_art_me_tv) + " " + data.shows);
        ImageLoadHelper.getInstance().load(mContext, mImgHead, data.avatar);
        mTvTime.setText(data.update_time);
        // Listeners are reset on every bind and capture this data, so a recycled row reports the
        // item it currently shows. The detail block and the arrow both call onDetailClick.
        mImgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (followListener != null) {
                    followListener.onHeadClick(data);
                }
            }
        });
        layoutDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (followListener != null) {
                    followListener.onDetailClick(data);
                }
            }
        });
        ivToDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (followListener != null) {
                    followListener.onDetailClick(data);
                }
            }
        });
    }

    /**
     * Has an empty body; FZVisitorHideVH calls it once right after creating each holder.
     */
    public void prepare() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_visitor;
    }

    public interface FollowListener {
        void onHeadClick(FZVisitor item);

        void onDetailClick(FZVisitor item);
    }
}
