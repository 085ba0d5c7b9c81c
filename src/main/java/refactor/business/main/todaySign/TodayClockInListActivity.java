package refactor.business.main.todaySign;

import android.os.Bundle;
import android.widget.TextView;

import com.prilavex.peiyin.R;

import java.util.List;

import refactor.common.base.FZBaseActivity;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

/**
 * Today's clock-in list (route /AppRouter/todayClockIn). Its screen is not in the first commit: written from the route
 * and the endpoint that names its entries, it loads today's clock-in shows (sign/todayShow) and says how many there are.
 */
public class TodayClockInListActivity extends FZBaseActivity {

    private TextView countText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countText = new TextView(this);
        setContentView(countText);
        titleView.setText(R.string.today_clock_in);
        FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getTodayClockInShows(0, 20),
                new FZNetBaseSubscriber<FZResponse<List<TodayClockInEntity>>>() {
                    @Override
                    public void onSuccess(FZResponse<List<TodayClockInEntity>> response) {
                        super.onSuccess(response);
                        int count = response.data == null ? 0 : response.data.size();
                        countText.setText(getString(R.string.today_clock_in_count, count));
                    }
                });
    }
}
