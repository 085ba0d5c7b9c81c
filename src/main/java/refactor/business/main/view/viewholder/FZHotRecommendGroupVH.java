/*
 * Shows a group card with avatar, name, introduction, member count and weekly liveness, and lets
 * the user apply to join it. updateView stores the group's id and type. The join tap, bound
 * through ButterKnife to tv_add, then uses them to open ApplyJoinGroupActivity and records the
 * action through the search presenter. The divider line is hidden once, right after the views are
 * found.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.group.ApplyJoinGroupActivity;

import refactor.business.main.contract.FZSearchContract$Presenter;
import refactor.business.main.model.bean.FZHotSearchGroup;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZHotRecommendGroupVH extends FZBaseViewHolder<FZHotSearchGroup> {


    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_introduce)
    TextView mTvIntroduce;
    @BindView(R.id.tv_limit)
    TextView mTvLimit;
    @BindView(R.id.tv_week_liveness)
    TextView mTvWeekLiveness;
    @BindView(R.id.view_line)
    View mViewLine;

    private String groupId;
    private int groupType;

    private FZSearchContract$Presenter presenter;

    public FZHotRecommendGroupVH(FZSearchContract$Presenter presenter) {
        this.presenter = presenter;
    }

    public void hideViewLine(){
        mViewLine.setVisibility(View.GONE);
    }

    @Override
    public void updateView(FZHotSearchGroup item, int pos) {
        // A null item leaves the previous content and stored group id in place.
        if (null == item) {
            return;
        }
        this.groupId = item.id;
        this.groupType = item.gtype;
        FZImageLoadHelper.create()
                .loadImage(mContext,mImgHead, item.image, R.drawable.group_img_grouphead, R.drawable.group_img_grouphead);
        mTvName.setText(item.name);
        mTvIntroduce.setText(item.info);
        // Member count is formatted as current number then limit into the group_num_limit string.
        mTvLimit.setText(mContext.getString(R.string.group_num_limit, item.cur_num, item.limit_num));
        mTvWeekLiveness.setText(mContext.getString(R.string.week_liveness_s, item.weekliveness));
    }

    @Override
    public void findView(View rootView) {
        super.findView(rootView);
        hideViewLine();
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_add) {
            // Guests are redirected and the tap ends here, so nothing is recorded for them.
            if (FZLoginManager.getInstance().redirectIfGuest()){
                return;
            }
            if (!FZLoginManager.getInstance().redirectIfGuest()){
                ApplyJoinGroupActivity.createJump(mContext)
                        .putGroupId(groupId)
                        .putGroupType(groupType)
                        .start();
            }
            // Each tap that passes the guest check records this keyword with the stored group id.
            presenter.recordKeyword("加入圈子", groupId);
        }
    
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_group;
    }
}
