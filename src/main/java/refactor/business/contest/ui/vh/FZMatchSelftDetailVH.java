/*
 * Header row for a contest the user created. updateView uses the contest's numeric status and
 * finish flag to set the status text and to decide which of the share, edit, delete, invite-code
 * and detail views show. Clicks go either to the CoverClickListener supplied by the host, to
 * activities launched directly, or to a toast. Fields are bound by annotation, except markImage,
 * which findView looks up itself. onClick reads the detail stored by updateView, so an update must
 * come first.
 */
package refactor.business.contest.ui.vh;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.ShareUtils;

import refactor.business.contest.data.javabean.FZContestDetail;
import refactor.business.contest.ui.FZContestCreateActivity;
import refactor.business.contest.ui.FZJoinedPersonActivity;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZToast;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZMatchSelftDetailVH extends FZBaseViewHolder<FZContestDetail> implements View.OnClickListener {
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.contest_title)
    TextView contestTitle;
    @BindView(R.id.person_count)
    TextView personCount;
    @BindView(R.id.invite_code)
    TextView inviteCode;
    @BindView(R.id.mTvShare)
    TextView mTvShare;
    /**
     * Not annotated, so findView wires it and registers this holder as its listener, which is how
     * the mImageMark case in onClick is reached.
     */
    ImageView markImage;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.layout_right_detail)
    LinearLayout layoutRightDetail;
    @BindView(R.id.edit_contest)
    TextView editContest;
    @BindView(R.id.delete_contest)
    TextView deleteContest;
    @BindView(R.id.layout_invite_code)
    RelativeLayout layoutInviteCode;
    /**
     * Last contest shown, and read by every click case.
     */
    FZContestDetail detail;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    CoverClickListener listener;

    public FZMatchSelftDetailVH(CoverClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(FZContestDetail detail, int position) {
        // A null detail leaves both the views and the stored detail unchanged.
        if (detail == null) {
            return;
        }
        this.detail = detail;
        contestTitle.setText(detail.title);
        FZImageLoadHelper.create().loadImage(mContext, imgCover, detail.pic_url);
        // Count and suffix are concatenated, e.g. 12 gives "12人参赛".
        personCount.setText(detail.join_nums + "人参赛");
        tvStatus.setText(detail.getStatus());
        // Share shows only for an unfinished contest whose status is 1.
        mTvShare.setVisibility((!detail.isFinish() && detail.status == 1) ? View.VISIBLE : View.GONE);
        // Status 0 shows edit only, status 1 shows neither, and any other value, such as -1, shows
        // both edit and delete.
        if (detail.status == 0) {
            editContest.setVisibility(View.VISIBLE);
            deleteContest.setVisibility(View.GONE);
        } else if (detail.status == 1) {
            deleteContest.setVisibility(View.GONE);
            editContest.setVisibility(View.GONE);
        } else {
            deleteContest.setVisibility(View.VISIBLE);
            editContest.setVisibility(View.VISIBLE);
        }
        // Being finished overrides the table above: with status 1 and finished, delete shows, edit
        // hides and share is already hidden.
        if (detail.isFinish()) {
            tvStatus.setText("已结束");
            deleteContest.setVisibility(View.VISIBLE);
            editContest.setVisibility(View.GONE);
        }
        // A null or empty code hides the whole invite-code row.
        if (!TextUtils.isEmpty(detail.code)) {
            inviteCode.setText("大赛编码：" + detail.code);
            layoutInviteCode.setVisibility(View.VISIBLE);
        } else {
            layoutInviteCode.setVisibility(View.GONE);
        }
        // The detail link shows only for status -1.
        tvDetail.setVisibility(detail.status == -1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void findView(View rootView) {
        super.findView(rootView);
        // Cast fails if the layout gives this id a view that is not an ImageView.
        markImage = (ImageView) rootView.findViewById(R.id.mImageMark);
        markImage.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_match_self_detail;
    }

    /**
     * Six ids are bound by annotation, and mImageMark reaches this method through findView.
     */
    @OnClick({R.id.img_cover, R.id.mTvShare, R.id.person_count, R.id.edit_contest,
            R.id.delete_contest, R.id.tv_detail})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cover:
                if (listener != null) {
                    listener.onCoverClick(detail);
                }
                break;
            case R.id.mTvShare:
                // Builds the invite text from the contest code, the app name resource and the
                // title, then hands it to the platform share.
                String shareMsg = "复制这段文字[" + detail.code + "],打开\""
                        + mContext.getResources().getString(R.string.qpy_app_name) + "\"即可参加" + detail.title + "配音大赛";
                ShareUtils.shareText(mContext, shareMsg);
                break;
            case R.id.person_count:
                // Group contests also pass their groups to the participant screen.
                if (detail.isGroup()) {
                    mContext.startActivity(FZJoinedPersonActivity.createGroupIntent
                            (mContext, detail.groups, detail.id));
                } else {
                    mContext.startActivity(FZJoinedPersonActivity.createIntent(mContext, detail.id));
                }
                break;
            case R.id.mImageMark:
                FZToast.show(mContext, "创建大赛后会自动生成大赛编码，参赛者可在“我参加的”页面输入大赛编码参加大赛");
                break;
            case R.id.edit_contest:
                // Edit opens only when isEditable allows it. The cast requires mContext to be an
                // Activity, and the result arrives there with request code 8080.
                if (detail.isEditable()) {
                    FZContestCreateActivity.jumpBasic(mContext)
                            .putContestId(detail.id)
                            .startForResult((Activity) mContext, 8080);
                }
                break;
            case R.id.delete_contest:
                if (listener != null) {
                    // Delete passes only the contest id, and the listener performs the removal.
                    listener.onDeleteClick(detail.id);
                }
                break;
            case R.id.tv_detail:
                if (listener != null) {
                    listener.onDetailClick(detail);
                }
                break;
        }
    }

    public interface CoverClickListener {
        void onCoverClick(FZContestDetail detail);

        void onDeleteClick(String detailId);

        void onDetailClick(FZContestDetail detail);
    }
}
