/*
 * Binds one chat message to a row view and routes taps and long presses on its parts to an
 * OnChatClickListener. bindView looks up the child views once. bindData then draws the avatar and
 * time label and, by msgContent.type, calls one binder, which starts with updateContentVisibility
 * so that only the matching container shows. Each binder stores the message on its clickable view
 * under R.id.tag_click, and onClick, onLongClick and the popup menu read it back from there. Long
 * presses open an operate menu held in popupWindow, whose rows call back into the listener;
 * subclasses supply playAudio and may show the forbidden row through shouldShowForbidden.
 */
package com.prilavex.peiyin.im.view.viewholder;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.feizhu.publicutils.DateFormatUtil;
import com.feizhu.publicutils.ToastUtils;
import com.feizhu.publicutils.uitls.AppUtils;
import com.fz.lib.ui.widget.AvatarView;
import com.fz.module.common.ui.icon.AvatarIcon;
import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.baseclass.BaseViewHolder;
import com.prilavex.peiyin.emoji.EmojiTextView;
import com.prilavex.peiyin.hotRank.commont.AudioFileManager;
import com.prilavex.peiyin.im.ImMessage;
import com.prilavex.peiyin.im.MsgContent;
import com.prilavex.peiyin.im.view.OnChatClickListener;
import com.prilavex.peiyin.util.FZFmAudioPlayer;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZScreenUtils;

