/*
 * Shows one pending group-join application passed in by intent and reports its outcome back to the
 * caller. isInitEnabled pulls the matter from the intent extra "unprogressed_matter" and closes
 * the screen if it is missing; initScreenData fills the views from it, and onAfterInit runs
 * ReadUnprogressMatter on it. When a load result arrives, onLoadFinished updates the matter's
 * status fields, and finishWithResult broadcasts a quit-group action and returns the updated
 * matter with RESULT_OK.
 */
package com.prilavex.peiyin.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.DateFormatUtil;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseInitActivity;
import com.prilavex.peiyin.database.group.unprogressmatter.UnprogressedMatter;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.setting.SpaceActivity;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import java.util.Date;

import refactor.common.baseUi.FZToast;

public class ApplyDetailActivity extends BaseInitActivity implements OnLoadFinishListener {

	@BindView(R.id.line) View vLine;
	@BindView(R.id.nickname) TextView tvName;
	@BindView(R.id.pic) ImageView nvPic;
	@BindView(R.id.apply_info) TextView tvApplyInfo;
	@BindView(com.fz.peiyin.R.id.time) TextView tvTime;
	@BindView(R.id.text_authentication_information) TextView tvTextAuthInfo;
	@BindView(R.id.authentication_information) TextView tvInfoContent;

	private UnprogressedMatter unprogressedMatter;

	public static Intent newIntent(Context context, UnprogressedMatter unprogressedMatter) {
		Intent intent = new Intent(context, ApplyDetailActivity.class);
		intent.putExtra("unprogressed_matter", unprogressedMatter);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Layout and bindings are set before super.onCreate, so the bound views already exist when
		// the superclass's onCreate runs.
		setContentView(R.layout.activity_apply_detail);
		ButterKnife.bind(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onLoadFinished(String tag, Object result) {
		// A null result leaves the matter and the screen unchanged.
		if(result == null)
			return;

		if("AgreeApplyTask".equals(tag)) {
			GroupImConversation item = (GroupImConversation) result;
			FZToast.show(self2,  R.string.toast_success);
			// Tag "AgreeApplyTask" sets result to 1 and the other branch sets it to 0; both set
			// status and read_state to 2.
			unprogressedMatter.status = 2;
			unprogressedMatter.result = 1;
			unprogressedMatter.read_state = 2;
			finishWithResult();
		} else {
			// Any other tag is treated as a Result, and the method returns early when CheckResult
			// rejects it, leaving the matter untouched.
			Result retData = (Result) result;
			if(!Result.CheckResult(retData, self2))
				return;
			FZToast.show(self2, R.string.toast_success);
			unprogressedMatter.status = 2;
			unprogressedMatter.result = 0;
			unprogressedMatter.read_state = 2;

			finishWithResult();
		}
	}

	private void finishWithResult() {
		BroadCastReceiverUtil.sendBroadcast(this, "com.fz.peiyin.intent.action.QUIT_GROUP");
		Intent intent = new Intent();
		// The matter is returned under "key_unprogress_matter", a different key from the
		// "unprogressed_matter" extra this screen reads on start.
		intent.putExtra("key_unprogress_matter", unprogressedMatter);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	@Override
	protected void onAfterInit() {
		if(unprogressedMatter == null)
			return;

		new ReadUnprogressMatter(self2, unprogressedMatter).execute();
	}

	@Override
	protected boolean isInitEnabled() {
		unprogressedMatter = (UnprogressedMatter)getIntent().getSerializableExtra("unprogressed_matter");
		if(unprogressedMatter == null) {
			finish();
			return false;
		} else
			return true;
	}

	@Override
	protected void initScreenData() {
		titleView.setText(R.string.text_apply_to_join_group_2);

		vLine.setVisibility(View.VISIBLE);
		tvInfoContent.setVisibility(View.VISIBLE);
		tvTextAuthInfo.setVisibility(View.VISIBLE);
		tvInfoContent.setText(unprogressedMatter.remark);

		String path = unprogressedMatter.path_img;
		ImageLoadHelper.getInstance().loadImage(self2, nvPic, path);
		tvName.setText(unprogressedMatter.title);
		tvName.setOnClickListener(this);

		tvApplyInfo.setText(unprogressedMatter.content);
		// create_time is read by Date as milliseconds since the epoch.
		tvTime.setText(DateFormatUtil.formatDate(new Date(unprogressedMatter.create_time)));

		nvPic.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.nickname:
			case R.id.pic:
				// Tapping the name or the picture opens the applicant's home only when type is 1;
				// for other types the tap does nothing.
				if(unprogressedMatter.type == 1)
					SpaceActivity.startPersonHome(self2, unprogressedMatter.from_uid, unprogressedMatter.title);
				break;
		}
	}

}
