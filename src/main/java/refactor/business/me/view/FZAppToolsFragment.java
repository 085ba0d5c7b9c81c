/*
 * Shows app tools, as FZAdvertBean items, in the base list fragment's ListView, with
 * pull-to-refresh and load-more turned off. Tapping a tool launches the app whose package name is
 * stored in scheme_url. If that app cannot be launched, it opens the bean's url and title in a web
 * view.
 */
package refactor.business.me.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.space.webview.WebViewActivity;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.me.contract.FZAppToolsContract$Presenter;
import refactor.business.me.contract.FZAppToolsContract$View;
import refactor.business.me.view.viewholder.FZAppToolVH;
import refactor.common.base.FZBaseListFragment;

public class FZAppToolsFragment extends FZBaseListFragment<FZAppToolsContract$Presenter> implements FZAppToolsContract$View {

    /**
     * Created in onCreateView; setLoadMoreEnabled dereferences it, so that override fails with a
     * null adapter if called earlier.
     */
    private CommonAdapter<FZAdvertBean> adapter;

    private void openUrl(String linkUrl, String linkTxt) {
        startActivity(WebViewActivity.createIntent(mActivity, linkUrl, linkTxt));
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        super.setLoadMoreEnabled(enabled);
        // Redraws the list after the base class has changed its load-more state.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading indicator is hidden as soon as the view exists.
        hideLoading();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Refresh and load-more are both switched off on the refresh view, load-more through two
        // separate setters.
        refreshView.setRefreshEnable(false);
        refreshView.setLoadMoreEnable(false);
        ListView listView = refreshView.getListView();
        refreshView.setLoadMoreEnabled(false);
        listView.setBackgroundResource(R.color.c9);
        // The adapter and every view holder get the list returned by getAdverts.
        adapter = new CommonAdapter<FZAdvertBean>(mPresenter.getAdverts()) {
            @Override
            public BaseViewHolder<FZAdvertBean> createViewHolder(int viewType) {
                return new FZAppToolVH(mPresenter.getAdverts());
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FZAdvertBean bean = (FZAdvertBean) adapter.getItem(position);
                if (bean != null) {
                    // Open the tool's app if installed, otherwise its web page
                    PackageManager pm = mActivity.getPackageManager();
                    // scheme_url is used as a package name; the package manager returns null when
                    // no such app is installed or it has no launch activity.
                    Intent intent = pm.getLaunchIntentForPackage(bean.scheme_url);
                    if (intent == null) {
                        openUrl(bean.url, bean.title);
                    } else {
                        startActivity(intent);
                    }
                }
            }
        });
        return view;
    }
}
