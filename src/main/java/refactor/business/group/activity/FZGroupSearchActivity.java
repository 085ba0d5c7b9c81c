/*
 * Runs group search with one text box, a cancel/search button, and a content area that swaps
 * between a search fragment and a result fragment. onCreate builds both fragments and their
 * presenters and adds the search fragment first. This activity is passed to the search presenter
 * as its OnSearchListener. onSearch fills the box, hides the keyboard, gives the keyword to the
 * result presenter and shows the result fragment. Clearing the box switches back to the search
 * fragment.
 */
package refactor.business.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.group.contract.FZGroupSearchContract$OnSearchListener;
import refactor.business.group.presenter.FZGroupResultPresenter;
import refactor.business.group.presenter.FZGroupSearchPresenter;
import refactor.business.group.view.FZGroupResultFragment;
import refactor.business.group.view.FZGroupSearchFragment;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.widget.FZClearEditText;
import refactor.common.utils.FZActivityUtils;
import refactor.common.utils.FZViewUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 小组搜索
 */
public class FZGroupSearchActivity extends FZBaseActivity implements FZGroupSearchContract$OnSearchListener {

    @BindView(R.id.et_search) FZClearEditText mEtSearch;
    @BindView(R.id.btn_cancel) Button mBtnCancel;

    private FZGroupSearchFragment searchFragment;
    private FZGroupResultFragment resultFragment;
    private FZGroupSearchPresenter searchPresenter;
    private FZGroupResultPresenter resultPresenter;
    /**
     * True while the box holds text, when the button reads search and a click runs a search. False
     * when the box is empty, when a click closes the screen.
     */
    private boolean isSearching;

    public static Intent createIntent(Context context) {
        return new Intent(context, FZGroupSearchActivity.class);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * Empty override: the superclass saving step is skipped, so no view or fragment state is
     * saved.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Used for every switch after the first fragment is added in onCreate.
     */
    private void showFragment(Fragment fragment) {
        FZActivityUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.layout_content);
    }

    @OnClick({R.id.btn_cancel})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_cancel) {
            // Only button searches send a tracking event with the typed text; the keyboard search
            // action sends none.
            if (isSearching) {
                FZSensorsTrack.trackEventVarargs("group_other", "group_behavior", "搜索小组", "group_search_word", mEtSearch.getText().toString());
                searchPresenter.search(mEtSearch.getText().toString());
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_group_search);
        ButterKnife.bind(this);
        hideToolbar();
        searchFragment = new FZGroupSearchFragment();
        searchPresenter = new FZGroupSearchPresenter(searchFragment, this);
        resultFragment = new FZGroupResultFragment();
        resultPresenter = new FZGroupResultPresenter(resultFragment, true);

        // The keyboard search key searches directly. Any other action returns false, so the
        // default handling goes on.
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchPresenter.search(mEtSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text marks the screen as not searching, relabels the button as cancel and
                // shows the search fragment again. Any text only relabels the button as search;
                // the result fragment appears only when onSearch runs.
                if (s.length() == 0) {
                    isSearching = false;
                    mBtnCancel.setText(R.string.cancel);
                    showFragment(searchFragment);
                } else {
                    isSearching = true;
                    mBtnCancel.setText(R.string.search);
                }
            }
        });

        // The first fragment is added; later switches replace it through showFragment.
        FZActivityUtils.addFragment(getSupportFragmentManager(), searchFragment, R.id.layout_content);
    }

    @Override
    public void onSearch(String keyWord) {
        // setText fires afterTextChanged, which sets isSearching to true for a non-empty keyword.
        // An empty keyword would instead show the search fragment just before the result fragment
        // replaces it. keyWord must be non-null, since its length is read next.
        mEtSearch.setText(keyWord);
        mEtSearch.setSelection(keyWord.length());
        FZViewUtils.hideInput(mEtSearch);
        // The keyword is handed over before the result fragment is shown.
        resultPresenter.setKeyword(keyWord);
        showFragment(resultFragment);
    }
}
