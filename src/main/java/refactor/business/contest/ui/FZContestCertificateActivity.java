/*
 * Hosts the certificate fragment and wires it to a presenter built from the contest and group ids
 * in the launch intent. jumpWithIds writes those ids under the same keys the binder reads.
 * onCreate must call AptIntent.bind before building the presenter, or the presenter gets the
 * fields still at null.
 */
package refactor.business.contest.ui;

import android.content.Context;
import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;

import refactor.business.contest.presenter.FZContestCertificatePresenter;
import refactor.business.contest.ui.fragment.FZContestCertificateFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.baseBean.jump.FZOriginJump;

public class FZContestCertificateActivity extends FZBaseFragmentActivity<FZContestCertificateFragment> {

    String contestId;
    String groupId;

    @Override
    protected FZContestCertificateFragment createFragment() {
        return new FZContestCertificateFragment();
    }

    public static OriginJump jumpWithIds(Context context, String contestId, String groupId){
        return new OriginJump(context, FZContestCertificateActivity.class).putExtra("key_contest_id",contestId).putExtra("key_group_id",groupId);
    }

    @Deprecated
    public static FZOriginJump jumpBasic(Context context){
        return new FZOriginJump(context,FZContestCertificateActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AptIntent.bind(this);

        // The presenter is created here and is not stored in this activity.
        new FZContestCertificatePresenter(fragment,contestId,groupId);

        titleView.setText(R.string.electronic_certificate);
    }
}
