/*
 * Runs a group chat screen on top of the shared chat fragment: it builds the group presenter from
 * the fragment arguments, picks a row layout for each message and routes input through a mute
 * check. onCreateView starts a group detail load, and onLoadFinished stores the result in
 * groupConversation on the UI thread. From there the pinned notice bar and the mute banner are
 * drawn, and every send path is gated on end_time. EventBus notice edits and a nickname broadcast
 * feed changes back into the same state, and both are registered in onCreateView and released in
 * onDestroy.
 */
package com.prilavex.peiyin.im.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.baseclass.BaseViewHolder;
import com.prilavex.peiyin.baseclass.CommonAdapter;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.group.ChoseAtActivity;
import com.prilavex.peiyin.group.groupDetail.GetGroupDetailTask;
import com.prilavex.peiyin.group.message.OnChanageTabListener;
import com.prilavex.peiyin.group.wrapper.GroupWork;
import com.prilavex.peiyin.im.ForbiddenTime;
import com.prilavex.peiyin.im.ForbiddenTimeDialog;
import com.prilavex.peiyin.im.ImManager;
import com.prilavex.peiyin.im.ImMessage;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.im.view.viewholder.ChatNotifyViewHolder;
import com.prilavex.peiyin.im.view.viewholder.FZNoticeIMGroupVH;
import com.prilavex.peiyin.im.view.viewholder.GroupLeftViewHolder;
import com.prilavex.peiyin.im.view.viewholder.GroupRightViewHolder;
import com.prilavex.peiyin.im.view.viewholder.HeadMoreViewHolder;
import com.prilavex.peiyin.im.view.viewholder.StrategyImageVH;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.space.message.data.IConversation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.FZEventBusAction;
import refactor.business.group.model.bean.FZGroupShareInfo;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 小组聊天.
 */
