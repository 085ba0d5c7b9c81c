/*
 * Shows the initiator's header (avatar, nickname, fans count, role) above a paged list of dubs for
 * the same cooperation show, and lets the user start a cooperative dub. The presenter pushes the
 * initiator through showInitiator. The avatar click and startCooperation dereference initiator, so
 * they need that call first. Rows are drawn by FZShowDubedRoleItemVH, and tapping one opens that
 * dub's show page.
 */
package refactor.business.dub.cooperation.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;

import refactor.business.FZIntentCreator;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.dub.dubbing.FZDubbingActivity;
import refactor.business.dub.dubbing.FZDubbingActivityExtra;
import refactor.business.dub.model.bean.FZShowDubedRole;
import refactor.business.dub.view.ChooseRoleDialog;
import refactor.business.dub.view.viewholder.FZShowDubedRoleItemVH;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZVipViewUtils;

public class CooperationListFragment extends FZListDataFragment<CooperationListPresenter, FZShowDubedRole> implements CooperationListContract$View, View.OnClickListener {

    private ImageView avatarView;
    private TextView nicknameView, fansCountView, roleView;
    private ViewGroup listLayout;
    private CooperationInitiator initiator;

    @Override
    protected View inflateContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fz_fragment_cooperation_list, container, false);
        avatarView = (ImageView) view.findViewById(R.id.img_avatar);
        nicknameView = (TextView) view.findViewById(R.id.tv_nickname);
        fansCountView = (TextView) view.findViewById(R.id.tv_fans_count);
        roleView = (TextView) view.findViewById(R.id.tv_role);
        listLayout = (ViewGroup) view.findViewById(R.id.layout_list);

        // Both clickable views go through the fragment's own onClick, which dispatches on view id.
        view.findViewById(R.id.tv_cooperate).setOnClickListener(this);
        avatarView.setOnClickListener(this);

        return view;
    }

    @Override
    protected void initRefreshView(ViewGroup rootView) {
        // the list goes into the layout's own container, not the given root
        super.initRefreshView(listLayout);
    }

    /**
     * Called from the role dialog; writes the chosen role into the shared extra and then launches
     * dubbing.
     */
    private void startDubbing(FZDubbingActivityExtra dubbingActivityExtra, int role) {
        dubbingActivityExtra.role = role;
        FZDubbingActivity.createJump(mActivity, dubbingActivityExtra).start();
    }

    /**
     * Fills the dubbing extra from the initiator, then chooses the user's role from showRole
     * before launching.
     */
    private void startCooperation() {
        final FZDubbingActivityExtra extra = new FZDubbingActivityExtra();
        extra.courseId = initiator.getCourseId();
        extra.cooperationAudio = initiator.getCooperationAudio();
        extra.cooperationName = initiator.getNickname();
        extra.cooperationUid = initiator.getUid();
        extra.cooperationId = initiator.getCooperationShowId();
        // Fixed source tag handed to the dubbing screen.
        extra.from = "合作配音";
        // The user takes the role the initiator did not dub: showRole 1 gives role 2, and showRole
        // 2 gives role 1.
        if (initiator.getShowRole() == 1) {
            extra.role = 2;
            FZDubbingActivity.createJump(mActivity, extra).start();
        } else if (initiator.getShowRole() == 2) {
            extra.role = 1;
            FZDubbingActivity.createJump(mActivity, extra).start();
        } else if (initiator.getShowRole() == -1) {
            ToastUtils.show(R.string.user_logout_cant_cooperate);
        } else {
            // For any other showRole, the dialog offers roleA and roleB, and the picked role is
            // passed to startDubbing with the same extra.
            new ChooseRoleDialog(mActivity, role -> {
                startDubbing(extra, role);
            }, initiator.getRoleA(), initiator.getRoleB() ,false).show();
        }
    }

    @Override
    protected FZBaseViewHolder<FZShowDubedRole> createItemViewHolder() {
        return new FZShowDubedRoleItemVH();
    }

    @Override
    public void showInitiator(CooperationInitiator initiator) {
        this.initiator = initiator;
        // Loads the avatar cropped to a circle and shows the default avatar drawable while
        // loading and on error.
        ImageLoader.getInstance().display(avatarView, new LoaderOptions()
                .setUrl(initiator.getAvatar())
                .setTransformations(LoaderOptions.Transformation.CIRCLE)
                .setPlaceholderResId(R.drawable.img_default_avatar)
                .setErrorResId(R.drawable.img_default_avatar));
        nicknameView.setText(initiator.getNickname());
        FZVipViewUtils.setVipTextStyleWithColorAndFlags(nicknameView, initiator.isVip(), initiator.isSvip(), R.color.white);
        // Fans count and role go through format string resources rather than being set directly.
        fansCountView.setText(getString(R.string.fans_count, initiator.getFansCount()));
        roleView.setText(getString(R.string.dub_s, initiator.getRole()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_avatar:
                // Uses the initiator set by showInitiator; a tap before that call would hit a null
                // initiator.
                startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mActivity, initiator.getUid()));
                break;
            case R.id.tv_cooperate:
                startCooperation();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onItemClick(View v, int position) {
        // getItem may return null, and such taps are skipped.
        FZShowDubedRole showDubedRole = adapter.getItem(position);
        if (showDubedRole != null) {
            // The dub id is a String parsed to int, so a non-numeric id throws
            // NumberFormatException.
            startActivity(FZShowDubActivity.getOtherShowIntent(Integer.parseInt(showDubedRole.id)));
        }
    }
}
