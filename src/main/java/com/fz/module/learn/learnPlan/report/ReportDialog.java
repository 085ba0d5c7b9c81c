/*
 * Shows a dialog that cannot be cancelled, saying a report was created for the plan named in
 * userDetail.title. Its see-report button opens that report by plan id and title, then dismisses
 * the dialog.
 */
package com.fz.module.learn.learnPlan.report;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.module.learn.R;
import com.fz.module.learn.R2;
import com.fz.module.learn.learnPlan.planDetail.LearnPlanUserDetail;
import com.fz.module.learn.uitls.Utils;
import com.fz.module.service.router.Router;

public class ReportDialog extends AlertDialog {

	private LearnPlanUserDetail userDetail;

	@BindView(R2.id.tv_content)
	TextView mTvContent;

	public ReportDialog(Context context, LearnPlanUserDetail userDetail) {
		super(context, R.style.module_learn_Dialog);
		this.userDetail = userDetail;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.module_learn_dialog_report);
		// Binding must come after setContentView, since the ids it looks up exist only once the
		// layout is set.
		ButterKnife.bind(this);
		if (getWindow() != null) {
			Utils.setDialogWidth(getContext(), getWindow());
		}
		// Back press and outside touches do not close it; the see-report button dismisses it.
		setCancelable(false);
		mTvContent.setText(getContext().getString(R.string.module_learn_report_create, userDetail.title));
	}

	@OnClick(R2.id.tv_see_report)
	public void onViewClicked() {
		Router.getInstance().openReport(userDetail.id, userDetail.title);
		dismiss();
	}
}
