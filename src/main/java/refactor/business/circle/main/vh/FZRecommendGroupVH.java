/*
 * Shows an invited-group card built from an FZCircleRecommendGroup: its image, name, a level-based
 * invitation line and a member count. Taps on close or join go to an optional listener. A join tap
 * also opens the application page for the group last passed to updateView.
 */
package refactor.business.circle.main.vh;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.group.ApplyJoinGroupActivity;

import refactor.business.circle.main.bean.FZCircleRecommendGroup;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZRecommendGroupVH extends FZBaseViewHolder<FZCircleRecommendGroup> {
    public interface OnClickListener {
        void onJoinApplyClick(View view);
        void onCloseClick(View view);
    }

    private OnClickListener clickListener;

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @BindView(R.id.mImageIcon)
    ImageView mImageIcon;
    @BindView(R.id.mTvGroupName)
    TextView mTvGroupName;
    @BindView(R.id.mTvGroupDesc)
    TextView mTvGroupDesc;
    @BindView(R.id.mLayoutJoin)
    ViewGroup mLayoutJoin;
    @BindView(R.id.mTvCurNum)
    TextView mTvCurNum;
    /**
     * Holds the last bound model so a later join tap knows which group to apply to; it is null
     * until updateView runs.
     */
    private FZCircleRecommendGroup recommendGroup;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_office_group_recommend;
    }

    @Override
    public void updateView(FZCircleRecommendGroup recommendGroup, int position) {
        this.recommendGroup = recommendGroup;
        FZImageLoadHelper.create().loadImage(mContext, mImageIcon, recommendGroup.image);
        mTvGroupName.setText(recommendGroup.name);
        // Inserts the group's level into a fixed invitation text inside a font color tag, and
        // Html.fromHtml renders that markup as styled text.
        mTvGroupDesc.setText(Html.fromHtml("检测到你所处阶段是 <font color='#4319541'>"+recommendGroup.getGlevel()+"</font>特邀请你加入我们，一起进来开启新人party~"));
        // The join_count string must hold a format specifier that accepts cur_num's type, or
        // String.format throws.
        mTvCurNum.setText(String.format(mContext.getResources().getString(R.string.join_count), recommendGroup.cur_num));
    }

    /**
     * A close tap only notifies the listener. A join tap notifies the listener and then opens the
     * apply page even when no listener is set.
     */
    @OnClick({R.id.mImageClose, R.id.mLayoutJoin})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mImageClose) {
            if (clickListener != null) {
                clickListener.onCloseClick(view);
            }

        } else if (id == R.id.mLayoutJoin) { 
            if (clickListener != null) { 
                clickListener.onJoinApplyClick(view); 
            }
            // open the join application page for this group
            if (recommendGroup != null) {
                ApplyJoinGroupActivity.createJump(mContext)
                                    .putGroupId(recommendGroup.group_id)
                                    .putGroupType(recommendGroup.gtype)
                                    .start();
            }
        }
    }
}
