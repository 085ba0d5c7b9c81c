/*
 * Displays one group entry: avatar, name, introduction, member count against the limit, weekly
 * activity and an add button. updateView stores the group's id and type in fields so the add
 * button, which fires later, can open the join-request screen for that group. The divider line
 * starts hidden once views are found.
 */
package refactor.business.group.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.group.ApplyJoinGroupActivity;

import refactor.business.group.model.bean.FZPersonGroup;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZGroupVH extends FZBaseViewHolder<FZPersonGroup.FZPersonGroupItem> {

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
    @BindView(R.id.tv_hot_tag)
    TextView mTvHotTag;

    /**
     * Set only by updateView with a non-null entry; until then groupId is null and groupType is 0.
     */
    private String groupId;
    private int groupType;

    public FZGroupVH(int layoutType) {
    }

    public void hideViewLine() {
        mViewLine.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_group;
    }

    @Override
    public void updateView(FZPersonGroup.FZPersonGroupItem entity, int position) {
        // The hot tag is hidden on every bind, even for a null entry. With a null entry, the other
        // views keep what the previous bind showed.
        mTvHotTag.setVisibility(View.GONE);

        if(entity != null) {
            groupId = entity.id;
            groupType = entity.gtype;
            FZImageLoadHelper.create().loadImage(mContext, mImgHead, entity.image, R.drawable.group_img_grouphead,
                    R.drawable.group_img_grouphead);
            mTvName.setText(entity.name);
            mTvIntroduce.setText(entity.info);
            // Each format string receives the entity's values as arguments: cur_num and limit_num
            // in that order, and weekliveness for the second string.
            mTvLimit.setText(mContext.getString(R.string.group_num_limit, entity.cur_num, entity.limit_num));
            mTvWeekLiveness.setText(mContext.getString(R.string.week_liveness_s, entity.weekliveness));
        }
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        //默认隐藏横线
        hideViewLine();
    }

    @OnClick({R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // When redirectIfGuest returns true, the method returns without opening the join
                // screen.
                if (FZLoginManager.getInstance().redirectIfGuest()) return;
                if(!FZLoginManager.getInstance().redirectIfGuest()) {
                    ApplyJoinGroupActivity.createJump(mContext)
                            .putGroupId(groupId)
                            .putGroupType(groupType)
                            .start();
                }
                break;
        }

    }
}
