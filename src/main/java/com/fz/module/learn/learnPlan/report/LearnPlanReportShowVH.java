/*
 * Shows one score showcase item in the learning plan report list. findView binds the views.
 * updateView then sets the fixed title and, based on the user's VIP status, either fills the
 * cover, course titles and play count or hides them and shows the open-VIP prompt. Tapping the
 * open-VIP text calls Router's openBuyVip.
 */
package com.fz.module.learn.learnPlan.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.Injection;
import com.fz.module.learn.R;
import com.fz.module.learn.R2;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.pelbelor.commonadapter.BaseViewHolder;

public class LearnPlanReportShowVH extends BaseViewHolder<LearnPlanReport.ScoreShow> {

	@BindView(R2.id.img_cover)
	ImageView mImgCover;
	@BindView(R2.id.layout_open_vip)
	LinearLayout mLayoutOpenVip;
	@BindView(R2.id.view_mask)
	View mViewMask;
	@BindView(R2.id.tv_play_count)
	TextView mTvPlayCount;
	@BindView(R2.id.tv_course_title)
	TextView mTvCourseTitle;
	@BindView(R2.id.tv_course_subtitle)
	TextView mTvCourseSubtitle;
	@BindView(R2.id.tv_title)
	TextView mTvTitle;

	@Autowired(name = "/serviceUser/user")
	UserService mUserService;

	/**
	 * Same header text for every item this holder shows, set once in the constructor.
	 */
	private String title;

	private LoaderOptions loaderOptions = Injection.provideDefaultOptions();

	LearnPlanReportShowVH(String title) {
		this.title = title;
		// Injection runs in the constructor so mUserService is set before updateView, which calls
		// isVip without a null check.
		Router.getInstance().inject(this);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.module_learn_item_report_score_show;
	}

	@Override
	public void findView(View itemView) {
		ButterKnife.bind(this, itemView);
	}

	@Override
	public void updateView(LearnPlanReport.ScoreShow data, int position) {

		mTvTitle.setText(title);

		// VIP status is read on every bind, so a holder rebound after the user's status changes
		// shows the matching layout.
		if (mUserService.isVip()) {
			mLayoutOpenVip.setVisibility(View.GONE);
			ImageLoader.getInstance().display(mImgCover, loaderOptions.setUrl(data.pic));
			mTvCourseTitle.setVisibility(View.VISIBLE);
			mTvCourseSubtitle.setVisibility(View.VISIBLE);
			mViewMask.setVisibility(View.VISIBLE);
			mTvPlayCount.setVisibility(View.VISIBLE);

			mTvCourseTitle.setText(data.title);
			mTvCourseSubtitle.setText(data.sub_title);
			mTvPlayCount.setText(FZUtils.formatInt(data.views));
		}else{
			mLayoutOpenVip.setVisibility(View.VISIBLE);
			mTvCourseTitle.setVisibility(View.GONE);
			mTvCourseSubtitle.setVisibility(View.GONE);
			mViewMask.setVisibility(View.GONE);
			mTvPlayCount.setVisibility(View.GONE);
		}
	}

	@OnClick(R2.id.tv_open_vip)
	public void onViewClicked() {
		Router.getInstance().openBuyVip();
	}


}
