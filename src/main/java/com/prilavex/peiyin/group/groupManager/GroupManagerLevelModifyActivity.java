/*
 * Edits the rank title of one group member. The intent carries the group id, the current rank used
 * to prefill the text field, and the target uid. On confirm, the text is checked against the local
 * sensitive-word list, then against a server word check. Only when both find nothing is
 * GroupMyLevelChangeTask started; its result returns to onLoadFinished, which broadcasts one of
 * two actions and closes the screen.
 */
package com.prilavex.peiyin.group.groupManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.fz.lib.sensitiveword.SensitiveWordFilter;
import com.fz.lib.sensitiveword.SimplePreFilter;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;

import java.util.List;

import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public class GroupManagerLevelModifyActivity extends BaseActivity implements OnLoadFinishListener{
	
	private String groupId, rank;
	private String groupUid;
	private EditText titleEdit;
	private ImageView clearButton;
	
	/**
	 * The three extra keys must match the getStringExtra calls in onCreate.
	 */
	public static Intent newIntent(Context context, String groupId, String rank, String uid)
	{
		Intent intent = new Intent(context,GroupManagerLevelModifyActivity.class);
		intent.putExtra("GroupId", groupId);
		intent.putExtra("Rank", rank);
		intent.putExtra("GroupUid", uid);
		return intent;
	}
	
	/**
	 * This activity is passed as the listener, so the task's result lands in onLoadFinished.
	 */
	private void submitLevelChange(String s){
		new GroupMyLevelChangeTask(activity, this, groupId, s,groupUid).execute();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.clear_text:
			titleEdit.setText(null);
			break;

		default:
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.group_manager_modify);
		groupId = getIntent().getStringExtra("GroupId");
		rank = getIntent().getStringExtra("Rank");
		groupUid=getIntent().getStringExtra("GroupUid");
		titleView.setText(R.string.text_group_manager_modify);
		titleRightView.setVisibility(View.VISIBLE);
		titleRightView.setText(R.string.confirm);
		titleRightView.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// TextUtils.isEmpty catches a null or zero-length field; a value of only spaces
				// passes and is checked and submitted as is.
				if(!TextUtils.isEmpty(titleEdit.getText())){
					String content = titleEdit.getText().toString();
					// local word list first, then the server-side check
					if(SensitiveWordFilter.getInstance().containsSensitiveWord(content)) {
						ToastUtils.show("您填写的内容包含敏感词汇，请修改");
						// Matched words are wrapped in spans from createHighlightSpan. The cursor
						// is moved to the end of the replaced text, and nothing is submitted.
						titleEdit.setText(SensitiveWordFilter.getInstance().highlight(content, this::createHighlightSpan));
						titleEdit.setSelection(titleEdit.length());
						return;
					}

					if(!TextUtils.isEmpty(content)) {
						// The server check is asynchronous; submission happens only inside
						// onSuccess, and only when the server reports no words.
						FZNetBaseSubscription.subscribe(
								FZNetManager.getInstance().getRequestApiForUrl(refactor.service.net.FZNetConfig.apiUrl("http://sdapi.example")).checkSensitiveWords(content),
								new FZNetBaseSubscriber<FZResponse<List<String>>>() {
									@Override
									public void onSuccess(FZResponse<List<String>> fzResponse) {
										super.onSuccess(fzResponse);
										List<String> sensitiveWords = fzResponse.data;

										if(FZUtils.isNotEmpty(sensitiveWords)) {
											ToastUtils.show("您填写的内容包含敏感词汇，请修改");

											// A separate filter is built from only the server's
											// words to mark them in the text, leaving the shared
											// singleton's word list unchanged.
											SensitiveWordFilter filter = new SensitiveWordFilter();
											filter.updateWords(new ArraySet<>(sensitiveWords));
											filter.setPreFilter(new SimplePreFilter());
											titleEdit.setText(filter.highlight(content, this::createWordSpan));
											titleEdit.setSelection(titleEdit.length());
										}else {
											// No sensitive words were returned, so the text goes
											// to the server as the new rank.
											submitLevelChange(content);
										}
									}

									private Object createWordSpan() {
										return new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.c10));
									}
								});
					}
				}
				else{
					com.feizhu.publicutils.ToastUtils.show(activity, R.string.toast_need_manager_title);
					return;
				}
			}

			private Object createHighlightSpan() {
				return new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.c10));
			}
		});
		titleEdit = (EditText) findViewById(R.id.maneger_title);
		clearButton = (ImageView) findViewById(R.id.clear_text);
		// The field starts with the member's current rank, so confirming without edits resubmits
		// the same rank after both checks.
		titleEdit.setText(rank);
		clearButton.setOnClickListener(this);
	}
	@Override
	public void onLoadFinished(String tag, Object result) {
		Result res= (Result)result;
		// Nothing happens on failure, so the screen stays open for another try.
		if(Result.CheckResult(res, this)){
			com.feizhu.publicutils.ToastUtils.show(this, R.string.toast_modify_succeed);
			// The broadcast depends on whose rank changed. The user's own rank change sends the
			// action with the new trimmed Rank and groupId extras; another member's change sends a
			// plain broadcast. Both make GroupManagerActivity reload.
			if(groupUid!=null&&groupUid.equals(getCurrentUser().uid)){
			BroadCastReceiverUtil.sendBroadcastWithExtras(this, "com.fz.peiyin.intent.action.CHANGE_MANAGER_GROUP_SUCCESS",
					"Rank",titleEdit.getText().toString().trim(), "groupId" ,groupId);
			}else BroadCastReceiverUtil.sendBroadcast(this, "broadcast_change_other_manager_group_success");
			
			finish();
		}
	}
}
