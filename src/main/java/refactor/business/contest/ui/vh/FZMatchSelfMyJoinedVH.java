/*
 * Shows one contest the user has joined: its cover image, its title and a status line from
 * timeString. Fields and the click handler are bound by annotation. Tapping the cover opens the
 * contest's web page, and tapping contestArt opens the show list for the contest's group, id and
 * type. onClick reads the contest stored by updateView.
 */
package refactor.business.contest.ui.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.space.webview.WebViewActivity;

import refactor.business.contest.data.javabean.FZContestMyJoined;
import refactor.business.contest.ui.FZMatchShowListActivity;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZMatchSelfMyJoinedVH extends FZBaseViewHolder<FZContestMyJoined> {
   @BindView(R.id.img_cover)
   ImageView imgCover;
    @BindView(R.id.contest_title)
    TextView contestTitle;
    @BindView(R.id.contest_art)
    TextView contestArt;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Set by updateView, and onClick relies on it, so a tap before the first update would
     * dereference null.
     */
    FZContestMyJoined contest;

    @Override
    public void updateView(FZContestMyJoined contest, int position) {
        this.contest = contest;

        // mContext is the holder's context from the base class.
        FZImageLoadHelper.create().loadImage(mContext, imgCover, contest.pic_url);
        contestTitle.setText(contest.title);
        tvStatus.setText(contest.timeString());

    }


    @Override
    public int getLayoutResId() {
        return R.layout.fz_vh_contest_my_joined;
    }

    /**
     * Both ids go to this one method, which tells them apart by view id.
     */
    @OnClick({R.id.img_cover, R.id.contest_art})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cover:
                mContext.startActivity(WebViewActivity.createIntent(mContext, contest.html_url, contest.title));
                break;
            case R.id.contest_art:
                // The builder collects group id, contest id and type before start launches the
                // list screen.
                FZMatchShowListActivity.createJump(mContext)
                        .putGroupId(contest.group_id)
                        .putContestId(contest.match_id)
                        .putType(contest.match_type)
                        .start();
                break;
        }
    }
}
