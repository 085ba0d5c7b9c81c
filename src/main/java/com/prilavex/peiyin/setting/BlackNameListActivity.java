/*
 * Screen that lists the current user's blacklist with pull-to-refresh paging. A
 * PullToRefreshListViewLayoutHelper2 drives loading: it asks dataHelper.load for each page and
 * feeds the results into a BlackNameAdapter, whose rows handle lifting the blocks. onCreate sets
 * the layout before initView, because initView needs the title view and the rl_contaner container
 * to exist.
 */
package com.prilavex.peiyin.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.RelativeLayout;

import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.model.BlackInfo;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.view.PullToRefreshListViewLayoutHelper2;

import java.util.List;

import refactor.common.login.FZLoginManager;

public class BlackNameListActivity extends BaseActivity implements OnItemLongClickListener {
    private PullToRefreshListViewLayoutHelper2<BlackInfo> listHelper;
    private PullToRefreshListViewLayoutHelper2.IHepler<BlackInfo> dataHelper = new PullToRefreshListViewLayoutHelper2.IHepler<BlackInfo>() {
        @Override
        public List<BlackInfo> load(int page, int count, int pageSize) throws Exception {
            // Only page and pageSize shape the request, as a zero-based offset; for example, page
            // 2 with pageSize 20 asks for records starting at 40.
            int start = page * pageSize;
            // Requires a logged-in user, since the uid is read from FZLoginManager's current user.
            return NetInterface.getInstance().getBlackList(FZLoginManager.getInstance().getUser().uid, start, pageSize);
        }

        @Override
        public int getItemCursor(BlackInfo blackInfo) {
            return 0;
        }
    };

    private BlackNameAdapter adapter;


    protected void initView() {
        titleView.setText(R.string.text_black_name_list);
        adapter = new BlackNameAdapter(this);
        listHelper = new PullToRefreshListViewLayoutHelper2<>(this, adapter, dataHelper);
        ((RelativeLayout) findViewById(R.id.rl_contaner)).addView(listHelper.getContentView(), new ViewGroup.LayoutParams(-1, -1));
        listHelper.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                return false;
            }
        });
        listHelper.loadInitialData();
        listHelper.getListView().setDividerHeight(0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blacknamelist);
        initView();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        return false;
    }
}
