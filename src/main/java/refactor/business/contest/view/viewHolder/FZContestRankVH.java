/*
 * Shows one ranking entry: a round avatar, nickname, score, course title and the label for the
 * score type. rankTypeNames holds those labels, indexed by rankType minus one.
 */
package refactor.business.contest.view.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import refactor.business.contest.model.bean.FZContestRank;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * Desc: 大赛排行榜
 */

public class FZContestRankVH extends FZBaseViewHolder<FZContestRank> {
    @BindView(R.id.imgCover)
    ImageView imgCover;
    @BindView(R.id.textVideoName)
    TextView textVideoName;

    public static final String[] rankTypeNames = {"热度", "点赞", "打赏", "评分"};

    @Override
    public void updateView(FZContestRank object, int position) {
        if (object == null) {
            return;
        }
        ImageLoadHelper.getInstance()
                .loadCircle(this, imgCover,
                        object.avatar, R.drawable.img_default_avatar,
                        R.drawable.img_default_avatar);
        textUserName.setText(object.nickname);
        textScore.setText(object.score);
        textVideoName.setText(object.course_title);

        // rankType is clamped into the range 1 to 4 and written back to the bean. Zero or a
        // negative value becomes 1, and 4 or more becomes 4. For example, rankType 3 shows
        // rankTypeNames[2], while 7 is stored as 4 and shows rankTypeNames[3].
        if (object.rankType <= 0) {
            // 默认：第一种类型
            object.rankType = 1;
        } else if (object.rankType >= rankTypeNames.length) {
            object.rankType = rankTypeNames.length;
        }
        textScoreName.setText(rankTypeNames[object.rankType - 1]);
    }

    @BindView(R.id.textUserName)
    TextView textUserName;
    @BindView(R.id.textScore)
    TextView textScore;
    @BindView(R.id.textScoreName)
    TextView textScoreName;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_contest_rank_item;
    }
}
