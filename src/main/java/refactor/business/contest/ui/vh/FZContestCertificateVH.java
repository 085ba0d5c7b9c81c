/*
 * Fills a contest certificate card from an IFZContestCertificateInfo. It shows a congratulation
 * line with the nickname and contest title in quotes, a rank line prefixed by the group name, and
 * an optional signature. Views are looked up by id in findView instead of by annotation binding.
 */
package refactor.business.contest.ui.vh;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fz.peiyin.R;

import refactor.business.contest.data.javaimpl.IFZContestCertificateInfo;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * 赛事证书
 */

public class FZContestCertificateVH extends FZBaseViewHolder<IFZContestCertificateInfo> {

    TextView tvContent;
    TextView tvRank;
    TextView tvSign;

    @Override
    public void updateView(IFZContestCertificateInfo info, int i) {
        String nickname = "";
        String title = "";
        String groupName = "";
        // The nickname is always quoted, while an empty title or group name stays an empty string
        // and simply drops out of the formatted text.
        nickname += "\"" + info.getNickname() + "\"";
        if (!TextUtils.isEmpty(info.getContestTitle())) {
            title += "\"" + info.getContestTitle() + "\"";
        }
        if (!TextUtils.isEmpty(info.getGroupName())) {
            groupName += "(" + info.getGroupName() + ")";
        }
        String rank = String.format(mContext.getResources().getString(R.string.the_x_rank), info.getRank());
        String contentStr = String.format("亲爱的 %1$s 同学\n恭喜你在本次%2$s大赛中荣获", nickname, title);
        tvContent.setText(contentStr);
        // E.g. group A with the formatted rank text gives (A) followed by that text; without a
        // group, only the rank is shown.
        tvRank.setText(groupName + rank);
        // An empty sign leaves tvSign with whatever text it already had.
        if (!TextUtils.isEmpty(info.getSign())) {
            tvSign.setText(info.getSign());
        }
    }

    @Override
    public void findView(View rootView) {
        super.findView(rootView);
        tvContent = (TextView) rootView.findViewById(R.id.mTvContent);
        tvRank = (TextView) rootView.findViewById(R.id.mTvRank);
        tvSign = (TextView) rootView.findViewById(R.id.mTvSign);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_vh_contest_certification;
    }
}
