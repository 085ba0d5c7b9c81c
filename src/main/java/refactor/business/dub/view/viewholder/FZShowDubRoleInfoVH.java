/*
 * Fills a card with the one or two cooperators of a dubbing work, the originator in row A and the
 * partner in row B, and turns avatar and follow taps into navigation, a listener callback and a
 * tracked click. updateView stores the DubbingArt that the click handler later reads, so it must
 * run before any tap is handled. The host supplies a RoleInfoListener at construction and adds the
 * card with attachTo or inflateInto, which inflate the layout, pass it to bindView and add the
 * item view to the container.
 */
package refactor.business.dub.view.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import refactor.business.FZIntentCreator;
import refactor.business.dub.presenter.TrackHelper;
import refactor.business.login.model.FZUser;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;

/**
 * 描述：秀场-配音详情-配音名片
 */
public class FZShowDubRoleInfoVH extends FZBaseViewHolder<DubbingArt> {

    @BindView(R.id.img_head_a)
    AvatarView mImgHeadA;
    @BindView(R.id.tv_name_a)
    TextView mTvNameA;
    @BindView(R.id.tv_dub_name_a)
    TextView mTvDubNameA;
    @BindView(R.id.tv_follow_a)
    TextView mTvFollowA;
    @BindView(R.id.img_head_b)
    AvatarView mImgHeadB;
    @BindView(R.id.tv_name_b)
    TextView mTvNameB;
    @BindView(R.id.tv_dub_name_b)
    TextView mTvDubNameB;
    @BindView(R.id.tv_follow_b)
    TextView mTvFollowB;
    @BindView(R.id.layout_role_b)
    View mLayoutRoleB;
    /**
     * Last work passed to updateView; the click handler reads the originator, the partner and the
     * cooperation mode from it.
     */
    private DubbingArt dubbingArt;

    /**
     * Receives follow taps; it is called without a null check, so it must be non-null for either
     * follow button to work.
     */
    private RoleInfoListener listener;

    public FZShowDubRoleInfoVH(RoleInfoListener listener) {
        this.listener = listener;
    }

    // Inflates the layout into the parent and adds the item view to it
    public void attachTo(ViewGroup parent) {
        // Inflating with attachToRoot false keeps the view out of the parent until addView, so it
        // is added exactly once.
        bindView(LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false));
        parent.addView(getItemView());
    }

    @Override
    public void updateView(DubbingArt dubbingArt, int position) {
        this.dubbingArt = dubbingArt;

        DubbingArt.Cooperator cooperator1 = dubbingArt.originator;
        DubbingArt.Cooperator cooperator2 = dubbingArt.partner;

        FZUser user = FZLoginManager.getInstance().getUser();

        // The follow button is hidden when the logged-in user's string uid equals the originator's
        // uid, so no one is offered a follow on their own row.
        mTvFollowA.setVisibility(user.getStringUid().equals(cooperator1.uid) ? View.GONE : View.VISIBLE);
        mTvFollowA.setText(cooperator1.isFollowing() ? R.string.followed : R.string.follow);
        mTvNameA.setText(cooperator1.nickname);
        // A show_role of 0 makes the dub_s label use the text_all string instead of
        // show_role_name; any other value uses the cooperator's own role name.
        mTvDubNameA.setText(mContext.getString(R.string.dub_s, cooperator1.show_role == 0 ? mContext.getString(R.string.text_all) : cooperator1.show_role_name));
        mImgHeadA.setAvatarAndFrame(cooperator1.avatar, cooperator1.avatar_frame);

        // For an origin cooperation, row B is only hidden; its views keep whatever values an
        // earlier update set.
        if (dubbingArt.isOriginCooperation()) {
            mLayoutRoleB.setVisibility(View.GONE);
        } else {
            mLayoutRoleB.setVisibility(View.VISIBLE);
            mTvDubNameB.setText(mContext.getString(R.string.dub_s, cooperator2.show_role_name));
            mTvNameB.setText(cooperator2.nickname);
            mTvFollowB.setVisibility(user.getStringUid().equals(cooperator2.uid) ? View.GONE : View.VISIBLE);
            mTvFollowB.setText(cooperator2.isFollowing() ? R.string.followed : R.string.follow);
            mImgHeadB.setAvatarAndFrame(cooperator2.avatar, cooperator2.avatar_frame);
        }
    }

    @OnClick({R.id.img_head_a, R.id.img_head_b, R.id.tv_follow_a, R.id.tv_follow_b})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_a:
                mContext.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mContext, String.valueOf(dubbingArt.originator.uid)));
                // The click_location parameter is put before trackCurrentPage so the tracked page
                // event carries this label.
                TrackHelper.getInstance().getParams().put("click_location", "发起人头像");
                TrackHelper.getInstance().trackCurrentPage();
                break;

            case R.id.img_head_b:
                // Matches the hidden row B: a tap on the partner avatar does nothing when the work
                // is an origin cooperation.
                if (!dubbingArt.isOriginCooperation()) {
                    mContext.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mContext, String.valueOf(dubbingArt.partner.uid)));
                    TrackHelper.getInstance().getParams().put("click_location", "其他人头像");
                    TrackHelper.getInstance().trackCurrentPage();
                }
                break;

            case R.id.tv_follow_a:
                // The holder changes neither the follow state nor the button text here; both
                // change only when updateView runs again with new data.
                listener.onFollowClick(dubbingArt.originator);
                TrackHelper.getInstance().getParams().put("click_location", "关注");
                TrackHelper.getInstance().trackCurrentPage();
                break;

            case R.id.tv_follow_b:
                listener.onFollowClick(dubbingArt.partner);
                TrackHelper.getInstance().getParams().put("click_location", "关注");
                TrackHelper.getInstance().trackCurrentPage();
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_show_dub_role_info;
    }

    /**
     * Same steps as attachTo: inflate without attaching, bind, then add the item view once.
     */
    public void inflateInto(ViewGroup container) {
        bindView(LayoutInflater.from(container.getContext()).inflate(getLayoutResId(), container, false));
        container.addView(getItemView());
    }

    public interface RoleInfoListener {
        void onFollowClick(DubbingArt.Cooperator cooperator);
    }
}
