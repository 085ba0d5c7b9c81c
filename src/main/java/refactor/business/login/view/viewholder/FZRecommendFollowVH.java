/*
 * Draws one recommended user with avatar, remark name or nickname, dub and fan counts, VIP text
 * style and badges. A tap on the row toggles whether that user will be followed. Each bind marks
 * the row selected, and each toggle flips followView and the item's select flag, changes the
 * shared FZRecommendFollowFragment.followCount and passes the new total to the presenter.
 * Deselecting is refused while the count is 1.
 */
package refactor.business.login.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import pl.droidsonroids.gif.GifTextView;

import refactor.FZApplicationCompat;
import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.business.login.contract.FZRecommendFollowContract;
import refactor.business.login.view.FZRecommendFollowFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZToast;
import refactor.common.utils.FZVipViewUtils;
import refactor.service.db.dao.FZRemarkDao;

/**
 * 一键关注的子view
 */
public class FZRecommendFollowVH extends FZBaseViewHolder<FZFriendInfo> {
    @BindView(R.id.userHeadIcon)
    ImageView               userHeadIcon;
    @BindView(R.id.img_icon)
    ImageView               imgIcon;
    @BindView(R.id.user_name)
    GifTextView             userName;
    @BindView(R.id.tv_dub_count)
    TextView                tvDubCount;
    @BindView(R.id.tv_fans_count)
    TextView                tvFansCount;
    @BindView(R.id.follow_view)
    ImageView               followView;
    @BindView(R.id.firstline)
    LinearLayout            firstline;
    @BindView(R.id.secondline)
    LinearLayout            secondline;
    @BindView(R.id.view_line)
    View                    viewLine;
    @BindView(R.id.recommend_follow)
    LinearLayout            recommendFollow;
    @BindView(R.id.mark_area)
    TextView                tv_area;
    @BindView(R.id.mark_talent)
    TextView                tv_talent;
    @BindView(R.id.mark_tag)
    TextView                tv_tag;
    @BindView(R.id.mark_good_teacher)
    TextView                tv_good_teacher;
    @BindView(R.id.mark_v)
    ImageView mark_big_v;
    private FZRecommendFollowContract.Presenter mPresenter;   //presenter对象

    public FZRecommendFollowVH(FZRecommendFollowContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void updateView(final FZFriendInfo item, int position) {
        // All badges are hidden first, so a recycled row shows only the marks that belong to its
        // current item.
        mark_big_v.setVisibility(View.GONE);
        tv_good_teacher.setVisibility(View.GONE);
        tv_area.setVisibility(View.GONE);
        tv_tag.setVisibility(View.GONE);
        tv_talent.setVisibility(View.GONE);
        // Only the row at position 4 hides its divider line; every other position shows it.
        if (position == 4) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
        ImageLoadHelper.getInstance().loadImage(mContext, userHeadIcon, item.avatar);
        // The displayed name comes from FZRemarkDao for this uid, which is also given the
        // nickname.
        userName.setText(FZRemarkDao.getInstance().getRemarkNameById(item.uid, item.nickname));

        tvDubCount.setText("配音：" + item.shows);
        tvFansCount.setText("粉丝：" + item.fans);
        FZVipViewUtils.setVipTextStyleWithFlags(userName, item.isGeneralVip(), item.isSVip());
        // Clears any click listener left on the name from an earlier use of this row.
        userName.setOnClickListener(null);

        // dvType 1 shows the big V image and 2 shows the good-teacher label; any other value shows
        // neither.
        if (item.getDvType() == 1) {
            mark_big_v.setVisibility(View.VISIBLE);
        } else if (item.getDvType() == 2) {
            tv_good_teacher.setVisibility(View.VISIBLE); // 好老师
        }

        if (item.isSameArea()) {
            tv_area.setVisibility(View.VISIBLE);
        }

        if (item.isSameTag()) {
            tv_tag.setVisibility(View.VISIBLE);
        }
        if (item.isTalent()) {
            tv_talent.setVisibility(View.VISIBLE);
        }

        // Every bind selects the row again, on screen and in item.select, whatever its state was
        // before. followCount is not changed here, which is why resetFollowCount sets the count
        // and rebinds the rows together.
        followView.setSelected(true);
        item.select = true;
        recommendFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked from 5: four deselects bring followCount down to 1. A fifth deselect only
                // shows the toast, and the row stays selected. Selecting a row again raises the
                // count to 2.
                if (followView.isSelected()) {
                    if (FZRecommendFollowFragment.followCount == 1) {
                        FZToast.show(FZApplicationCompat.getContext(), "亲，最少关注1个好友，方可成功关注哟~");
                    } else {
                        followView.setSelected(false);
                        item.select = false;
                        FZRecommendFollowFragment.followCount--;
                    }
                } else {
                    followView.setSelected(true);
                    item.select = true;
                    FZRecommendFollowFragment.followCount++;
                }
                // The presenter receives the count after every tap, including a refused tap where
                // the count did not change.
                mPresenter.updateFollowCount(FZRecommendFollowFragment.followCount);
            }
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_follow_item;
    }


}
