/*
 * Hosts a topic list fragment under the "all topics" title with the toolbar divider hidden. The
 * fragment is handed to a new FZTopicListPresenter along with two false flags before it is
 * returned; the presenter itself is not kept here.
 */
package refactor.business.circle.topic;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fz.peiyin.R;

import refactor.business.circle.topic.presenter.FZTopicListPresenter;
import refactor.common.base.FZBaseFragmentActivity;

public class FZTopicListActivity extends FZBaseFragmentActivity {
    @Override protected Fragment createFragment() {
        FZTopicListFragment fragment = new FZTopicListFragment();
        new FZTopicListPresenter(fragment, false, false);
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.divider_toolbar).setVisibility(View.GONE);
        titleView.setText(R.string.all_of_the_topic);
    }
}
