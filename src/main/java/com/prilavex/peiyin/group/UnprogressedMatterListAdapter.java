/*
 * Backs a list of pending group matters, showing each UnprogressedMatter in a row laid out by its
 * type (-1, 1 or 2), with agree, ignore, complete and head-image actions. getView binds a row and
 * tags each clickable view with its position. onClick reads that tag into selectedPosition and
 * selectedMatter, then either opens a screen or starts a network task. Agree tasks report back to
 * onLoadFinished on this adapter, which marks the matter handled, broadcasts it and removes the
 * row. Ignore tasks report to their own listener, which only removes the row.
 */
package com.prilavex.peiyin.group;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.DateFormatUtil;
import com.feizhu.publicutils.TaskUtils;
import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.database.DataBaseHelper;
import com.prilavex.peiyin.database.group.unprogressmatter.UnprogressedMatter;
import com.prilavex.peiyin.group.groupDetail.GroupDetailActivity;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.util.loadImageView.IImageLoader;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

import refactor.business.FZIntentCreator;
import refactor.business.group.activity.FZGroupSimpleDetailActivity;
import refactor.common.login.FZLoginManager;

public class UnprogressedMatterListAdapter extends
		BaseListAdapter<UnprogressedMatter> implements View.OnClickListener,
		OnLoadFinishListener {
	/**
	 * The row last clicked.
	 */
	private int selectedPosition = 0;
	/**
	 * Matter of the row last clicked. It is reset to agreeMatter before a broadcast, because
	 * sendWaitProcessNotification puts it in the intent.
	 */
	private UnprogressedMatter selectedMatter;
	/**
	 * The matter of the running agree request. Its result updates and removes this row.
	 */
	private UnprogressedMatter agreeMatter;
	/**
	 * Last agree task started. Agree clicks do nothing until TaskUtils.isIdle accepts it; ignore
	 * clicks do not consult it.
	 */
	private AsyncTask pendingTask;

	/**
	 * Cached child views of one row, stored as the row view's tag so a recycled row skips the
	 * findViewById calls.
	 */
	private class ViewHolder {
		ImageView headImage;
		TextView nameText;
		TextView infoText;
		TextView postscriptText;
		TextView timeText;
		Button agreeButton;
		Button ignoreButton;
		Button completeButton;
		ViewGroup agreeIgnoreLayout;
	}

	public UnprogressedMatterListAdapter(Context context) {
		super(context);
		DataBaseHelper.getInstance();
	}

	/**
	 * Broadcasts that selectedMatter was handled, so selectedMatter must already point at the
	 * finished matter. The group conversation extra is added only when one is given, as for an
	 * accepted invitation.
	 */
	private void sendWaitProcessNotification(GroupImConversation data) {
		Intent intent = new Intent();
		intent.setAction("com.prilavex.peiyin.services.message.WAIT_PROCESS_NOTIFICATION");
		if (data != null)
			intent.putExtra("key_chat_group", data);
		intent.putExtra("key_system_message_type",
				"key_system_wait_proocess");
		intent.putExtra("key_system_message_data", selectedMatter);
		BroadCastReceiverUtil.sendBroadcast(mContext, intent);
	}

	private ViewHolder createViewHolder(View view) {
		ViewHolder holder = new ViewHolder();
		holder.headImage = (ImageView) view.findViewById(R.id.img_head);
		holder.nameText = (TextView) view.findViewById(R.id.tv_name);
		holder.infoText = (TextView) view.findViewById(R.id.tv_info);
		holder.postscriptText = (TextView) view.findViewById(R.id.tv_postscript);
		holder.timeText = (TextView) view.findViewById(R.id.tv_time);
		holder.agreeButton = (Button) view.findViewById(R.id.btn_agree);
		holder.ignoreButton = (Button) view.findViewById(R.id.btn_ignore);
		holder.completeButton = (Button) view
				.findViewById(R.id.btn_to_complete);
		holder.agreeIgnoreLayout = (ViewGroup) view
				.findViewById(R.id.layout_agree_ignore);
		// getView reads the holder back from this tag when a row view is recycled.
		view.setTag(holder);
		return holder;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (null == convertView) {
			convertView = inflater.inflate(
					R.layout.adapter_unprogress_matter_list, null);
			holder = createViewHolder(convertView);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		UnprogressedMatter matter = getItem(position);

		// Each branch sets every view whose visibility differs between kinds, since a recycled row
		// may still be set up for another kind. A type outside -1, 1 and 2 matches no case and
		// keeps the previous item's settings.
		switch (matter.type) {
		// Type -1 shows a complete button, with no time and no agree/ignore pair. Its content goes
		// in the postscript line and the image is a rounded group picture.
		case -1:
			holder.infoText.setVisibility(View.GONE);
			holder.postscriptText.setText(matter.content);
			holder.agreeIgnoreLayout.setVisibility(View.GONE);
			holder.timeText.setVisibility(View.GONE);
			holder.completeButton.setVisibility(View.VISIBLE);

			IImageLoader imageLoaderNo6 = ImageLoadHelper.getInstance();
			imageLoaderNo6.displayRounded(mContext, holder.headImage,
					matter.path_img,mContext.getResources().getDimensionPixelSize(R.dimen.space_group_img_radius), R.drawable.group_img_grouphead, R.drawable.group_img_grouphead);
			break;
		// Type 1 shows content as info, remark as postscript and the sender's avatar; onClick
		// handles this type as an application.
		case 1:
			holder.infoText.setVisibility(View.VISIBLE);
			holder.infoText.setText(matter.content);
			holder.postscriptText.setText(matter.remark);
			holder.timeText.setVisibility(View.VISIBLE);
			holder.completeButton.setVisibility(View.GONE);
			holder.agreeIgnoreLayout.setVisibility(View.VISIBLE);

			IImageLoader imageLoaderYes = ImageLoadHelper.getInstance();
			imageLoaderYes.displayAvatar(mContext, holder.headImage, matter.path_img);
			break;
		// Type 2 uses the same layout as type 1, but with info as postscript and a rounded group
		// picture; onClick handles it as an invitation.
		case 2:
			holder.infoText.setVisibility(View.VISIBLE);
			holder.infoText.setText(matter.content);
			holder.postscriptText.setText(matter.info);
			holder.timeText.setVisibility(View.VISIBLE);
			holder.completeButton.setVisibility(View.GONE);
			holder.agreeIgnoreLayout.setVisibility(View.VISIBLE);

			IImageLoader imageLoader6 = ImageLoadHelper.getInstance();
			imageLoader6.displayRounded(mContext, holder.headImage,
					matter.path_img, mContext.getResources().getDimensionPixelSize(R.dimen.space_group_img_radius), R.drawable.group_img_grouphead, R.drawable.group_img_grouphead);
			break;
		}

		// Type -1 rows center the image vertically and all others pin it to the top. A branch runs
		// on every bind because a recycled row keeps its old layout params.
		if(matter.type == -1) {
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.headImage.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
			holder.headImage.setLayoutParams(layoutParams);
		} else {
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.headImage.getLayoutParams();
			layoutParams.gravity = Gravity.TOP;
			holder.headImage.setLayoutParams(layoutParams);
		}

		holder.nameText.setText(matter.title);
		holder.timeText.setText(DateFormatUtil.formatTime(mContext,
				matter.getCreate_time()));

		// The position tag lets the one shared onClick find the item. It is rewritten on every
		// bind because a recycled view may still carry an older position.
		holder.ignoreButton.setTag(R.id.tag_click, position);
		holder.agreeButton.setTag(R.id.tag_click, position);
		holder.completeButton.setTag(R.id.tag_click, position);
		holder.headImage.setTag(R.id.tag_click, position);
		holder.ignoreButton.setOnClickListener(this);
		holder.agreeButton.setOnClickListener(this);
		holder.completeButton.setOnClickListener(this);
		holder.headImage.setOnClickListener(this);

		return convertView;
	}

	@Override
	public void onClick(View view) {
		// Every view that uses this listener is tagged with its position in getView, and this
		// unboxing relies on that.
		selectedPosition = (Integer) view.getTag(R.id.tag_click);
		selectedMatter = getItem(selectedPosition);
		switch (view.getId()) {
		case R.id.btn_agree:
			// The matter is kept in agreeMatter because any later click overwrites selectedMatter
			// before the task returns. Type 1 is sent as an application; any other type is sent as
			// an invitation.
			if (TaskUtils.isIdle(pendingTask) && selectedMatter != null) {
                agreeMatter = selectedMatter;
                if (selectedMatter.type == 1) {
                    pendingTask = new AgreeApplyTask(mContext, this, getItem(
                            selectedPosition)).execute();
                    YouMengEvent.trackEventWithValue("group_mygroup_pendingmatters", "click", "agree_application");
                } else {
                    pendingTask = new AgreeInviteTask(mContext, this, getItem(
                            selectedPosition)).execute();
                    YouMengEvent.trackEventWithValue("group_mygroup_pendingmatters", "click", "agree_invitation");
                }
            }
			break;
		case R.id.btn_ignore:
			// Captured in a final local so the callback removes the row that was refused even if
			// other rows are clicked meanwhile. A null result leaves the list unchanged.
			final UnprogressedMatter refused = selectedMatter;
			new RefuseApplyOrInviteTask(mContext, new OnLoadFinishListener() {
				@Override
				public void onLoadFinished(String taskName, Object data) {
					if (data == null)
						return;
					removeItem(refused);
				}
			}, refused)
            .execute();
            // The analytics label follows the same type split as agree.
            if (selectedMatter.type == 1) {
                YouMengEvent.trackEventWithValue("group_mygroup_pendingmatters", "click", "reject_application");
            } else {
                YouMengEvent.trackEventWithValue("group_mygroup_pendingmatters", "click", "refuse_invitation");
            }
			break;
		case R.id.btn_to_complete:
			// gtype decides which detail screen opens. The head-image case below maps gtype to the
			// two screens the opposite way.
			if (selectedMatter.gtype != 1){
                mContext.startActivity(GroupDetailActivity.createIntent(mContext, ""
                        + selectedMatter.group_id));
            }else {
                FZGroupSimpleDetailActivity.createJump(mContext).putGroupId(String.valueOf(selectedMatter.group_id)).start();
            }
            YouMengEvent.trackEventWithValue("group_mygroup_pendingmatters", "click", "improve");
			break;
		case R.id.img_head:
			// Type 1 opens the applicant's profile from from_uid, type -1 does nothing, and other
			// types open a group screen chosen by gtype.
			if (selectedMatter.type == 1) {
				mContext.startActivity(AptIntent.create(
						FZIntentCreator.class).personHomeActivity(
						mContext, "" + selectedMatter.from_uid));
            } else if(selectedMatter.type != -1){
                if (selectedMatter.gtype != 1) {
                    FZGroupSimpleDetailActivity.createJump(mContext).putGroupId(String.valueOf(selectedMatter.group_id)).start();
                } else {
                    mContext.startActivity(GroupSimpleDetailAcitity.createIntentFromMatter(mContext, selectedMatter));
                }
            }
		default:
			break;
		}
	}

	@Override
	public void onLoadFinished(String taskName, Object data) {
		// A null result leaves the list untouched and skips the refresh.
		if (data == null)
			return;

		if ("AgreeApplyTask".equals(taskName)) {
			GroupImConversation group = (GroupImConversation) data;
			// Reset from agreeMatter because the broadcast below reads selectedMatter, which a
			// later click may have changed.
			selectedMatter = agreeMatter;
			selectedMatter.status = 2;
			selectedMatter.result = 1;
			selectedMatter.read_state = 2;
			sendWaitProcessNotification(null);
			removeItem(selectedMatter);
		} else if ("AgreeInviteTask".equals(taskName)) {
			GroupImConversation group = (GroupImConversation) data;
			selectedMatter = agreeMatter;
			ToastUtils.show(mContext, R.string.toast_success);
			// The joined conversation is stamped with the logged-in user's uid and nickname before
			// it is broadcast.
			group.setAccountName(FZLoginManager.getInstance().getUser().uid + "");
			group.setNickName(FZLoginManager.getInstance().getUser().nickname);
			selectedMatter.status = 2;
			selectedMatter.result = 1;
			sendWaitProcessNotification(group);

			removeItem(selectedMatter);

		} else if ("RefuseApplyOrInviteTask".equals(taskName)) {
			// Removes by the last clicked position, not by matter.
			removeItem(selectedPosition);
		}

		// Runs after any non-null result, including task names not matched above.
		notifyDataSetChanged();
	}
}
