/*
 * Hosts a contest detail fragment that pages between a rank child fragment and a news child
 * fragment, each driven by its own presenter for the contest id taken from the intent. onCreate
 * sets up the share icon first, then gathers or creates the child fragments and adds them in
 * rank-then-news order, then builds the presenters. A receiver registered at the end of onCreate
 * listens for the upload-success action, refreshes both child presenters and moves the detail
 * fragment to page 1. onDestroy unregisters that receiver.
 */
package refactor.business.contest.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.util.List;

import refactor.business.contest.model.FZContestModel;
import refactor.business.contest.presenter.FZContestDetailPresenter;
import refactor.business.contest.presenter.FZContestNewsPresenter;
import refactor.business.contest.presenter.FZContestRankPresenter;
import refactor.business.contest.ui.fragment.FZContestDetailFragment;
import refactor.business.contest.ui.fragment.FZContestNewsFragment;
import refactor.business.contest.ui.fragment.FZContestRankFragment;
import refactor.common.base.FZBaseFragmentActivity;

@SensorsDataIgnoreTrackAppViewScreen
public class FZContestDetailActivity extends FZBaseFragmentActivity<FZContestDetailFragment>
        implements
        BroadCastReceiverUtil.OnReceiveBroadcast{
    private FZContestRankPresenter rankPresenter;
    private FZContestNewsPresenter newsPresenter;
    private BroadcastReceiver receiver;

    /**
     * Writes the contest id under "key_contest_id", the key onCreate reads back; an intent built
     * without this extra gives all three presenters a null id.
     */
    public static Intent createIntent(Context context, String contestId) {
        Intent intent = new Intent(context, FZContestDetailActivity.class);
        intent.putExtra("key_contest_id", contestId);
        return intent;
    }

    @Override
    protected FZContestDetailFragment createFragment() {
        return new FZContestDetailFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These calls use rightTitleIcon and fragment right after super.onCreate, so the base
        // class must have set both by then.
        rightTitleIcon.setVisibility(View.VISIBLE);
        rightTitleIcon.setImageResource(R.drawable.my_icon_share2);
        rightTitleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.share();
            }
        });
        String contestId = getIntent().getStringExtra("key_contest_id");
        fragment.setFragmentManager(getSupportFragmentManager());

        // Reuse fragments restored by the fragment manager, if any
        List<Fragment> list = getSupportFragmentManager().getFragments();
        FZContestRankFragment rankFragment = null;
        FZContestNewsFragment newsFragment = null;
        // When the activity is recreated, the manager may already hold rank or news fragments, and
        // reusing them avoids creating a second copy. If several of one type exist, the last one
        // in the list is used.
        if (list != null) {
            for (Fragment item : getSupportFragmentManager().getFragments()) {
                if (item instanceof FZContestRankFragment) {
                    rankFragment = (FZContestRankFragment) item;
                } else if (item instanceof FZContestNewsFragment) {
                    newsFragment = (FZContestNewsFragment) item;
                }
            }
        }
        if (rankFragment == null) {
            rankFragment = new FZContestRankFragment();
        }
        if (newsFragment == null) {
            newsFragment = new FZContestNewsFragment();
        }
        fragment.addFragment(rankFragment);
        fragment.addFragment(newsFragment);

        // The detail presenter is not stored in a field; only rankPresenter and newsPresenter are
        // kept, because onReceive refreshes them.
        new FZContestDetailPresenter(fragment, contestId);
        rankPresenter = new FZContestRankPresenter(rankFragment, new FZContestModel(), contestId);
        newsPresenter = new FZContestNewsPresenter(newsFragment, new FZContestModel(), contestId);

        // This action string must match the one checked in onReceive, and the returned receiver is
        // kept so that onDestroy can unregister it.
        String[] actions = new String[]{"com.fz.peiyin.intent.action.UPLOAD_ART_SUCCESS"};
        receiver = BroadCastReceiverUtil.registerReceiver(this, actions, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Exceptions from unregistering are swallowed so that onDestroy always completes.
        try {
            BroadCastReceiverUtil.unregisterReceiver(this, receiver);
        } catch (Exception e) {
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // After a successful upload, both child lists reload and the detail fragment switches to
        // page index 1; an exception in any of these steps is ignored.
        if ("com.fz.peiyin.intent.action.UPLOAD_ART_SUCCESS".equals(intent.getAction())) {
            try {
                rankPresenter.refresh();
                newsPresenter.refresh();
                fragment.setCurrentPage(1);
            } catch (Exception e) {
            }
        }
    }
}