public class ImGroupFragment extends ImFragment implements OnChanageTabListener,
    InputView.GroupYoumen, OnLoadFinishListener {

  /**
   * Read from the arguments; only the value 1 makes onViewCreated call presenter.initListeners.
   */
  private int groupType;
  private IConversation conversation;
  /**
   * Group detail from GetGroupDetailTask; it stays null until the load finishes, and until then
   * the notice bar is skipped and sending is never blocked.
   */
  private GroupImConversation groupConversation;
  /**
   * Created once with the group id and reused, so repeated notice refreshes rebind the same holder
   * instead of stacking new ones.
   */
  private FZNoticeIMGroupVH noticeViewHolder;

  /**
   * Passed to every received-message holder built by the adapter.
   */
  private boolean isGroupLeader;

  /**
   * Kept so that a recreated view can unregister the old receiver before registering a new one.
   */
  private BroadcastReceiver nicknameReceiver;

  private void loadGroupDetail() {
    new GetGroupDetailTask(getContext(), this, conversation.getId()).execute();
  }

  @Override protected CommonAdapter<ImMessage> createAdapter() {
    return new CommonAdapter<ImMessage>(presenter.messages) {

      // Maps the codes from getItemViewType to holders; code 0 and any other unlisted code fall to
      // the received-message layout.
      @Override public BaseViewHolder<ImMessage> createViewHolder(int viewType) {
        switch (viewType) {
          case 1:
            return new GroupRightViewHolder(presenter);
          case 2:
            return new HeadMoreViewHolder<>();
          case 3:
            return new ChatNotifyViewHolder();
          case 5:
            StrategyImageVH<ImMessage> holder = new StrategyImageVH<ImMessage>();
            holder.bindView(LayoutInflater.from(ImGroupFragment.this.getContext())
                .inflate(holder.getLayoutId(), null));
            return holder;
          default:
            return new GroupLeftViewHolder(presenter, isGroupLeader);
        }
      }

      // Checks run in order: HeadMore is tested before msgContent is read, and a StrategyImageMsg
      // whose content type is 0x06 still gets code 3. Otherwise a sent message gives 1 and a
      // received one gives 0.
      @Override public int getItemViewType(int position) {
        ImMessage item = getItem(position);
        if (item instanceof HeadMore) return 2;
        if (item.msgContent.type == 0x06) return 3;
        if (item instanceof StrategyImageMsg) return 5;
        return item.isSend ? 1 : 0;
      }

      // Codes run from 0 to 5, so the count must be 6.
      @Override public int getViewTypeCount() {
        return 6;
      }
    };
  }

  @Override public void setRefreshing(boolean show) {
    if (show) scrollToBottom();
  }

  /**
   * With no arguments, conversation stays null and the presenter is built with null.
   */
  @Override protected ImPresenter createPresenter() {
    Bundle args = getArguments();
    if (args != null) {
      conversation = (IConversation) args.getSerializable("conversation");
      groupType = args.getInt("KEY_GROUPTYPE");
      isGroupLeader = args.getBoolean("is_group_leader", false);
    }
    return new ImGroupPresenter(activity3, this, conversation);
  }

  /**
   * On success, the last typed character is deleted before the mention text for toUid is inserted.
   * The keyboard is then shown and scrolling is locked either way.
   */
  @Override public void onLoadResult(boolean isLoadSucess, String toUid) {
    super.onLoadResult(isLoadSucess, toUid);
    if (isLoadSucess) {
      inputView.deleteLastChar();
    }
    inputView.insertMention(getString(R.string.text_at, toUid));
    inputView.showKeyboard();
    scrollLocked = true;
  }

  @Override public void onCameraPermitted() {
    YouMengEvent.trackEventWithValue("group_mygroup_chat", "C", "add_photo");
  }

  @Override public void onEmojiPanelShown() {
    YouMengEvent.trackEventWithValue("group_mygroup_chat", "C", "expression");
  }

  /**
   * Each activation opens the member picker for this group unless the presenter's at-typing flag
   * is set. In that case the flag is only cleared, so the next activation opens the picker again.
   */
  @Override protected void onInputActivated() {
    super.onInputActivated();
    if (!((ImGroupPresenter) presenter).getAtTyping()) {
      startActivity(ChoseAtActivity.newIntent(activity3, conversation.getId()));
    } else {
      ((ImGroupPresenter) presenter).setAtTyping(false);
    }
  }

  @Override public void onPhotoSelected() {
    if (!showForbiddenTipIfNeeded()) super.onPhotoSelected();
  }

  /**
   * After the delay, the notice view is removed only if the list is not at the top or older
   * messages remain. Any exception is ignored, since the view may be gone by then.
   */
  @Override public void loadHistoryDelayed(long delay) {
    layoutContainer.postDelayed(new Runnable() {
      @Override public void run() {
        try {
          boolean nolessrecord = (listView.getFirstVisiblePosition() == 0)
              && (!presenter.hasMoreMessages);
          View view = layoutContainer.findViewWithTag("tag_noticelayout");
          if (!nolessrecord && view != null) {
            layoutContainer.removeView(view);
          }
        } catch (Exception e) {
        }
      }
    }, delay);
  }

  /**
   * Redraws the pinned notice. With no notice text, it only runs the removal check at once.
   * Example: first visible row 0 and hasMoreMessages false put the list and tvUpNew below the
   * notice layout. First visible row 4 drops that rule and checks removal after 3000 ms.
   */
  @Override public void loadPreviousPage() {
    if (groupConversation == null) return;
    if (TextUtils.isEmpty(groupConversation.group_bbs)) {
      loadHistoryDelayed(0);
      return;
    }
    // Saved before the layout rules change, so the list position can be restored later.
    preloadIndex = listView.getFirstVisiblePosition();
    boolean nolessrecord =
        (listView.getFirstVisiblePosition() == 0) && (!presenter.hasMoreMessages);
    if (noticeViewHolder == null) {
      noticeViewHolder = new FZNoticeIMGroupVH(groupConversation.id);
    }
    // The tag marks the notice view, so it is added once and loadHistoryDelayed can find it.
    if (layoutContainer.findViewWithTag("tag_noticelayout") == null) {
      noticeViewHolder.bindView(LayoutInflater.from(getContext())
          .inflate(noticeViewHolder.getLayoutResId(), layoutContainer, false));
      noticeViewHolder.getItemView().setTag("tag_noticelayout");
      layoutContainer.addView(noticeViewHolder.getItemView());
    }
    noticeViewHolder.updateView(groupConversation.group_bbs, 0);
    // Only levels 1 and 2 see the edit control.
    boolean canEditNotice = groupConversation.getLevel() == 1 || groupConversation.getLevel() == 2;
    noticeViewHolder.setEditVisible(canEditNotice);
    RelativeLayout.LayoutParams listviewParams =
        (RelativeLayout.LayoutParams) listView.getLayoutParams();
    RelativeLayout.LayoutParams tvUpNewParams =
        (RelativeLayout.LayoutParams) tvUpNew.getLayoutParams();
    if (nolessrecord) {
      listviewParams.addRule(RelativeLayout.BELOW, R.id.layout_root_notice_imgroup);
      listView.setLayoutParams(listviewParams);
      tvUpNewParams.addRule(RelativeLayout.BELOW, R.id.layout_root_notice_imgroup);
      tvUpNew.setLayoutParams(tvUpNewParams);
    } else {
      // removeRule exists only from API 17, so on older devices the BELOW rule stays in place.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        listviewParams.removeRule(RelativeLayout.BELOW);
        listView.setLayoutParams(listviewParams);
        tvUpNewParams.removeRule(RelativeLayout.BELOW);
        tvUpNew.setLayoutParams(tvUpNewParams);
      }
    }
    if (!nolessrecord) {
      loadHistoryDelayed(3000);
    }
  }

  @Override public void onSendAudio(String path, int duration) {
    if (!showForbiddenTipIfNeeded()) {
      super.onSendAudio(path, duration);
    }
  }

  @Override public void onPhotoPermitted() {
    YouMengEvent.trackEventWithValue("group_mygroup_chat", "C", "add_picture");
  }

  public void sendGroupWork(GroupWork work) {
    ((ImGroupPresenter) presenter).sendTaskMessage(work);
  }

  /**
   * Returns true and shows the banner when end_time is nonzero, and the caller then drops the
   * send. An end_time of -1 means a permanent mute; any other nonzero value is shown as an end
   * date after FZUtils.toMillis.
   */
  private boolean showForbiddenTipIfNeeded() {
    if (groupConversation != null && groupConversation.end_time != 0) {
      mTvForbiddenTip.setVisibility(View.VISIBLE);
      if (groupConversation.end_time == -1) {
        ToastUtils.show("小组已被永久禁言");
      } else {
        SimpleDateFormat format =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        ToastUtils.show(String.format("小组已被禁言，有效期至%s", format.format(
            new Date(FZUtils.toMillis(groupConversation.end_time)))));
      }
      return true;
    }
    return false;
  }

  /**
   * Each message added here also opens a ForbiddenTimeDialog, and the chosen time is passed with
   * that message to the presenter.
   */
  @Override public void onMessageAdded(ImMessage msg) {
    super.onMessageAdded(msg);
    new ForbiddenTimeDialog(activity3, time -> onForbiddenTimeSelected(msg, time)).show();
  }

  private void onForbiddenTimeSelected(ImMessage msg, ForbiddenTime time) {
    ((ImGroupPresenter) presenter).onForbiddenTime(msg, time);
  }

  @Override public void onCameraSelected() {
    if (!showForbiddenTipIfNeeded()) {
      super.onCameraSelected();
    }
  }

  /**
   * Records two analytics events only and does not call the superclass method.
   */
  @Override public void onSendClick() {
    YouMengEvent.trackEventWithValue("group_mygroup_chat", "C", "send");
    YouMengEvent.trackEventWithValue("group_mygroup_send", "click", "send");

  }

  @Override public void onWorkClick() {
    YouMengEvent.trackEventWithValue("group_mygroup_chat", "C", "add_video");
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * The detail load starts here, so the notice and mute banner appear only after it returns. The
   * isRegistered check stops a second EventBus registration when the view is rebuilt.
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    loadGroupDetail();
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    if (nicknameReceiver != null) {
      BroadCastReceiverUtil.unregister(getContext(), nicknameReceiver);
    }
    nicknameReceiver = BroadCastReceiverUtil.register(getContext(), new String[] {
        "com.fz.peiyin.intent.action.CHANGE_NICKNAME_GROUP_SUCCESS",
    }, new BroadCastReceiverUtil.OnReceiveBroadcast() {
      // A nickname change for the group is forwarded to the presenter with the new name from the
      // "NickName" extra.
      @Override public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        switch (action) {
          case "com.fz.peiyin.intent.action.CHANGE_NICKNAME_GROUP_SUCCESS":
            String nickName = intent.getStringExtra("NickName");
            presenter.onGroupChanged(nickName);
            break;
          default:
            break;
        }
      }
    });

    return view;
  }

  /**
   * Both registrations are released here, not in onDestroyView, so they last for the fragment's
   * whole life.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);

    if (nicknameReceiver != null) {
      BroadCastReceiverUtil.unregister(getContext(), nicknameReceiver);
      nicknameReceiver = null;
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    ImManager.getIm().clearConversation(null);
  }

  /**
   * For either edit action, the event data is the new notice text. If the detail is loaded, the
   * text is patched in and the notice is redrawn; otherwise the full detail is fetched again.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEventReceivered(
      FZEventBusAction<String> messageEvent) {
    if (messageEvent.action.equals("com.fz.peiyin.ACTION_GROUP_INFO_ALERT_SUC") || messageEvent.action
        .equals("com.fz.peiyin.ACTION_SIMPLETEXT_EDIT_SUC")) {

      if (groupConversation != null) {
        groupConversation.group_bbs = messageEvent.data;
        loadPreviousPage();
      } else {
        loadGroupDetail();
      }
    }
  }

  private void openIntroduceUrl(View v) {
    FZWebViewActivity.createUrlJump(activity3, groupConversation.introduce_url).start();
  }

  /**
   * A pending dubbing art is sent first, and the share info is sent only when there is no art.
   * Each is cleared after sending, so a later resume does not send it again.
   */
  @Override public void onResume() {
    super.onResume();
    if (dubbingArt != null) {
      presenter.sendDubbingArt(dubbingArt);
      dubbingArt = null;
    } else if (shareInfo != null) {
      presenter.sendGroupShare(shareInfo);
      shareInfo = null;
    }
    if (conversation != null) {
      ImManager.getIm().clearConversation(conversation.getId());
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (groupType == 1) {
      presenter.initListeners();
    }
  }

  /**
   * Called only after groupConversation is set. The banner text follows the same end_time rules as
   * the send check, and tapping it opens introduce_url.
   */
  private void updateForbiddenTip() {
    if (groupConversation.end_time != 0) {
      mTvForbiddenTip.setVisibility(View.VISIBLE);
      if (groupConversation.end_time == -1) {
        mTvForbiddenTip.setText("小组已被永久禁言，点此了解使用规范");
      } else {
        SimpleDateFormat format =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        mTvForbiddenTip.setText(String.format("小组已被禁言，有效期至%s，点此了解使用规范", format.format(
            new Date(FZUtils.toMillis(groupConversation.end_time)))));
      }
      mTvForbiddenTip.setOnClickListener(v -> openIntroduceUrl(v));
    } else {
      mTvForbiddenTip.setVisibility(View.GONE);
    }
  }

  /**
   * Null data and other tags are ignored, and nothing runs if the fragment is detached.
   * groupConversation is assigned before loadPreviousPage, because that method returns early while
   * it is null. Tracking failures are caught, so they cannot stop the notice or banner from
   * drawing.
   */
  @Override public void onLoadFinished(String tag, Object data) {
    if (data == null) return;

    if ("GetGroupDetailTask".equals(tag)) {
      if (getActivity() != null) {

        getActivity().runOnUiThread(new Runnable() {
          @Override public void run() {
            groupConversation = (GroupImConversation) data;
            try {
              FZSensorsTrack.trackEventVarargs("Group_Homepage",
                  "Is_Notice", !TextUtils.isEmpty(groupConversation.group_bbs));
            } catch (Exception E) {
            }

            try {
              FZSensorsTrack.trackEventVarargs("Group_Homepage", "group_id",
                  "" + groupConversation.getId(),
                  "group_name", groupConversation.getName(), "Group_HostID",
                  groupConversation.getUid());
            } catch (Exception E) {
            }

            loadPreviousPage();
            updateForbiddenTip();
          }
        });
      }
    }
  }

  /**
   * Set only by the factory methods and used once in onResume; at most one of the two is sent per
   * resume.
   */
  private FZGroupShareInfo shareInfo;
  private DubbingArt dubbingArt;

  /**
   * Stores the art on the instance, while the conversation, group type and leader flag go into the
   * arguments that createPresenter reads.
   */
  public static ImGroupFragment newInstanceWithArt(IConversation conversation, DubbingArt art,
      int groupType, boolean isGroupLeader) {
    ImGroupFragment fragment = new ImGroupFragment();
    fragment.dubbingArt = art;
    Bundle args = new Bundle();
    args.putSerializable("conversation", conversation);
    args.putInt("KEY_GROUPTYPE", groupType);
    args.putBoolean("is_group_leader", isGroupLeader);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Same as newInstanceWithArt, but carries share info that onResume sends in place of art.
   */
  public static ImGroupFragment newInstanceWithShare(IConversation conversation,
      FZGroupShareInfo shareInfo, int groupType, boolean isGroupLeader) {
    ImGroupFragment fragment = new ImGroupFragment();
    fragment.shareInfo = shareInfo;
    Bundle args = new Bundle();
    args.putSerializable("conversation", conversation);
    args.putInt("KEY_GROUPTYPE", groupType);
    args.putBoolean("is_group_leader", isGroupLeader);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onChangeTab(int oldTab, String oldTag) {
  }

  /**
   * Work, text and course sends use the same mute check as photo, camera and audio.
   */
  @Override public void onWorkSelected() {
    if (!showForbiddenTipIfNeeded()) {
      super.onWorkSelected();
    }
  }

  @Override public void onSendText(String msg) {
    if (!showForbiddenTipIfNeeded()) {
      super.onSendText(msg);
    }
  }

  @Override public void onCourseSelected() {
    if (!showForbiddenTipIfNeeded()) {
      super.onCourseSelected();
    }
  }

  @Override public void onMorePanelShown() {
    YouMengEvent.trackEventWithValue("group_mygroup_chat", "C", "add");
  }

  /**
   * Records an analytics event only and does not call the superclass method.
   */
  @Override public void onAudioClick() {
    YouMengEvent.trackEventWithValue("group_mygroup_chat", "C", "vioce");
  }

  /**
   * The listener is attached before super.initExtraViews runs.
   */
  @Override public void initExtraViews() {
    if (inputView != null) {
      inputView.setGroupYoumen(this);
    }
    super.initExtraViews();
  }

}
