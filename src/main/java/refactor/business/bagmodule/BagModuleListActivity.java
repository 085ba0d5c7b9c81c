/*
 * Opens a screen that lists the modules of one bag. newIntent packs the id, title and level into
 * extras. createFragment and onCreate each read the extras themselves, so each has its values
 * whichever runs first. onCreate then sets up the title bar and builds a presenter over the
 * fragment and a new FZHomeModel, and the presenter registers itself with that fragment.
 */
package refactor.business.bagmodule;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import refactor.business.bagmodule.contract.FZBagModuleListContract$View;
import refactor.business.main.home.model.FZHomeModel;
import refactor.common.base.FZBaseFragmentActivity;

public class BagModuleListActivity extends FZBaseFragmentActivity {

    public String moduleId;
    public String title;
    public int level;


    /**
     * The keys "id", "title" and "level" must match the ones read in createFragment and onCreate;
     * a missing level reads back as 0.
     */
    public static Intent newIntent(Context context, String moduleId, String title, int level) {
        Intent intent = new Intent(context, BagModuleListActivity.class);
        intent.putExtra("id", moduleId);
        intent.putExtra("title", title);
        intent.putExtra("level", level);
        return intent;
    }


    private void initTitleBar() {
        leftTitleIcon.setVisibility(View.VISIBLE);
        rightTitleView.setVisibility(View.GONE);
        titleView.setText(title);
    }

    @Override
    protected Fragment createFragment() {
        title = getIntent().getStringExtra("title");
        level = getIntent().getIntExtra("level", 0);
        return BagModuleListFragment.newInstance(level, title);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // moduleId is used only by the presenter, which parses it as an integer on every load.
        moduleId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        level = getIntent().getIntExtra("level", 0);
        initTitleBar();
        dividerView.setBackgroundColor(Color.TRANSPARENT);
        // The fragment must implement FZBagModuleListContract$View for this cast; no field keeps
        // the presenter, only the view it registers with.
        new BagModuleListPresenter((FZBagModuleListContract$View) fragment, new FZHomeModel(), moduleId, title, level);
    }
}
