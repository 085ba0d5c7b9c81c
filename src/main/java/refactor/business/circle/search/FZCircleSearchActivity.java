/*
 * Search screen with two result tabs, groups and users, held in a ViewPager and mirrored by a top
 * tab bar. onCreate builds each result fragment with its presenter. searchKeyword sends the same
 * non-empty query to both presenters, so one search fills both tabs. The search button and the
 * keyboard search action both lead to searchKeyword. The clear button empties the field, and a
 * text watcher shows that button only while there is text. The tab bar and pager keep each other
 * in step: picking a tab moves the pager, and changing page selects the tab.
 */
package refactor.business.circle.search;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;

import refactor.business.group.presenter.FZGroupResultPresenter;
import refactor.business.group.view.FZGroupResultFragment;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.presenter.FZPersonResultPresenter;
import refactor.business.main.view.FZPersonResultFragment;
import refactor.common.base.FZBaseActivity;
import refactor.common.base.FZBaseFragmentAdapter;
import refactor.common.baseUi.FZTopTabBar;
import refactor.thirdParty.FZLog;

public class FZCircleSearchActivity extends FZBaseActivity implements ViewPager.OnPageChangeListener {
	@BindView(R.id.et_search_group)
	EditText etSearch;
	@BindView(R.id.search_clear)
	ImageButton imgClear;
	@BindView(R.id.viewpager)
	ViewPager viewPager;
	@BindView(R.id.topBar)
	FZTopTabBar topTabBar;
	@BindView(R.id.text_search_group)
	TextView tvSearchGroup;
	@BindView(R.id.back_image)
	ImageView mBackImage;

	/**
	 * Both presenters are created in onCreate, so searchKeyword can only work after it has run.
	 */
	private FZPersonResultPresenter personResultPresenter;
	private FZGroupResultPresenter groupResultPresenter;

	/**
	 * An empty field starts no search; text of only spaces is not empty and is sent as it is.
	 */
	private void searchKeyword() {
		if (!TextUtils.isEmpty(etSearch.getText().toString())) {
			groupResultPresenter.searchGroups(etSearch.getText().toString());
			personResultPresenter.search(etSearch.getText().toString());
		}
	}

	/**
	 * Bound to R.id.search: runs the search.
	 */
	@OnClick(R.id.search)
	public void onSearchClick() {
		searchKeyword();
	}

	@OnClick(R.id.search_clear)
	public void onClearClick(View v) {
		etSearch.setText("");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fz_activity_circle_search);
		// Fields are bound here, after the layout is set and before any of them is touched below.
		ButterKnife.bind(this);
		hideToolbar();
		tvSearchGroup.setVisibility(View.GONE);
		etSearch.setVisibility(View.VISIBLE);
		topTabBar.setVisibility(View.VISIBLE);
		viewPager.setVisibility(View.VISIBLE);

		// Tab order must match the fragment list below, with 0 for groups and 1 for users, because
		// a tab index goes straight to setCurrentItem.
		List<String> tabName = new ArrayList<>();
		tabName.add(getResources().getString(R.string.text_group));
		tabName.add(getResources().getString(R.string.user));
		topTabBar.setLineWidth(FZUtils.dip2px(this,23));
		topTabBar.setTitlesWithColors(tabName, 0, R.color.c5, R.color.c1);
		topTabBar.setOnTopTabBarChangeListener(new FZTopTabBar.OnTopTabBarChangeListener() {
			@Override
			public void onTabSelected(int index) {
				viewPager.setCurrentItem(index);
			}
		});
		viewPager.addOnPageChangeListener(this);

		final FZGroupResultFragment resultFragment = FZGroupResultFragment.newInstance();
		// Each presenter takes its fragment as its view; the same fragment instances are later
		// handed to the pager.
		groupResultPresenter = new FZGroupResultPresenter(resultFragment, false);
		final FZPersonResultFragment personResultFragment = new FZPersonResultFragment();
		personResultPresenter = new FZPersonResultPresenter(personResultFragment, new FZMainModel());
		etSearch.setHint(R.string.hint_circle_search);
		etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Logs the device model on every editor action, whether or not it starts a search.
				FZLog.logTaggedMessage(className, "Build.MODEL == " + Build.MODEL);
				// Search on the IME search action, or on an unspecified action for H9 devices
				if (actionId == EditorInfo.IME_ACTION_SEARCH ||
						(Build.MODEL.equals("H9") && actionId == EditorInfo.IME_ACTION_UNSPECIFIED)) {
					searchKeyword();
					// Returning true consumes the action; any other action returns false and gets
					// the default handling.
					return true;
				}
				return false;
			}
		});

		etSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Reads the field itself, so clearing it through the clear button also hides that
				// button.
				imgClear.setVisibility(TextUtils.isEmpty(etSearch.getText().toString()) ? View.GONE : View.VISIBLE);
			}
		});

		// tvSearchGroup was hidden above, so this text is not visible while the screen is in this
		// state.
		tvSearchGroup.setText(R.string.hint_circle_search);

		List<Fragment> list = new ArrayList<>();
		list.add(resultFragment);
		list.add(personResultFragment);
		FZBaseFragmentAdapter gradeFragmentAdapter
				= new FZBaseFragmentAdapter(getSupportFragmentManager(), list);
		viewPager.setAdapter(gradeFragmentAdapter);

		mBackImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected int getStatusBarColor() {
		return R.color.white;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Moves the tab indicator when the user swipes between pages, matching the tab-to-pager
		// listener above.
		topTabBar.setSelected(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
}
