package refactor.business.circle.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.fz.peiyin.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.circle.rank.bean.LivenessItemInfo;
import refactor.business.circle.rank.vh.FZCirlceRankHeaderVH;
import refactor.common.base.FZBaseActivity;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

/**
 * The community's liveness rank: the first three on a podium, the others below in rank order.
 */
public class FZCircleRankActivity extends FZBaseActivity {
    private static final int ROWS = 50;

    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private FZCirlceRankHeaderVH headerVH;
    private LinearLayout layoutRanks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NestedScrollView scrollView = new NestedScrollView(this);
        layoutRanks = new LinearLayout(this);
        layoutRanks.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(layoutRanks);
        headerVH = new FZCirlceRankHeaderVH(null);
        headerVH.bindView(LayoutInflater.from(this).inflate(headerVH.getLayoutResId(), layoutRanks, false));
        layoutRanks.addView(headerVH.getItemView());
        setContentView(scrollView);
        titleView.setText(R.string.circle_rank_title);
        loadRank();
    }

    private void loadRank() {
        Map<String, String> params = new HashMap<>();
        params.put("start", "0");
        params.put("rows", String.valueOf(ROWS));
        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getTopLiveness(params),
                new FZNetBaseSubscriber<FZResponse<List<LivenessItemInfo>>>() {
                    @Override
                    public void onSuccess(FZResponse<List<LivenessItemInfo>> response) {
                        super.onSuccess(response);
                        showRank(response.data);
                    }
                }));
    }

    private void showRank(List<LivenessItemInfo> members) {
        LivenessItemInfo podium = new LivenessItemInfo();
        int count = members == null ? 0 : members.size();
        podium.top1 = count > 0 ? members.get(0) : null;
        podium.top2 = count > 1 ? members.get(1) : null;
        podium.top3 = count > 2 ? members.get(2) : null;
        headerVH.updateView(podium, 0);
        layoutRanks.removeViews(1, layoutRanks.getChildCount() - 1);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 3; i < count; i++) {
            LivenessItemInfo member = members.get(i);
            TextView row = new TextView(this);
            row.setPadding(padding, padding, padding, padding);
            row.setText(getString(R.string.circle_rank_row, i + 1, member.name, member.liveness));
            layoutRanks.addView(row);
        }
    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
