/*
 * Album detail page with a collapsing header (cover, title, learner count, teacher), a price and
 * buy bar, and a two-tab ViewPager. The host registers the child pages through addFragment,
 * optionally after setFragmentManager. The presenter delivers the album to showStrategyDetail,
 * which fills the header and forwards the detail to both children by index. That indexing needs
 * fragments[0] to be an FZStrategyDescFragment and fragments[1] an FZStrategyContentFragment. The
 * buy button either opens payment or, for a VIP-free album and a VIP user, asks the presenter to
 * reload; showEmptyView then marks the album as bought.
 */
package refactor.business.dub.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.ShareUtils;

import java.util.ArrayList;
import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.commonPay.base.BasePayActivity;
import refactor.business.commonPay.base.PayDetail;
import refactor.business.dub.contract.FZStrategyContract$IPresenter;
import refactor.business.dub.contract.FZStrategyContract$IView;
import refactor.business.dub.model.bean.FZStrategyDetailInfo;
import refactor.business.group.model.bean.FZGroupShareInfo;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZTopTabBar;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZSystemBarHelper;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * 功能描述： 配音引导页
 * <p>
 */
public class FZStrategyFragment extends FZBaseFragment<FZStrategyContract$IPresenter>
		implements FZStrategyContract$IView {
	/**
	 * Each header icon comes in two views, the plain ones for the expanded header and the "normal"
	 * ones for the collapsed header; the AppBar offset listener toggles between them.
	 */
	@BindView(R.id.img_back)
	ImageView mImgBack;
	@BindView(R.id.img_back_normal)
	ImageView mImgBackNormal;
	@BindView(R.id.tv_title)
	TextView mTvTitle;
	@BindView(R.id.img_share)
	ImageView mImgShare;
	@BindView(R.id.img_share_normal)
	ImageView mImgShareNormal;
	@BindView(R.id.img_cover)
	ImageView mImgStrategyCover;
	@BindView(R.id.tv_album_title)
	TextView mTvAlbumTitle;
	@BindView(R.id.tv_learn_count)
	TextView mTvLearnCount;
	@BindView(R.id.img_head)
	ImageView mImgHead;
	@BindView(R.id.tv_name)
	TextView mTvName;
	@BindView(R.id.tv_id)
	TextView mTvId;
	@BindView(R.id.layout_teacher)
	View mLayoutTeacher;
	@BindView(R.id.view_teacher_line)
	View mViewTeacherLine;
	@BindView(R.id.appbar)
	AppBarLayout mAppbar;
	@BindView(R.id.toolbar)
	Toolbar mToolbar;

	@BindView(R.id.topBar)
	FZTopTabBar mTopBar;
	@BindView(R.id.view_pager)
	ViewPager mViewPager;
	@BindView(R.id.tv_price)
	TextView mTvPrice;
	@BindView(R.id.tv_vip_price)
	TextView mTvVipPrice;
	@BindView(R.id.start_buy)
	TextView mTvStartBuy;
	@BindView(R.id.layout_buy)
	View mLayoutBuy;

	/**
	 * This same list instance is handed to StrategyAdapter, so its order sets the pager pages.
	 * Index 0 sits under the first tab title and index 1 under the second.
	 */
	private List<Fragment> fragments = new ArrayList<>();

	/**
	 * Optional. When it is null, onCreateView falls back to getChildFragmentManager for the pager.
	 */
	private FragmentManager mFragmentManager;
	private FZEmptyView emptyView;
	/**
	 * Set only when the loaded detail has a teacher. It stays null otherwise, and the teacher row
	 * that would use it is then hidden.
	 */
	private String teacherId;

	/**
	 * After redirectIfGuest returns false, a VIP user on a VIP-free album skips payment. A
	 * progress indicator is shown and the strategy is reloaded through the presenter. Everyone
	 * else gets the same payment screen as the content tab, for request code 100.
	 */
	private void startBuyFlow() {

		if (!FZLoginManager.getInstance().redirectIfGuest()) {
			if (mPresenter.getStrategyDetail().isVipFree() && FZLoginManager.getInstance().getUser().isVip()) {
				showProgress();
				mPresenter.loadStrategy();
			} else {
				FZStrategyDetailInfo detailInfo = mPresenter.getStrategyDetail();
				startActivityForResult(BasePayActivity.createDetailIntent(new PayDetail.Builder(detailInfo.album_id)
						.setTitle(detailInfo.album_title)
						.setDesc(getString(R.string.all_course_num))
						.setInstruction(FZUtils.getResourceString(mActivity, R.string.strategy_buy_intro))
						.setAmount(Float.parseFloat(detailInfo.strate_price))
						.setDiscount(Float.parseFloat(detailInfo.strate_vip_price))
						.build(), 1), 100);
			}
		}
	}

	/**
	 * The empty view is attached over the whole root with a c9 background. Retry re-subscribes the
	 * presenter, which reloads the entire page rather than one list.
	 */
	private void setupEmptyView(ViewGroup rootView) {
		emptyView = new FZEmptyView(mActivity);
		emptyView.getView().setBackgroundColor(getResources().getColor(R.color.c9));
		emptyView.attachTo(rootView);
		emptyView.setRetryListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mPresenter.subscribe();
			}
		});
	}

	/**
	 * Pages are served straight from the shared list, so the page count always equals that list's
	 * current size.
	 */
	private class StrategyAdapter extends FragmentPagerAdapter {

		private List<Fragment> fragments;

		public StrategyAdapter(FragmentManager fm, List<Fragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}
	}

	/**
	 * Does nothing until a detail has loaded. The bitmap is taken from whatever the cover view
	 * currently draws, which is the default cover if the real image has not arrived. ShareEntity
	 * carries the link share, FZGroupShareInfo carries the group share, and ShareUtils receives
	 * both.
	 */
	private void shareStrategy() {
		if (mPresenter.getStrategyDetail() != null) {
			FZStrategyDetailInfo strategyDetailInfo = mPresenter.getStrategyDetail();
			Bitmap cover = FZAppUtils.drawableToBitmap(mImgStrategyCover.getDrawable());
			ShareEntity shareEntity = new ShareEntity();
			shareEntity.imageUrl = strategyDetailInfo.share_pic;
			shareEntity.bitmap = cover;
			shareEntity.title = strategyDetailInfo.share_title;
			shareEntity.summary = strategyDetailInfo.share_description;
			shareEntity.url = strategyDetailInfo.share_url;
			FZGroupShareInfo shareInfo = new FZGroupShareInfo();
			shareInfo.type = 8;
			shareInfo.title = mActivity.getString(R.string.text_group_share_strategy_msg);
			shareInfo.content = strategyDetailInfo.album_title + " 名师讲解";
			shareInfo.picture = strategyDetailInfo.share_pic;
			shareInfo.id = strategyDetailInfo.album_id;
			new ShareUtils(mActivity, shareEntity, shareInfo).showShareDialog();
		}
	}

	public void setFragmentManager(FragmentManager fragmentManager) {
		mFragmentManager = fragmentManager;
	}

	/**
	 * Shows a tip, sets strate_isbuy to 1 on the cached detail without refetching it, hides the
	 * buy bar, and hands the detail back to the content tab so that tab reloads its list.
	 */
	@Override
	public void showEmptyView() {
		showToast(R.string.vip_free_add_tip);
		mPresenter.getStrategyDetail().strate_isbuy = 1;
		mLayoutBuy.setVisibility(View.GONE);
		((FZStrategyContentFragment) fragments.get(1)).onStrategyInfoLoaded(mPresenter.getStrategyDetail());
	}

	@Override
	public void showLoading() {
		emptyView.showErrorView();
	}

	@Override
	public void hideLoading() {
		emptyView.showLoadingView();
	}

	@Override
	public void showEmpty() {
		emptyView.showEmptyView();
	}

	@Override
	public void setLoadMoreEnabled(boolean b) {
		emptyView.hide();
	}

	/**
	 * Both variants of the back and share icons map to the same action. The teacher row opens the
	 * profile for teacherId.
	 */
	@OnClick({R.id.img_back, R.id.img_back_normal, R.id.img_share, R.id.img_share_normal, R.id.start_buy, R.id.layout_teacher})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.img_back:
			case R.id.img_back_normal:
				mActivity.finish();
				break;
			case R.id.img_share:
			case R.id.img_share_normal:
				shareStrategy();
				break;
			case R.id.layout_teacher:
				startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mActivity, teacherId));
				break;
			case R.id.start_buy:
				startBuyFlow();
				YouMengEvent.trackEvent("dubbingtips_buy");
				break;
		}
	}

	Unbinder unbinder;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fz_fragment_strategy, container, false);
		unbinder = ButterKnife.bind(FZStrategyFragment.this, rootView);
		ArrayList<String> titles = new ArrayList<>();
		titles.add("讲解介绍");
		titles.add("讲解内容");
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTopBar.getLayoutParams();
		// dp2px and getScreenWidth give ints, so this division is integer. Example: a 1080px
		// screen at density 3 gives 160dp = 480px and spaceValue = (1080-480)/2 = 300, so the bar
		// is 780px wide. The tabs get 200px of spacing, passed in dp.
		float spaceValue = (FZScreenUtils.getScreenWidth(mActivity) - FZScreenUtils.dp2px(mActivity, 160)) / 2;
		layoutParams.width = (int) (FZScreenUtils.dp2px(mActivity, 160) + spaceValue);
		mTopBar.setLayoutParams(layoutParams);
		mTopBar.setTitlesAndSelect(titles, FZScreenUtils.px2dp(mActivity, (int) (spaceValue / 3 * 2)));
		// The tab listener drives the pager, and the page listener below drives the tab bar back,
		// so the two stay in step whichever one the user touches.
		mTopBar.setOnTopTabBarChangeListener(new FZTopTabBar.OnTopTabBarChangeListener() {
			@Override
			public void onTabSelected(int position) {
				mViewPager.setCurrentItem(position);
			}
		});
		StrategyAdapter adapter = new StrategyAdapter(mFragmentManager == null ? getChildFragmentManager()
				: mFragmentManager, fragments);

		mViewPager.setAdapter(adapter);
		// With only two pages, a limit of 2 keeps both children's views alive across tab switches.
		mViewPager.setOffscreenPageLimit(2);
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				mTopBar.moveLineToOffset(position, positionOffset, positionOffsetPixels);
			}

			@Override
			public void onPageSelected(int position) {
				mTopBar.updateTabSelection(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		// The toolbar is padded by the status bar height so its content starts below the status
		// bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			mToolbar.setPadding(0, FZSystemBarHelper.getStatusBarHeight(mActivity), 0, 0);
		}
		// verticalOffset is 0 when the bar is fully expanded and grows more negative as it
		// collapses. Example: a 600px app bar with a 150px toolbar counts as collapsed once the
		// offset reaches -300. Collapsed shows the title, the non-"normal" icons and a dark status
		// bar; it paints the bar black first where dark mode is unsupported. Expanded restores a
		// transparent, light-mode status bar and the "normal" icons.
		mAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				if (appBarLayout != null) {
					boolean isCollapsed = false;
					// collapsed once the visible header is no taller than two toolbars
					if ((appBarLayout.getHeight() + verticalOffset) <= (mToolbar.getHeight() * 2)) {
						isCollapsed = true;
						if (!FZSystemBarHelper.supportsStatusBarDarkMode()) {
							FZSystemBarHelper.setStatusBarColor(mActivity, Color.BLACK, 0.f);
						}
						FZSystemBarHelper.setStatusBarDarkMode(mActivity);
						mImgBackNormal.setVisibility(View.GONE);
						mImgShareNormal.setVisibility(View.GONE);
						mImgBack.setVisibility(View.VISIBLE);
						mImgShare.setVisibility(View.VISIBLE);
					} else {
						FZSystemBarHelper.setStatusBarColor(mActivity, Color.TRANSPARENT, 0.f);
						FZSystemBarHelper.setStatusBarLightMode(mActivity);
						mImgBackNormal.setVisibility(View.VISIBLE);
						mImgShareNormal.setVisibility(View.VISIBLE);
						mImgBack.setVisibility(View.GONE);
						mImgShare.setVisibility(View.GONE);
					}
					mTvTitle.setVisibility(isCollapsed ? View.VISIBLE : View.GONE);
				}
			}
		});
		// Runs last, so the empty view is added on top of the fully set-up root; the root is cast
		// to ViewGroup to host it.
		setupEmptyView((ViewGroup) rootView);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the ButterKnife bindings made in onCreateView, so the bound views cannot be
		// used after this point.
		unbinder.unbind();
	}

	/**
	 * Must be called in tab order, description page first and then content page, because other
	 * methods cast the pages by index.
	 */
	public void addFragment(Fragment fragment) {
		fragments.add(fragment);
	}

	/**
	 * A null detail is ignored. Otherwise the header, price and teacher views are filled, and the
	 * detail is passed to the description page at index 0 and the content page at index 1.
	 */
	@Override
	public void showStrategyDetail(FZStrategyDetailInfo strategyDetail) {
		if (strategyDetail != null) {
			ViewGroup.LayoutParams imgParams = mImgStrategyCover.getLayoutParams();
			// The cover keeps a 375:220 ratio to the screen width; a 1080px width gives
			// 1080*220/375 = 633px after integer division.
			imgParams.height = FZScreenUtils.getScreenWidth(mActivity) * 220 / 375;
			mImgStrategyCover.setLayoutParams(imgParams);
			FZImageLoadHelper.create().loadImage(this, mImgStrategyCover, strategyDetail.strate_pic,
					R.drawable.img_default_cover, R.drawable.img_default_cover);
			mTvLearnCount.setText("学习：" + strategyDetail.getFormatStudyNum());
			mTvAlbumTitle.setText(getString(R.string.strategy_title, strategyDetail.album_title));
			mTvTitle.setText(R.string.strategy_detail);
			// An album that is already bought hides the whole buy bar.
			mLayoutBuy.setVisibility(strategyDetail.isBuy() ? View.GONE : View.VISIBLE);
			// The large 20dp size covers only the price digits, from 0 up to the total length
			// minus the unit suffix's length, leaving the unit at normal size.
			Spannable spannable = new SpannableStringBuilder(strategyDetail.strate_price + getString(R.string.unit_qudou));
			spannable.setSpan(new AbsoluteSizeSpan(FZScreenUtils.dp2px(mActivity, 20)), 0, spannable.length() -
					getString(R.string.unit_qudou).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			mTvPrice.setText(spannable);
			// The button text is reset on every bind, so it only reads "use now" while the album
			// is VIP-free and the current user is a VIP.
			mTvStartBuy.setText(getString(R.string.start_buy_now));
			if (strategyDetail.isVipFree()) {
				if (FZLoginManager.getInstance().getUser().isVip()) {
					mTvStartBuy.setText(getString(R.string.start_use_now));
				}
				mTvVipPrice.setText(getString(R.string.vip_free));
			} else {
				mTvVipPrice.setText(getString(R.string.vip_price_, strategyDetail.strate_vip_price));
			}
			// Without a teacher, both the row and its divider are hidden, and teacherId keeps its
			// previous value.
			if (strategyDetail.hasTeacher()) {
				mTvName.setText(strategyDetail.getNickname());
				mTvId.setText(getString(R.string.qupeiyin_id, strategyDetail.getQId()));
				FZImageLoadHelper.create().loadCircleImage(FZStrategyFragment.this, mImgHead, strategyDetail.getAvatar());
				teacherId = strategyDetail.getTeacherId();
				mLayoutTeacher.setVisibility(View.VISIBLE);
				mViewTeacherLine.setVisibility(View.VISIBLE);
			} else {
				mLayoutTeacher.setVisibility(View.GONE);
				mViewTeacherLine.setVisibility(View.GONE);
			}
			((FZStrategyDescFragment) fragments.get(0)).bindDescription(strategyDetail);
			((FZStrategyContentFragment) fragments.get(1)).onStrategyInfoLoaded(strategyDetail);
		}
	}
}
