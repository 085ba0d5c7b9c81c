package refactor.business.main.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

import refactor.business.main.home.presenter.FZShowsPresenter;
import refactor.business.main.home.view.FZShowsFragment;
import refactor.common.base.FZBaseFragmentActivity;

/**
 * Full list of shows behind a home module or a nature tag; the title is the module's name.
 */
public class FZShowsActivity extends FZBaseFragmentActivity<FZShowsFragment> {

    private static final String KEY_PARAMS = "params";

    /**
     * What to list: the module's name (title), the request key and its value, and the request
     * type (0 a channel's shows, 1 a nature's show page, others the plain show page).
     */
    public static class HomeShowsParamas implements Serializable {
        public String name;
        public String key;
        public String value;
        public int type;

        public HomeShowsParamas(String name, String key, String value, int type) {
            this.name = name;
            this.key = key;
            this.value = value;
            this.type = type;
        }
    }

    public static Intent createIntent(Context context, HomeShowsParamas params) {
        return new Intent(context, FZShowsActivity.class).putExtra(KEY_PARAMS, params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeShowsParamas params = (HomeShowsParamas) getIntent().getSerializableExtra(KEY_PARAMS);
        titleView.setText(params.name);
        new FZShowsPresenter(fragment, params);
    }

    @Override
    protected FZShowsFragment createFragment() {
        return new FZShowsFragment();
    }
}
