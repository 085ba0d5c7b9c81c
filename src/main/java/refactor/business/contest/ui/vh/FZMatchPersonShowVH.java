/*
 * Fills one contest entry in a person's works: cover image, ranking, hot score, shares, score,
 * likes and an optional award label. updateView keeps the bound FZContestShow so a tap on the
 * cover can open its show_url in WebViewActivity. A tap on the award label opens the certificate
 * screen for the contest and user ids passed to the constructor.
 */
package refactor.business.contest.ui.vh;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.space.webview.WebViewActivity;

import refactor.business.contest.data.javabean.FZContestShow;
import refactor.business.contest.ui.FZContestCertificateActivity;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * 赛事作品展示
 */

public class FZMatchPersonShowVH extends FZBaseViewHolder<FZContestShow> {
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.tvranking)
    TextView tvranking;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_support)
    TextView tvSupport;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    String userId;
    String contestId;
    /**
     * Item from the latest updateView; onClick reads its URL and course title from here.
     */
    FZContestShow show;

    public FZMatchPersonShowVH(String contestId, String userId) {
        this.contestId = contestId;
        this.userId = userId;
    }

    @Override
    public void updateView(FZContestShow fzContestShow, int i) {
        show = fzContestShow;
        //配音封面
        FZImageLoadHelper.create().loadImage(mContext, imgCover, fzContestShow.pic);
        //排名
        tvranking.setText("排名 " + fzContestShow.match_rank_num);
        //热点
        tvHot.setText(fzContestShow.match_score);
        //分享
        tvShare.setText(fzContestShow.shares + "");
        //评分
        tvScore.setText(fzContestShow.score + "分");
        //点赞
        tvSupport.setText(fzContestShow.supports + "");
        // 获奖情况
        if (!TextUtils.isEmpty(fzContestShow.match_rank_title)) {
            // The award label shows only when match_rank_title is non-empty; a GONE view receives
            // no taps, so the certificate link is reachable only for ranked entries.
            tvReward.setText(fzContestShow.match_rank_title);
            tvReward.setVisibility(View.VISIBLE);
        } else {
            tvReward.setVisibility(View.GONE);
        }
    }

    /**
     * The generated binding routes both ids here; any other id falls through the switch with no
     * action.
     */
    @OnClick({R.id.img_cover, R.id.tv_reward})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cover:
                //跳转webview
                mContext.startActivity(WebViewActivity.createIntent(mContext, show.show_url, show.course_title));
                break;
            // Passes the user id under key_user_id together with the contest id, both fixed at
            // construction rather than taken from the item.
            case R.id.tv_reward:
                //跳转证书
                FZContestCertificateActivity.jumpBasic(mContext).putString("key_user_id", userId).putContestId(contestId).start();
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_match_person_detail;
    }
}