public abstract class BaseChatViewHolder extends BaseViewHolder<ImMessage> implements View
        .OnClickListener, View.OnLongClickListener {

    protected TextView tagText;
    protected TextView timeText;
    protected TextView workDescText;
    protected TextView audioTimeText;
    protected EmojiTextView contentText;
    protected ImageView playIconView;
    protected ImageView picView;
    protected ImageView workCoverView;
    protected AvatarView avatarView;
    protected ImageView audioIconView;
    protected RelativeLayout audioLayout;
    protected RelativeLayout workLayout;
    protected RelativeLayout workCoverLayout;
    protected LinearLayout contentLayout;
    /**
     * Receives the forwarded taps; onClick and the menu handlers skip forwarding when it is null.
     */
    protected OnChatClickListener listener;

    /**
     * The menu last built by showOperateMenu; each call replaces it, and PopWinOnClickListener
     * sets it back to null after dismissing.
     */
    protected PopupWindow popupWindow;
    private RelativeLayout courseLayout;
    private TextView courseTitleText;
    private TextView courseDescText;
    private ImageView courseCoverView;

    protected RelativeLayout mainCourseLayout;
    protected ImageView mainCourseCoverView;
    protected TextView mainCourseTitleText;
    protected TextView mainCourseSubtitleText;
    protected TextView workTitleText;

    public BaseChatViewHolder(OnChatClickListener listener) {
        this.listener = listener;
    }

    /**
     * Must run before bindData, since every binder writes into the views found here.
     */
    @Override
    public void bindView(View view) {
        super.bindView(view);
        tagText = view.findViewById(R.id.tv_tag);
        timeText = view.findViewById(R.id.tv_time);
        workDescText = view.findViewById(R.id.tv_work_desc);
        audioTimeText = view.findViewById(R.id.tv_audio_time);
        contentText = view.findViewById(R.id.tv_content);
        workTitleText = view.findViewById(R.id.tv_work_title);
        mainCourseTitleText = view.findViewById(R.id.tv_main_course_title);
        mainCourseSubtitleText = view.findViewById(R.id.tv_main_course_subtitle);
        playIconView = view.findViewById(R.id.img_play_icon);
        picView = view.findViewById(R.id.img_pic);
        workCoverView = view.findViewById(R.id.img_work_cover);
        avatarView = view.findViewById(R.id.img_head);
        audioIconView = view.findViewById(R.id.img_audio);
        mainCourseCoverView = view.findViewById(R.id.img_main_course_cover);
        audioLayout = view.findViewById(R.id.layout_audio);
        workLayout = view.findViewById(R.id.layout_work);
        workCoverLayout = view.findViewById(R.id.layout_work_cover);
        contentLayout = view.findViewById(R.id.layout_content);
        courseLayout = view.findViewById(R.id.layout_course);
        mainCourseLayout = view.findViewById(R.id.layout_main_course);
        courseTitleText = view.findViewById(R.id.tv_course_title);
        courseDescText = view.findViewById(R.id.tv_course_desc);
        courseCoverView = view.findViewById(R.id.img_course_cover);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Avatar and time are drawn for every message before the content. Several types share one
     * binder; for example 3, 16 and 22 all go to bindWorkLayout. Any type not listed falls to
     * bindUnsupportedMessage. A new type needs matching entries here, in updateContentVisibility
     * and, for work types, in onClick.
     */
    @Override
    public void bindData(ImMessage data, int pos) {
        bindAvatar(data);
        bindTimeLabel(data);
        switch (data.msgContent.type) {
            case 0:
                bindTextMessage(data);
                break;
            case 1:
                bindImageMessage(data);
                break;
            case 2:
                bindAudioMessage(data);
                break;
            case 3:
            case 16:
            case 22:
                bindWorkLayout(data);
                break;
            case 7:
                bindCourseMessage(data);
                break;
            case 8:
            case 13:
            case 14:
            case 15:
                bindWorkTypeEight(data);
                break;
            case 9:
            case 12:
            case 21:
                bindAlbumMessage(data);
                break;
            case 10:
                bindWorkTypeTen(data);
                break;
            case 11:
                bindWorkTypeEleven(data);
                break;
            case 18:
                bindMainCourseMessage(data);
                break;
            case 19:
                bindWorkTypeNineteen(data);
                break;
            case 20:
                bindSharedWork(data);
                break;
            default:
                bindUnsupportedMessage();
                break;
        }
    }

    protected void bindUnsupportedMessage() {
        // Passing 0 hides the audio, work, picture and course containers a recycled row may still
        // show, so only contentText carries the fallback string.
        updateContentVisibility(0);
        contentText.setVisibility(View.VISIBLE);
        contentText.setText(R.string.text_im_dont_support);
    }

    private void atSender(ImMessage data) {
        listener.onLinkClick(data.msgContent.senderUserName, String.valueOf(data.userId));
    }

    /**
     * Own messages are found by matching the logged-in user's string uid to senderUserId; they use
     * the current profile's avatar, frame and dv_type icon, while others use the values carried in
     * the message. The tag lets the avatar's click and long-click handlers find the message.
     */
    protected void bindAvatar(ImMessage imMessage) {
        FZUser user = FZLoginManager.getInstance().getUser();
        if (user.getStringUid().equals(imMessage.msgContent.senderUserId)) {
            avatarView.setAvatarWithIcon(user.avatar, user.avatar_frame, AvatarIcon.get(user.dv_type, 0).getIcon());
        } else {
            avatarView.setAvatarWithIcon(imMessage.msgContent.senderAvatar, imMessage.msgContent.senderAvatarFrame,
                    AvatarIcon.get(imMessage.msgContent.dvType, 0).getIcon());
        }
        avatarView.setTag(R.id.tag_click, imMessage);
        avatarView.setOnClickListener(this);
        avatarView.setOnLongClickListener(this);
    }

    protected void bindTimeLabel(ImMessage data) {
        // The new-message marker string is shown whatever isShowTime says. Otherwise the formatted
        // msgTime appears only when isShowTime is set, and the label is hidden when it is not.
        if (data.isShowTime) {
            if (context.getString(R.string.text_group_new_msg).equals(data.msgContent.timeString)) {
                timeText.setVisibility(View.VISIBLE);
                timeText.setText(data.msgContent.timeString);
            } else {
                timeText.setVisibility(View.VISIBLE);
                timeText.setText(DateFormatUtil.formatTime(context, data.msgTime));
            }
        } else {
            if (context.getString(R.string.text_group_new_msg).equals(data.msgContent.timeString)) {
                timeText.setVisibility(View.VISIBLE);
                timeText.setText(data.msgContent.timeString);
            } else {
                timeText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows at most one container for the given type and hides the rest, which also clears what a
     * recycled row showed before. The work-layout list holds the same types that bindData sends to
     * work binders, and a type in none of the checks hides all six containers.
     */
    protected void updateContentVisibility(int type) {
        contentText.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        audioLayout.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        workLayout.setVisibility((type == 3 || type == 22 || type == 16 || type == 9
                || type == 12 || type == 8 || type == 11 || type == 10 || type == 14
                || type == 13 || type == 15 || type == 19 || type == 20
                || type == 21) ? View.VISIBLE : View.GONE);
        picView.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        courseLayout.setVisibility(type == 7 ? View.VISIBLE : View.GONE);
        mainCourseLayout.setVisibility(type == 18 ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns false here, so the forbidden row stays hidden unless a subclass overrides this.
     */
    protected boolean shouldShowForbidden() {
        return false;
    }

    /**
     * Hides the play icon after bindWorkLayout has shown it; swapping the two calls would leave
     * the icon visible. The bindWorkType methods below follow the same order.
     */
    protected void bindSharedWork(ImMessage data) {
        bindWorkLayout(data);
        playIconView.setVisibility(View.GONE);

    }

    protected void bindWorkTypeTen(ImMessage data) {
        bindWorkLayout(data);
        playIconView.setVisibility(View.GONE);
    }

    protected void bindWorkTypeEleven(ImMessage data) {
        bindWorkLayout(data);
        playIconView.setVisibility(View.GONE);
    }

    /**
     * bindAlbumMessage builds on this one, so a change here also reaches types 9, 12 and 21.
     */
    protected void bindWorkTypeEight(ImMessage data) {
        bindWorkLayout(data);
        playIconView.setVisibility(View.GONE);
    }

    protected void bindWorkTypeNineteen(ImMessage data) {
        bindWorkLayout(data);
        playIconView.setVisibility(View.GONE);
    }

    /**
     * Empty or null content hides contentText, and no click listener is set in that case.
     */
    protected void bindTextMessage(ImMessage data) {
        updateContentVisibility(data.msgContent.type);
        if (!TextUtils.isEmpty(data.msgContent.content)) {
            contentText.setText(data.msgContent.content);
            contentText.setTag(R.id.tag_click, data);
            contentText.setOnClickListener(this);
        } else {
            contentText.setVisibility(View.GONE);
        }
    }

    /**
     * bindWorkTypeEight leaves tagText hidden. Every type except 12 then shows a tag: the vip text
     * on a c11 background when extraType equals "vip" ignoring case, so "VIP" matches too, and
     * otherwise the plain album text on c1.
     */
    protected void bindAlbumMessage(ImMessage data) {
        bindWorkTypeEight(data);
        MsgContent content = data.msgContent;
        if (content.type != 12) {
            if ("vip".equalsIgnoreCase(content.extraType)) {
                tagText.setText(R.string.vip_course_album);
                tagText.setBackgroundColor(ContextCompat.getColor(context, R.color.c11));
            } else {
                tagText.setText(R.string.course_album);
                tagText.setBackgroundColor(ContextCompat.getColor(context, R.color.c1));
            }
            tagText.setVisibility(View.VISIBLE);
        } else {
            tagText.setVisibility(View.GONE);
        }
    }

    /**
     * The cover comes from dataUrl, the title from dataName and the subtitle from content.
     */
    protected void bindMainCourseMessage(ImMessage data) {
        updateContentVisibility(data.msgContent.type);
        ImageLoadHelper.getInstance().loadThumbnail(context, mainCourseCoverView, data.msgContent.dataUrl);
        mainCourseTitleText.setText(data.msgContent.dataName);
        mainCourseSubtitleText.setText(data.msgContent.content);
        mainCourseLayout.setTag(R.id.tag_click, data);
        mainCourseLayout.setOnClickListener(this);
        mainCourseLayout.setOnLongClickListener(this);
    }

    protected void bindCourseMessage(ImMessage data) {
        updateContentVisibility(data.msgContent.type);
        // Only a split into exactly two parts fills title and desc. "Intro&Basics" gives title
        // Intro and desc Basics, while "Intro", "A&B&C" or "Intro&" leave both empty, because
        // split drops the trailing empty part of the last one.
        String[] dataNames = data.msgContent.dataName.split("&");
        String dataUrl = data.msgContent.dataUrl;
        String title = "";
        String desc = "";
        if (dataNames.length == 2) {
            title = dataNames[0];
            desc = dataNames[1];
        }
        ImageLoadHelper.getInstance().loadImage(context, courseCoverView, dataUrl);
        courseTitleText.setText(title);
        courseDescText.setText(desc);
        courseLayout.setTag(R.id.tag_click, data);
        courseLayout.setOnClickListener(this);
        courseLayout.setOnLongClickListener(this);
    }

    protected void bindWorkLayout(ImMessage data) {
        updateContentVisibility(data.msgContent.type);
        // The cover box is set to 90 by 48 dp on every bind, so every work type uses the same
        // cover size whatever the row showed before.
        ViewGroup.LayoutParams params = workCoverLayout.getLayoutParams();
        params.width = FZScreenUtils.dp2px(context, 90);
        params.height = FZScreenUtils.dp2px(context, 48);
        workCoverLayout.setLayoutParams(params);
        ImageLoadHelper.getInstance().loadThumbnail(context, workCoverView, data.msgContent.dataUrl);
        workDescText.setText(data.msgContent.content);
        workTitleText.setText(data.msgContent.dataName);
        workLayout.setTag(R.id.tag_click, data);
        workLayout.setOnClickListener(this);
        workLayout.setOnLongClickListener(this);
        // Resets the tag and play icon to their defaults; bindAlbumMessage and the bindWorkType
        // methods change them afterwards, so they must call this first.
        tagText.setVisibility(View.GONE);
        playIconView.setVisibility(View.VISIBLE);

    }

    protected void onAudioClick(ImMessage data) {
        // Other players are paused or stopped first so that only one source plays. Tapping the
        // clip whose path AudioFileManager reports as playing stops it, and any other non-empty
        // path goes to playAudio. An empty path does nothing beyond stopping the other players.
        FZAudioPlayManager.getInstance().pause();
        FZFmAudioPlayer.getInstance().stop();
        if (!TextUtils.isEmpty(data.audio)) {
            if (data.audio.equals(AudioFileManager.getInstance().playingPath)) {
                AudioFileManager.getInstance().stopPlay();
            } else {
                playAudio(data);
            }
        }
    }

    /**
     * Reached only when data.audio is non-empty and differs from the path already playing.
     */
    protected abstract void playAudio(ImMessage data);

    protected void bindImageMessage(final ImMessage data) {
        updateContentVisibility(data.msgContent.type);
        // Requests imgSource at 140 by 150 dp, with c7 passed for both color arguments; the
        // callback then resizes picView through adjustImageSize.
        ImageLoadHelper.getInstance()
                .setType(1)
                .setWidth(AppUtils.dpToPx(context, 140))
                .setHeight(AppUtils.dpToPx(context, 150))
                .loadImageWithCallback(context, picView, data.imgSource, R.color.c7, R.color
                        .c7, drawable -> adjustImageSize(drawable));
        picView.setTag(R.id.tag_click, data);
        picView.setOnClickListener(this);
        picView.setOnLongClickListener(this);

    }

    private void adjustImageSize(Drawable drawable) {
        // A null drawable leaves picView's previous size in place; otherwise the view takes the
        // drawable's minimum width and height.
        if (drawable != null) {
            ViewGroup.LayoutParams layoutParams = picView.getLayoutParams();
            layoutParams.width = drawable.getMinimumWidth();
            layoutParams.height = drawable.getMinimumHeight();
            picView.setLayoutParams(layoutParams);
        }
    }

    protected void bindAudioMessage(ImMessage data) {
        updateContentVisibility(data.msgContent.type);
        // Length is printed with a trailing double quote mark, so 12 shows as 12".
        audioTimeText.setText(data.audioLen + "\"");
        int musicTime = data.audioLen;
        final WindowManager wm = (WindowManager) context.getSystemService(Context
                .WINDOW_SERVICE);
        // 语音条超过5秒后，宽度按时长递增
        int total = wm.getDefaultDisplay()
                .getWidth() * 3 / 4 - AppUtils.dpToPx(context, 80 + 45);
        // Each second past 5 adds rate pixels to the base width. On a 1080 px screen where 125 dp
        // is 375 px, total is 810 - 375 = 435 and rate is 7 after integer division, so a 10 second
        // clip is the base width plus 35 px.
        int rate = total / 55;
        // The cast requires audioLayout's parent to be a LinearLayout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) audioLayout
                .getLayoutParams();
        if (musicTime <= 5) {
            linearParams.width = context.getResources().getDimensionPixelSize(R.dimen
                    .width_group_layout_img);
        } else {
            linearParams.width = context.getResources().getDimensionPixelSize(R.dimen
                    .width_group_layout_img) + rate * (musicTime - 5);
        }
        audioLayout.setLayoutParams(linearParams);
        audioLayout.setTag(R.id.tag_click, data);
        audioLayout.setOnClickListener(this);
        audioLayout.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener attached nothing happens, not even the tv_content menu or audio
        // playback. Each branch reads the message the binders stored under tag_click.
        if (listener != null) {
            ImMessage data = (ImMessage) v.getTag(R.id.tag_click);
            switch (v.getId()) {
                case R.id.tv_content:
                    showOperateMenu(v, data);
                    break;
                case R.id.img_head:
                    // imType 2 adds an analytics event before forwarding; other imType values
                    // forward without it.
                    if (data.imType == 2) {
                        YouMengEvent.trackEventWithValue("group_mygroup_chat", "C", "user_profile");
                    }
                    listener.onResendClick(data);
                    break;
                case R.id.img_pic:
                    listener.onRecallClick(data);
                    break;
                case R.id.layout_main_course:
                    listener.onCopyClick(data);
                    break;
                case R.id.layout_work:
                    if (data.imType == 2) {
                        YouMengEvent.trackEventWithValue("group_mygroup_chat", "C", "video");
                    }
                    // Every type routed to the work layout has a case here, each calling a
                    // different listener method; a new work type needs a case, or its taps do
                    // nothing.
                    switch (data.msgContent.type) {
                        case 3:
                        case 22:
                        case 16:
                            listener.onDeleteClick(data);
                            break;
                        case 9:
                            listener.onLongClick(data);
                            break;
                        case 20:
                            listener.onShareClick(data);
                            break;
                        case 21:
                            listener.onCollectClick(data);
                            break;
                        case 12:
                            listener.onCancelClick(data);
                            break;
                        case 10:
                            listener.onItemClick(data);
                            break;
                        case 11:
                            listener.onStatusClick(data);
                            break;
                        case 8:
                            listener.onForwardClick(data);
                            break;
                        case 15:
                            listener.onUserClick(data);
                            break;
                        case 13:
                            listener.onReportClick(data);
                            break;
                        case 14:
                            listener.onReplyClick(data);
                            break;
                        case 19:
                            listener.onImageClick(data);
                            break;
                    }
                    break;
                case R.id.layout_audio:
                    onAudioClick(data);
                    break;
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true for every view marks the long press as handled, so no click follows it;
        // views other than the four checked get nothing more.
        ImMessage data = (ImMessage) v.getTag(R.id.tag_click);
        if (v.getId() == R.id.img_head) {
            atSender(data);
        } else if (v == audioLayout) {
            showOperateMenu(audioLayout, data);
        } else if (v == picView) {
            showOperateMenu(picView, data);
        } else if (v == workLayout) {
            showOperateMenu(workLayout, data);
        }
        return true;
    }

    /**
     * Serves the copy and delete rows of one menu and holds the message captured when that menu
     * was built.
     */
    class PopWinOnClickListener implements View.OnClickListener {

        private ImMessage message;
        private Context context;

        PopWinOnClickListener(Context context, ImMessage t) {
            this.context = context;
            message = t;
        }

        @Override
        public void onClick(View v) {
            // Dismisses and clears the field first, so the menu closes even when the copy branch
            // returns early.
            if (popupWindow != null) {
                popupWindow.dismiss();
                popupWindow = null;
            }
            if (message != null) {
                switch (v.getId()) {
                    case R.id.msg_copy:
                        // Copy applies only to type 0, matching the row that showOperateMenu shows
                        // only for that type.
                        if (message.msgContent.type != 0) {
                            return;
                        }
                        copyToClipboard(context, message.msgContent.content);
                        break;
                    case R.id.msg_delete:
                        if (listener != null) {
                            listener.onMenuClick(message);
                        }
                        break;
                }
            }
        }
    }

    private void copyToClipboard(Context context, String content) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context
                .CLIPBOARD_SERVICE);
        // Sets the content as plain text through the android.text ClipboardManager, then confirms
        // with a toast.
        cm.setText(content);
        ToastUtils.show(context, R.string.toast_copy_pasteboard);
    }

    /**
     * 显示菜单
     *
     * @param anchor popupwindow将要依附的控件
     * @param data   item绑定的数据
     */
    public void showOperateMenu(View anchor, ImMessage data) {
        // Inflates a fresh menu on every call and replaces popupWindow, so the row handlers below
        // dismiss whichever menu was shown last.
        View popupWindowLayout = LayoutInflater.from(context).inflate(R.layout
                .message_operate_layout, null);
        View resendParent = popupWindowLayout.findViewById(R.id.msg_resend_parent);
        View copyParent = popupWindowLayout.findViewById(R.id.msg_copy_parent);
        View deleteParent = popupWindowLayout.findViewById(R.id.msg_delete_parent);
        View forbiddenLayout = popupWindowLayout.findViewById(R.id.layoutForbidden);
        TextView resendText = (TextView) popupWindowLayout.findViewById(R.id.msg_resend);
        TextView copyText = (TextView) popupWindowLayout.findViewById(R.id.msg_copy);
        TextView deleteText = (TextView) popupWindowLayout.findViewById(R.id.msg_delete);
        forbiddenLayout.setVisibility(shouldShowForbidden() ? View.VISIBLE : View.GONE);
        // The resend row appears only for status 2, and the copy row only for type 0; the delete
        // row keeps the visibility the layout gives it.
        if (data.status == 2) {
            resendParent.setVisibility(View.VISIBLE);
        } else {
            resendParent.setVisibility(View.GONE);
        }
        if (data.msgContent.type == 0) {
            copyParent.setVisibility(View.VISIBLE);
        } else {
            copyParent.setVisibility(View.GONE);
        }
        forbiddenLayout.setOnClickListener((view) -> onForbiddenClick(data, view));
        resendText.setOnClickListener((v) -> onResendClick(data, v));
        PopWinOnClickListener listener = new PopWinOnClickListener(context, data);
        copyText.setOnClickListener(listener);
        deleteText.setOnClickListener(listener);
        TextView reportText = popupWindowLayout.findViewById(R.id.tv_report);
        reportText.setOnClickListener((view) -> onReportClick(data, view));

        popupWindow = new PopupWindow(popupWindowLayout, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true); //popwindow将会捕捉焦点
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //点击外部popupWindow消失
        popupWindow.setOutsideTouchable(true);

        // Width is the number of visible resend, copy and delete rows times the per-row width
        // dimen; the forbidden and report rows are not counted. With status 2, type 0 and delete
        // visible, width is three times the dimen. Height is one fixed dimen.
        int width = 0;
        if (resendParent.getVisibility() == View.VISIBLE) {
            width++;
        }
        if (copyParent.getVisibility() == View.VISIBLE) {
            width++;
        }
        if (deleteParent.getVisibility() == View.VISIBLE) {
            width++;
        }
        width *= context.getResources()
                .getDimensionPixelSize(R.dimen.message_operate_layout_width);
        int height = context.getResources().getDimensionPixelSize(R.dimen
                .message_operate_layout_height);
        showPopupAt(anchor, popupWindow, width, height, 0, 0);
    }

    public void showPopupAt(View clickView, PopupWindow popupWindow, int width, int
            height, int x, int y) {
        int[] location = new int[2];
        int[] windowPos = new int[2];
        clickView.getLocationOnScreen(location);
        // Centers the popup over the anchor, then clamps it inside the screen padding. The left
        // clamp runs last and wins when the popup is wider than the space between the paddings.
        // For an anchor at x 100 that is 200 px wide and a 300 px popup, x is 100 + (200 - 300) /
        // 2 = 50, which stays if the padding is below 50 and the right edge fits.
        windowPos[0] = location[0] + (clickView.getWidth() - width) / 2;
        windowPos[1] = location[1];
        int screenWidth = AppUtils.getScreenWidth(context);
        int padding = context.getResources()
                .getDimensionPixelSize(R.dimen.screen_content_padding);

        if ((screenWidth - (windowPos[0] + width)) <= context.getResources()
                .getDimensionPixelSize(R.dimen.screen_content_padding)) {
            windowPos[0] = screenWidth - padding - width;
        }
        if (windowPos[0] <= padding) {
            windowPos[0] = padding;
        }

        // y is the anchor's top minus the popup height, which places the popup directly above the
        // anchor; x and y are added as offsets and are both 0 from showOperateMenu.
        popupWindow.showAtLocation(clickView, Gravity.LEFT | Gravity.TOP, windowPos[0] + x,
                windowPos[1] - height + y);
    }

    /**
     * Each row handler below dismisses the menu before forwarding and forwards only when a
     * listener is attached.
     */
    private void onResendClick(ImMessage data, View v) {
        if (popupWindow != null)
            popupWindow.dismiss();
        if (listener != null) {
            listener.onRetryClick(data);
        }
    }

    private void onReportClick(ImMessage data, View v) {
        if (popupWindow != null)
            popupWindow.dismiss();
        if (listener != null) {
            listener.onPlayClick(data);
        }
    }

    private void onForbiddenClick(ImMessage data, View view) {
        if (popupWindow != null)
            popupWindow.dismiss();
        if (listener != null) {
            listener.onContentClick(data);
        }
    }
}
