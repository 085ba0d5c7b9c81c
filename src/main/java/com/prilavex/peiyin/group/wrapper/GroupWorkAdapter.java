/*
 * Adapts a list of GroupWork items into rows for a group's task screen. An optional first row
 * offers to turn the group into a school class, and each remaining row shows one task with its
 * poster, times, remark and a nested list of courses to dub. getView picks the row kind through
 * getItemViewType and builds each row from scratch. Clicks inside task rows land in the adapter's
 * onClick, which reads the bound GroupWork or GroupWork.Work back from the view's tag and then
 * starts dubbing, show playback, completion stats, profiles or deletion. setTaskInfo must be
 * called before the convert row can appear.
 */
package com.prilavex.peiyin.group.wrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.ToastUtils;
import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.group.FZGroup2ClassDescActivity;
import com.prilavex.peiyin.group.GroupMember;
import com.prilavex.peiyin.group.groupCreating.GroupTag;
import com.prilavex.peiyin.group.groupTagFormat.GroupTypeAndTagUtils;
import com.prilavex.peiyin.group.widget.FZGroupToClassDialog;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.im.view.imgroup.GroupTaskPerformanceActivity;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.setting.SpaceActivity;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.login.model.FZUser;
import refactor.business.schoolClass.activity.FZClassTeacherAuthActivity;
import refactor.business.schoolClass.activity.FZCreateClassActivity;
import refactor.business.schoolClass.model.bean.FZTeacherAuth;
import refactor.business.schoolClass.view.widget.FZTeacherAuthDialogHelper;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZTimeUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class GroupWorkAdapter extends BaseListAdapter<GroupWork> implements View.OnClickListener, OnButtonClick {

	Context context;
	/**
	 * itemHolder, convertHolder, currentWork and the three view fields below are overwritten on
	 * every bind. They always point at the most recently built row, not at any particular
	 * position.
	 */
	private ViewHolder itemHolder;
	ConvertViewHolder convertHolder;
	private Button goDubButton, lookDubButton;
	private ImageView doneIcon;
	private GroupWork currentWork = null;
	/**
	 * Set by setTeacherAuth. When it is present, its school fields are copied into the
	 * class-creation request.
	 */
	FZTeacherAuth teacherAuth ;

	private GroupTask taskInfo;
	private GroupImConversation conversation;

	/**
	 * Only the Context constructor sets this. With the Activity constructor it stays false, so the
	 * non-creator dubbing path is used.
	 */
	private boolean isCreator;
	private Activity activity;
	/**
	 * Created only by the Activity constructor, with this adapter as its button listener, and null
	 * otherwise. That is why the re-certify click checks it for null.
	 */
	SimpleAlertDialog alertDialog;

	public void setTaskInfo(GroupTask taskInfo) {
		this.taskInfo = taskInfo;

	}

	/**
	 * Requires the Activity constructor, since alertDialog is built only there. Puts the auth
	 * feedback in the dialog body and a re-certify label on its confirm button.
	 */
	public void setTeacherAuth(FZTeacherAuth teacherAuth) {
		this.teacherAuth = teacherAuth;
		alertDialog.setContent(teacherAuth.feedback);
		alertDialog.setConfirmText("重新认证");

	}

	/**
	 * isCreator comes from the caller. This constructor leaves activity and alertDialog null.
	 */
	public GroupWorkAdapter(Context context, String group_id, GroupImConversation conversation,
			boolean isCreator) {
		this.context = context;
		groupId = group_id;
		this.conversation = conversation;
		this.isCreator = isCreator;

	}
	public GroupWorkAdapter(Activity activity, String group_id, GroupImConversation conversation){
		this.activity = activity;
		this.context = activity;
		groupId = group_id;
		this.conversation = conversation;
		// The adapter itself receives this dialog's button callbacks; see onPositive and
		// onNegative at the end.
		alertDialog = new SimpleAlertDialog(activity,this, "", "审核失败");

	}

	private class ViewHolder {
		private ImageView avatar;
		private TextView teacherName;
		/**
		 * Inflated course rows, cached by their index in the course list and reused by
		 * bindCourseList.
		 */
		private List<View> courseViews = new ArrayList<View>();
		private TextView timeText;
		private TextView rankName;
		private TextView describeText;
		/** 删除作业的入口 */
		private TextView deleteButton;
		private LinearLayout courseList;
		/** 分割线 */
		private View divider;

	}
	// 转入班级入口的布局
	class ConvertViewHolder{
		private ImageView avatar;
		private TextView nameText;
		private ImageView coverImg;
		private TextView descText;
		TextView statusText;
	}


	/** 当前圈子id */
	String groupId;
	@Override
	public int getItemViewType(int position) {
		// Only position 0 can be the convert row, and only when taskInfo is set, trans_class is
		// "0" and the conversation level is 1. For example, with trans_class "1" every row is type
		// 5. A 4 makes the first GroupWork render as the convert row instead of a task row.
		if (position == 0 && taskInfo != null && taskInfo.trans_class.equals("0")&&conversation.getLevel()==1) {
			return 4;
		}
		return 5;
	}

	/**
	 * 转入班级入口的布局
	 */
	private View createConvertView(int position, View convertView, ViewGroup parent){
		// A new row is inflated on each call, so the convertView argument is not reused.
		convertView = LayoutInflater.from(context).inflate(R.layout.group_work_list_item_convert, null);
		convertHolder = new ConvertViewHolder();
		convertHolder.avatar = (ImageView) convertView.findViewById(R.id.avatar_convert);
		convertHolder.nameText = (TextView) convertView.findViewById(R.id.tv_group_convert_name);
		convertHolder.coverImg = (ImageView) convertView.findViewById(R.id.img_class_cover_convert);
		convertHolder.descText = (TextView) convertView.findViewById(R.id.tv_convert_desc);
		convertHolder.statusText = (TextView) convertView.findViewById(R.id.tv_convert_status);
		// The convert row reads the avatar, nickname, group id and group name from the GroupWork
		// at this position.
		GroupWork workBean = mList.get(position);

		if (!TextUtils.isEmpty(workBean.img)) {
			ImageLoadHelper.getInstance().displayAvatar(context, convertHolder.avatar, workBean.img);

		}

		if (!TextUtils.isEmpty(workBean.nickname)) {
			convertHolder.nameText.setText(workBean.nickname);

		}

		// 老师的认证状态，未设置时为 -1
		FZUser user = FZLoginManager.getInstance().getUser();
		int dv_status = -1;
		// A missing or empty dv_status leaves the value at -1, which falls through to the final
		// else.
		if (user.dv_status != null && !TextUtils.isEmpty(user.dv_status))
		{
			dv_status = Integer.parseInt(user.dv_status);
		}

		// Values 0 to 3 each set a label, colour and background. The click handler below branches
		// on the label text itself, so these strings and the ones compared there must stay
		// identical. The status-1 label has no matching click branch.
		if (dv_status == 0) {
			convertHolder.statusText.setText("立即认证");
			convertHolder.statusText.setTextColor(context.getResources().getColor(R.color.convert_text_bg));
			convertHolder.statusText.setBackgroundResource(R.drawable.convert_unsuccess_bg);
		}else if(dv_status == 1){
			convertHolder.statusText.setText("审核中...");
			convertHolder.statusText.setTextColor(context.getResources().getColor(R.color.green_main));
			convertHolder.statusText.setBackgroundResource(R.drawable.convert_success_bg);
		}else if(dv_status == 2){
			//转班级
			convertHolder.statusText.setText("转入班级");
			convertHolder.statusText.setTextColor(context.getResources().getColor(R.color.green_main));
			convertHolder.statusText.setBackgroundResource(R.drawable.convert_success_bg);
		}else if(dv_status == 3){
			convertHolder.statusText.setText("重新认证");
			convertHolder.statusText.setTextColor(context.getResources().getColor(R.color.convert_text_bg));
			convertHolder.statusText.setBackgroundResource(R.drawable.convert_unsuccess_bg);
		}else{
			// Any other value, including the -1 default, shows the raw status in a toast and
			// leaves the label as the layout defines it.
			ToastUtils.show(context, "老师认证状态：" + dv_status);
		}

		convertHolder.statusText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reads convertHolder at click time, which means the convert row that was built
				// most recently.
				String status = convertHolder.statusText.getText().toString();
				if (status.equals("立即认证")) {
					//跳转到认证页面
					Intent intent = new Intent(context, FZClassTeacherAuthActivity.class);
					context.startActivity(intent);
				} else if (status.equals("重新认证")) {
					// alertDialog is null when the Context constructor was used, so this click
					// then does nothing.
					if (alertDialog != null) {
						alertDialog.show();
					}

				} else if (status.equals("转入班级")) {   //确认后跳转创建班级页面
					new FZGroupToClassDialog(context, new FZGroupToClassDialog.OnConvertListener() {
						@Override public void onConfirmChoice(boolean isConfirm) {
							if (isConfirm) {
								// A fresh auth object is built from the row and marked as coming
								// from a group. The school fields are copied only after
								// setTeacherAuth has run.
								FZTeacherAuth teacherAuth = new FZTeacherAuth();
								teacherAuth.real_name = workBean.nickname;
								teacherAuth.isFromGroup = true;
								teacherAuth.groupId = workBean.group_id;
								teacherAuth.groupName = workBean.groupName;
								if (GroupWorkAdapter.this.teacherAuth != null) {
									teacherAuth.school = GroupWorkAdapter.this.teacherAuth.school;
									teacherAuth.school_name = GroupWorkAdapter.this.teacherAuth.school_name;
								}
								context.startActivity(FZCreateClassActivity.createIntent(context, teacherAuth));
							}
						}
					}).show();
				}

			}
		});
		convertHolder.descText.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				Map<String,Object> map=new HashMap<>();
				List<GroupTag> groupTags = GroupTypeAndTagUtils.parseGroupTags(conversation.getTag());
				StringBuilder builder=new StringBuilder();
				// Tag names are joined with a trailing comma: tags A and B give "A,B,", and trim
				// removes only whitespace. The tracking event is sent only when the group has
				// tags, but the description page opens either way.
				if (groupTags!=null && groupTags.size()>0){
					for (GroupTag item:groupTags) {
						builder.append(item.name+",");
					}
					map.put("team_attribute",builder.toString().trim());
					FZSensorsTrack.trackEvent("change_class_introduce",map);
				}
				FZGroup2ClassDescActivity.start(context);
			}
		});
		return convertView;
	}
	/**
	 * 作业列表项的布局
	 */
	private View createItemView(int position, View convertView, ViewGroup parent){
		// Uses the same inflate-per-call approach as the convert row. The holder is fresh, so
		// bindCourseList starts with an empty view cache.
		convertView = LayoutInflater.from(context).inflate(R.layout.group_work_list_item, null);
		itemHolder = new ViewHolder();
		itemHolder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
		itemHolder.teacherName = (TextView) convertView.findViewById(R.id.teachername);
		itemHolder.rankName = (TextView) convertView.findViewById(R.id.rankName);
		itemHolder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
		itemHolder.describeText = (TextView) convertView.findViewById(R.id.describe);
		itemHolder.courseList = (LinearLayout) convertView.findViewById(R.id.course_list);
		itemHolder.deleteButton = (TextView) convertView.findViewById(R.id.dele_group_task);
		itemHolder.divider = convertView.findViewById(R.id.line);

		// Both listeners route to onClick. The delete button carries its GroupWork in the plain
		// tag, while the avatar uses R.id.tag_click, and onClick reads each from the matching
		// slot.
		itemHolder.deleteButton.setOnClickListener(this);
		itemHolder.avatar.setOnClickListener(this);

		currentWork = mList.get(position);

		// Only conversation levels 1 and 2 see the delete entry.
		if (conversation.getLevel() == 1
				|| conversation.getLevel() == 2) {
			itemHolder.deleteButton.setVisibility(View.VISIBLE);
		} else {
			itemHolder.deleteButton.setVisibility(View.GONE);
		}
		// The last row hides its divider; with three items, position 2 has none.
		if (mList.size() - 1 == position) {
			itemHolder.divider.setVisibility(View.GONE);
		} else {
			itemHolder.divider.setVisibility(View.VISIBLE);
		}
		// create_time and end_time are in seconds and are scaled to milliseconds for formatting.
		// Without an end time, the second placeholder receives an empty string.
		if (currentWork.end_time > 0L) {
			itemHolder.timeText.setText(context.getString(R.string.text_task_post_time,
					FZTimeUtils.formatTimestamp(currentWork.create_time * 1000L, "MM月dd日 HH:mm"),
					FZTimeUtils.formatTimestamp(currentWork.end_time * 1000L, "MM月dd日 HH:mm")));
		} else {
			itemHolder.timeText.setText(context.getString(R.string.text_task_post_time,
					FZTimeUtils.formatTimestamp(currentWork.create_time * 1000L, "MM月dd日 HH:mm"),
					""));
		}

		ImageLoadHelper.getInstance().displayAvatar(context, itemHolder.avatar, currentWork.img);
		itemHolder.avatar.setTag(R.id.tag_click,currentWork);
		itemHolder.deleteButton.setTag(currentWork);
		itemHolder.teacherName.setText(currentWork.nickname);
		itemHolder.rankName.setText(currentWork.rank);
		// Level 1 posters get the green badge, and every other level gets the c4 background.
		if (currentWork.level == 1) {
			itemHolder.rankName.setBackgroundResource(R.drawable.bg_level_radius_corners_green);
		} else {
			itemHolder.rankName.setBackgroundResource(R.drawable.bg_level_radius_corners_c4);
		}
		if (TextUtils.isEmpty(currentWork.remark)) {
			itemHolder.describeText.setVisibility(View.GONE);
		} else {
			itemHolder.describeText.setVisibility(View.VISIBLE);
			itemHolder.describeText.setText(currentWork.remark);
		}
		bindCourseList(itemHolder, currentWork.course_list);
		return convertView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		switch (getItemViewType(position)) {
			case 4:
				convertView = createConvertView(position,convertView,parent);
				break;
			case 5:
				convertView = createItemView(position,convertView,parent);

		}
		return convertView;
	}

	/**
	 * Rewrites the remark to the deleted-task text and broadcasts the item under the task-success
	 * action. It is called only after the server delete returns a non-null result.
	 */
	final void markDeleted(GroupWork workItem) {
		workItem.remark = context.getString(R.string.text_delete_task);
		BroadCastReceiverUtil.sendBroadcast(context, "com.fz.peiyin.intent.action.GROUP_TASK_SUCCESS",
				"key_group_task", workItem);
	}

	/**
	 * Holds the id of the task chosen for deletion until the confirm callback builds the request.
	 */
	int deleteTaskId;


	public void bindCourseList(ViewHolder holder, List<GroupWork.Work> list) {
		// A null list leaves courseList exactly as it was.
		if (list == null) {
			return;
		}
		View view;
		// Cached views are detached first so they can be added again below, because a view that
		// still has a parent cannot be added to another.
		holder.courseList.removeAllViews();
		for (int x = 0; x < list.size(); x++) {
			final GroupWork.Work work = list.get(x);
			// Index x reuses cached view x when one exists; otherwise a new view is inflated and
			// cached. The cache therefore grows to the longest course list seen by this holder.
			if (x < holder.courseViews.size()) {
				view = holder.courseViews.get(x);
			}
			else {
				view = LayoutInflater.from(context).inflate(R.layout.group_work_list_item_for_item,
						null);
				holder.courseViews.add(view);
			}

			ImageView imageView = (ImageView) view.findViewById(R.id.course_icon);
			ImageLoadHelper.getInstance().displayRoundedDefault(context, imageView, work.img,
					context.getResources().getDimensionPixelSize(R.dimen.radius_task_cover));
			// The cover, the detail area and the text area each carry the Work under
			// R.id.tag_click so that onClick can read it.
			imageView.setTag(R.id.tag_click, work);
			imageView.setOnClickListener(this);

			ImageView pic_alpha = (ImageView) view.findViewById(R.id.pic_alpha);
			TextView tag_show = (TextView) view.findViewById(R.id.tv_tag);
			// The tag label shows only when isalbum is positive.
			if (work.isalbum <= 0) {
				tag_show.setVisibility(View.GONE);
			} else {
				tag_show.setVisibility(View.VISIBLE);
			}

			view.findViewById(R.id.course_detail_rly).setTag(R.id.tag_click, work);
			view.findViewById(R.id.course_detail_rly).setOnClickListener(this);
			TextView tv_count = (TextView) view.findViewById(R.id.view_count);
			tv_count.setText(work.completeness);

			view.findViewById(R.id.ll_text).setTag(R.id.tag_click, work);
			view.findViewById(R.id.ll_text).setOnClickListener(this);

			view.findViewById(R.id.framelayout).setOnClickListener(this);
			// 如果show_id不为0，表示已配音，展示“配音完毕”的提示, 背景加淡蒙版
			doneIcon = (ImageView) view.findViewById(R.id.iv_done);
			goDubButton = (Button) view.findViewById(R.id.btn_go_dubbing);
			lookDubButton = (Button) view.findViewById(R.id.btn_look_dubbing);
			if (work.show_id == 0) {
				// 未配音
				goDubButton.setVisibility(View.VISIBLE);
				lookDubButton.setVisibility(View.GONE);
				doneIcon.setVisibility(View.GONE);
				pic_alpha.setVisibility(View.GONE);
			} else {
				// 已配音
				pic_alpha.setVisibility(View.VISIBLE);
				doneIcon.setVisibility(View.VISIBLE);
				goDubButton.setVisibility(View.GONE);
				lookDubButton.setVisibility(View.VISIBLE);
			}
			// Both buttons carry the Work even while hidden, because visibility alone decides
			// which one the user can tap.
			goDubButton.setTag(R.id.tag_click, work);
			goDubButton.setOnClickListener(this);
			lookDubButton.setTag(R.id.tag_click, work);
			lookDubButton.setOnClickListener(this);

			TextView tvName = (TextView) view.findViewById(R.id.tv_name);
			tvName.setText(work.course_name);

			holder.courseList.addView(view);
		}
	}

	@Override
	public void onClick(View v) {
		// Dispatch is by view id. Each branch reads its payload from the tag slot it was stored
		// under at bind time.
		if (v.getId() == R.id.btn_go_dubbing) {
			GroupWork.Work work = (GroupWork.Work) v.getTag(R.id.tag_click);
			// The dub service is looked up by route path. If it resolves to null, no video opens,
			// but the tracking event below still fires.
			DubService service = (DubService)Router.getInstance().navigateByPath("/serviceDub/dub");
			if (service != null) {
				// Creators open the course by id. Others open the group-task video with group
				// and task ids so the dub is tied to this task.
				if (isCreator) {
					service.openRecommendOriginalVideo("" + work.course_id);
				}
				else {
					service.openGroupTaskOriginalVideo("" + work.course_id, conversation.id, conversation.name,"" + work.task_id, conversation.level);
				}
			}
			// Tracking failures are swallowed so they cannot interrupt the click.
			try {
				FZSensorsTrack.trackEventVarargs("Group_Homepage", "Group_Task", "配音");
			} catch (Exception e) {

			}

		} else if (v.getId() == R.id.course_icon) {
			GroupWork.Work work = (GroupWork.Work) v.getTag(R.id.tag_click);
			// The cover acts as go-dub while the course is undubbed, and as look-dub once show_id
			// is set.
			if (work.show_id == 0) {
				DubService service = (DubService)Router.getInstance().navigateByPath("/serviceDub/dub");
				if (service != null) {
					if (isCreator) {
						service.openRecommendOriginalVideo("" + work.course_id);
					}
					else {
						service.openGroupTaskOriginalVideo("" + work.course_id, conversation.id, conversation.name,"" + work.task_id, conversation.level);
					}
				}
				
			} else {
				context.startActivity(FZShowDubActivity.getShowIntentWithType(
						work.show_id, "group_show"));

			}

		} else if (v.getId() == R.id.btn_look_dubbing) {
			GroupWork.Work work = (GroupWork.Work) v.getTag(R.id.tag_click);
			context.startActivity(FZShowDubActivity.getShowIntentWithType(
					work.show_id, "group_show"));

			YouMengEvent.trackEventWithValue("group_mygroup_task", "click",
					"see");

		} else if (v.getId() == R.id.ll_text) {
			GroupWork.Work work = (GroupWork.Work) v.getTag(R.id.tag_click);
			context.startActivity(GroupTaskPerformanceActivity.createIntent(context, conversation, work, isCreator));
			YouMengEvent.trackEventWithValue("group_mygroup_task", "click",
					"see_completion");

		} else if (v.getId() == R.id.tag_member) {
			// Unlike the other branches, this one reads the plain tag and expects a GroupMember.
			GroupMember member = (GroupMember) v.getTag();
			SpaceActivity.startPersonHome(context, member.uid, member.nickname);
			YouMengEvent.trackEventWithValue("group_Mygroup_duty", "Tap",
					"works");

		} else if(v.getId() == R.id.avatar){
			GroupWork work = (GroupWork) v.getTag(R.id.tag_click);
			if(work != null){
				SpaceActivity.startPersonHome(context, work.uid, work.nickname);
			}
			
		} else if (v.getId() == R.id.dele_group_task) {
			YouMengEvent.trackEventWithValue("group_mygroup_task", "click",
					"delete");
			final GroupWork tag = (GroupWork) v.getTag();
			if (tag != null) {
				deleteTaskId = tag.id;
			}

			// onPositive is empty; the deletion runs from onNegative. The dialog cannot be
			// dismissed with the back key or an outside tap.
			SimpleAlertDialog dlgDelGroup = new SimpleAlertDialog(context, new OnButtonClick() {

				@Override
				public void onPositive() {

				}

				@Override
				public void onNegative() {
					DeleGroupTask task = new DeleGroupTask(context, groupId, deleteTaskId,
							new OnLoadFinishListener() {
								
								@Override
								public void onLoadFinished(String key, Object result) {
									// A null result means nothing was deleted, so the row stays
									// and no broadcast is sent.
									if (result != null) {
										// markDeleted runs before removeItem, so the broadcast
										// carries the item with its updated remark.
										markDeleted(tag);
										removeItem(tag);
										
									}
								}

							});
					task.execute();
				}
			}, context.getString(R.string.text_dlg_is_sure_del_task), context.getString(
					R.string.confirm), context.getString(R.string.cancel), context.getString(
					R.string.text_ps));

			dlgDelGroup.removeTitleIcon();
			dlgDelGroup.setCancelable(false);
			dlgDelGroup.setCanceledOnTouchOutside(false);
			dlgDelGroup.show();

		}

	}
	/**
	 * Callback for alertDialog's positive button; it does nothing.
	 */
	@Override
	public void onPositive() {
	}
	/**
	 * Opens the teacher auth dialog on the host activity. It is reachable only through
	 * alertDialog, which the Activity constructor creates along with activity.
	 */
	@Override
	public void onNegative() {
		FZTeacherAuthDialogHelper.showAuthDialog(activity, 0);
	}
}
