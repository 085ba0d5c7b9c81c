/*
 * Binds one cooperative dubbing to a header row that shows both partners, the creation time, play
 * count, praise state and reward users. updateView stores the DubbingArt in dubbingArt, and
 * onViewClicked later reads that stored value to open a partner's home page or to start
 * FZDubbingActivity for dubbing with that partner. show_role decides which of the dubbing's two
 * roles appears on side A, and the click handlers pick the role to dub from the same value.
 */
package refactor.business.dub.cooperation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.data.bean.RewardInfo;
import com.prilavex.peiyin.database.course.Course;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;
import java.util.Locale;

import refactor.business.FZIntentCreator;
import refactor.business.dub.dubbing.FZDubbingActivity;
import refactor.business.dub.dubbing.FZDubbingActivityExtra;
import refactor.business.login.model.FZUser;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class CooperationHeadVH extends FZBaseViewHolder<Object> {

    @BindView(R.id.img_head_a)
    ImageView mImgHeadA;
    @BindView(R.id.tv_name_a)
    TextView mTvNameA;
    @BindView(R.id.tv_dub_name_a)
    TextView mTvDubNameA;
    @BindView(R.id.tv_cooperate_a)
    TextView mTvCooperateA;
    @BindView(R.id.img_head_b)
    ImageView mImgHeadB;
    @BindView(R.id.tv_name_b)
    TextView mTvNameB;
    @BindView(R.id.tv_dub_name_b)
    TextView mTvDubNameB;
    @BindView(R.id.tv_cooperate_b)
    TextView mTvCooperateB;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_play_count)
    TextView mTvPlayCount;
    @BindView(R.id.tv_praise)
    TextView mTvPraise;
    @BindView(R.id.rv_reward_user)
    RecyclerView mRvRewardUser;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.layout_reward)
    LinearLayout mLayoutReward;
    @BindView(R.id.tv_reward_empty)
    TextView mTvRewardEmpty;
    /**
     * The dubbing from the last updateView; the click handlers read it, and a null update redraws
     * it.
     */
    private DubbingArt dubbingArt;
    private CommonRecyclerAdapter<RewardInfo> rewardAdapter;
    /**
     * Reward users for the horizontal list; the list is shown only when this holds entries.
     */
    private List<RewardInfo> rewardList;

    /**
     * Counts below 10000 print as they are; larger counts are divided by 10000 and shown with one
     * decimal and the 万 suffix, so 9999 stays "9999" and 12345 becomes "1.2万". Locale.CHINA fixes
     * the decimal point as a dot.
     */
    private String formatCount(int count) {
        return count < 10000 ? count + "" :
                String.format(Locale.CHINA, "%.1f", (float) count / 10000) + "万";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_cooperation_head;
    }

    private CooperationHeadListener listener;

    @OnClick({R.id.img_head_a, R.id.tv_cooperate_a, R.id.img_head_b, R.id.tv_cooperate_b,
            R.id.tv_praise, R.id.tv_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_a:
                mContext.startActivity(AptIntent.create(FZIntentCreator.class)
                        .personHomeActivity(mContext, String.valueOf(dubbingArt.uid)));
                break;
            case R.id.tv_cooperate_a:
                // Dubbing with side A's author means taking the other role: show_role 1 gives role
                // 2, and any other value gives role 1.
                int role = dubbingArt.show_role != 1 ? 1 : 2;
                FZDubbingActivityExtra dubbingActivityExtra = new FZDubbingActivityExtra();
                dubbingActivityExtra.role = role;
                dubbingActivityExtra.cooperationId = String.valueOf(dubbingArt.id);
                dubbingActivityExtra.cooperationUid = String.valueOf(dubbingArt.uid);
                dubbingActivityExtra.courseId = String.valueOf(dubbingArt.course_id);
                // Both join paths pass the dubbing's own audio as cooperationAudio; only the id,
                // uid and name differ between the sides.
                dubbingActivityExtra.cooperationAudio = dubbingArt.audio;
                dubbingActivityExtra.cooperationName = dubbingArt.nickname;
                dubbingActivityExtra.from = "合作配音";
                FZDubbingActivity.createJump(mContext, dubbingActivityExtra).start();
                break;
            case R.id.img_head_b:
                // For an original-film cooperation, side B is the film and not a user, so there is
                // no home page to open.
                if (!dubbingArt.isOriginCooperation()) {
                    mContext.startActivity(AptIntent.create(FZIntentCreator.class)
                            .personHomeActivity(mContext,
                                    String.valueOf(dubbingArt.cooperate_uid)));
                }
                break;
            case R.id.tv_cooperate_b:

                // Mirror of the side A case: show_role 1 gives role 1, and any other value gives
                // role 2, with the cooperator's id, uid and nickname in place of the author's.
                role = dubbingArt.show_role == 1 ? 1 : 2;
                dubbingActivityExtra = new FZDubbingActivityExtra();
                dubbingActivityExtra.role = role;
                dubbingActivityExtra.cooperationId = String.valueOf(dubbingArt.cooperate_id);
                dubbingActivityExtra.cooperationUid = String.valueOf(dubbingArt.cooperate_uid);
                dubbingActivityExtra.courseId = String.valueOf(dubbingArt.course_id);
                dubbingActivityExtra.cooperationAudio = dubbingArt.audio;
                dubbingActivityExtra.cooperationName = dubbingArt.cooperate_nickname;
                dubbingActivityExtra.from = "合作配音";
                FZDubbingActivity.createJump(mContext, dubbingActivityExtra).start();

                break;
            // Count and praise taps go to the host through listener, when one is set.
            case R.id.tv_count:
                if (listener != null) {
                    listener.onCountClick();
                }
                break;
            case R.id.tv_praise:
                if (listener != null) {
                    listener.onPraiseClick();
                }
                break;
        }
    }

    @Override
    public void updateView(Object data, int position) {

        // A null item reuses the dubbing from the previous call, so the row can be redrawn without
        // passing the data again.
        if (data == null) {
            data = dubbingArt;
        }

        FZUser user = FZLoginManager.getInstance().getUser();
        // The cast assumes every item given to this holder is a DubbingArt.
        DubbingArt artData = (DubbingArt) data;
        dubbingArt = artData;

        Course.Role roleA, roleB;
        // Side A always shows the role chosen by show_role: a value of 1 keeps rolea on A and
        // roleb on B, and any other value swaps them.
        if (dubbingArt.show_role == 1) {
            roleA = dubbingArt.rolea;
            roleB = dubbingArt.roleb;
        } else {
            roleA = dubbingArt.roleb;
            roleB = dubbingArt.rolea;
        }

        // A join button is hidden when that side belongs to the logged-in user. Side A compares
        // numeric uids; side B compares getStringUid() with cooperate_uid.
        mTvCooperateA.setVisibility(artData.uid == user.uid ? View.GONE : View.VISIBLE);

        mTvNameA.setText(dubbingArt.nickname);
        mTvDubNameA.setText(mContext.getString(R.string.dub_s, roleA.name));
        FZImageLoadHelper.create().load(mContext, mImgHeadA, dubbingArt.avatar);

        mTvDubNameB.setText(mContext.getString(R.string.dub_s, roleB.name));
        // Original-film cooperations have no partner user, so side B shows the film-original
        // label, a boy head when roleB.sex is 1 and a girl head otherwise, and no join button.
        if (dubbingArt.isOriginCooperation()) {
            mTvNameB.setText(R.string.film_original);
            mImgHeadB.setImageResource(roleB.sex == 1 ? R.drawable.head_role_boy : R.drawable.head_role_girl);
            mTvCooperateB.setVisibility(View.GONE);
        } else {
            mTvNameB.setText(dubbingArt.cooperate_nickname);
            FZImageLoadHelper.create().load(mContext, mImgHeadB, dubbingArt.cooperate_avatar);
            mTvCooperateB.setVisibility(user.getStringUid()
                    .equals(dubbingArt.cooperate_uid) ? View.GONE : View.VISIBLE);
        }

        mTvTime.setText(dubbingArt.create_time);
        mTvPlayCount.setText(mContext.getString(R.string.d_play, dubbingArt.views));
        mTvPraise.setText(formatCount(dubbingArt.supports));

        // A praised dubbing gets the selected state, the pressed icon and color c1; otherwise it
        // gets color c5 and the plain icon.
        mTvPraise.setSelected(dubbingArt.isPraised());
        if (dubbingArt.isPraised()) {
            mTvPraise.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.dubbing_icon_like_pressed, 0, 0, 0);
            mTvPraise.setTextColor(ContextCompat.getColor(mContext, R.color.c1));
        } else {
            mTvPraise.setTextColor(ContextCompat.getColor(mContext, R.color.c5));
            mTvPraise.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.dubbing_icon_like, 0, 0, 0);
        }

        // The reward block appears only when the dubbing allows rewards. Inside it, a non-empty
        // rewardList fills the list and sets the count from rewards; otherwise the empty text is
        // shown instead.
        mLayoutReward.setVisibility(dubbingArt.isCanReward() ? View.VISIBLE : View.GONE);

        if (dubbingArt.isCanReward()) {

            if (FZUtils.isListNotEmpty(rewardList)) {

                mTvRewardEmpty.setVisibility(View.GONE);
                mRvRewardUser.setVisibility(View.VISIBLE);

                mTvCount.setText(String.valueOf(dubbingArt.rewards));
                // A new adapter and layout manager are created on every bind while rewards exist.
                rewardAdapter = new CommonRecyclerAdapter<RewardInfo>(rewardList) {
                    @Override
                    public BaseViewHolder<RewardInfo> createViewHolder(int viewType) {
                        return new RewardUserVH();
                    }
                };
                rewardAdapter.setOnItemClickListener(new CommonRecyclerAdapter
                        .OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Tapping a reward user opens that user's home page; a null item is
                        // ignored.
                        RewardInfo info = rewardAdapter.getItem(position);
                        if (info != null) {
                            mContext.startActivity(AptIntent.create(FZIntentCreator.class)
                                    .personHomeActivity(mContext, info.uid));
                        }
                    }
                });

                mRvRewardUser.setLayoutManager(new LinearLayoutManager(mContext,
                        LinearLayoutManager.HORIZONTAL, false));
                mRvRewardUser.setAdapter(rewardAdapter);
            } else {
                mTvRewardEmpty.setVisibility(View.VISIBLE);
                mRvRewardUser.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Host callbacks for taps on the count and praise views.
     */
    public interface CooperationHeadListener {
        void onCountClick();

        void onPraiseClick();
    }

}
