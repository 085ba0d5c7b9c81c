/*
 * Deprecated screen that hosts a TopPicListFragment. It reads id, title and level from the
 * launching intent, sets up the title bar, then connects a TopPicListPresenter to the hosted
 * fragment.
 */
package refactor.business.toppicList;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import refactor.business.main.home.model.FZHomeModel;
import refactor.business.toppicList.contract.FZTopPicContract$View;
import refactor.common.base.FZBaseFragmentActivity;

@Deprecated
public class TopPicListActivity extends FZBaseFragmentActivity {

    public String id;
    public String title;
    public int level;

    private void showTitleView() {
        leftTitleIcon.setVisibility(View.VISIBLE);
        rightTitleView.setVisibility(View.GONE);
        titleView.setText(title);
    }

    @Override
    protected Fragment createFragment() {
        // The fragment uses level in its course-filter intents. It accepts title but does not keep
        // it.
        return new TopPicListFragment(level, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter parses id as an integer, so the intent must carry numeric text.
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        level = getIntent().getIntExtra("level", 0);//这个是创建fragment要的参数

        showTitleView();
        dividerView.setBackgroundColor(Color.TRANSPARENT);

        // The cast expects the base class's fragment to be the one built by createFragment. The
        // presenter registers itself on that view through setPresenter.
        new TopPicListPresenter((FZTopPicContract$View) fragment, new FZHomeModel(), id, title);
    }
}
