/*
 * Adapts a list of chat messages for display: each call inflates a new row, choosing a layout by
 * whether the sender's uid matches the logged-in user and by msg_type (0 text, 1 picture, 2 audio,
 * 3 system card, 100 video), with a placeholder text row for anything else. getView first
 * recomputes which messages show a timestamp whenever the list size has changed, then fills a
 * fresh ViewHolder and binds avatar, send state, content and time in that order. Shared listener
 * fields read the SystemMessage from the tapped view's tag and either forward to the
 * OnBtnClickListener callbacks or start activities themselves. Long-pressing a text message opens
 * a PopupWindow menu kept in popupWindow, which the resend and copy handlers dismiss and clear
 * before acting.
 */
package com.prilavex.peiyin.space.message.xiaoqu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.ClipboardManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.feizhu.publicutils.DateFormatUtil;
import com.feizhu.publicutils.FilePathUtils;
import com.feizhu.publicutils.NetworkUtils;
import com.feizhu.publicutils.uitls.AppUtils;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.works.SquareShowType;
import com.fz.peiyin.R;
import com.prilavex.peiyin.emoji.EmojiTextView;
import com.prilavex.peiyin.space.webview.WebViewActivity;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.CLog;

import java.util.List;

import refactor.business.main.activity.FZMainActivity;
import refactor.business.main.home.view.FZHomeFragment;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZListUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * Holds no per-row state between calls apart from the popup and the last seen list size;
 * everything else is rebuilt in each getView.
 */
public class XujMessageAdapter extends BaseAdapter {
    /**
     * The caller's list is stored as given, not copied, so items the caller adds show up on the
     * next getView, and updateShowCreateTime writes isShowCreateTime straight into these elements.
     */
    private List<SystemMessage> messages;
    private LayoutInflater inflater;
    private Context context;
    /**
     * The operate menu currently shown, or null; showOperateMenu sets it and the resend and copy
     * handlers dismiss it and set it back to null.
     */
    private PopupWindow popupWindow;
    /**
     * List size at the last timestamp recomputation; it starts at 0, so the first getView on a
     * non-empty list always triggers one.
     */
    private int lastMessageCount;
    /**
     * Receiver for taps the adapter does not route itself; the avatar, audio and resend handlers
     * check it for null before use.
     */
    private OnBtnClickListener btnClickListener;

    /**
     * Callbacks that hand the tapped view and its message back to the host screen.
     */
    public interface OnBtnClickListener {
        void onAudioClick(View v, SystemMessage m);
        void onResend(View v, SystemMessage m);
        void onLogoClick(View v, SystemMessage d);
        void onPictureClick(View v, SystemMessage d);
    }

    public XujMessageAdapter(Context context, OnBtnClickListener l, List<SystemMessage> l1) {
        this.context = context;
        messages = l1;
        btnClickListener = l;
        // The inflater is built from the same context that the handlers later use to start
        // activities and read resources.
        initInflater();
    }

    private void initInflater() {
        inflater = LayoutInflater.from(context);
    }

    /**
     * A new holder is made for every row; fields the chosen layout lacks stay null, which is why
     * the bind methods test for null before touching a view.
     */
    public class ViewHolder {
        public ImageView avatarView;
        public TextView textView;
        public ProgressBar sendingProgress;
        public ImageView resendIcon;
        public RelativeLayout audioLayout;
        public ImageButton audioRippleButton;
        public ImageView audioIcon;
        public TextView audioLengthView;
        public TextView timeView;

        // 系统消息布局控件
        private RelativeLayout systemMessageLayout;
        private EmojiTextView systemTitleView;
        private ImageView pictureView;
        private TextView moreMessageView;
        private TextView systemDescView; //系统消息内容（用于系统图片消息换上）
    }

    @Override
    public int getCount() {
        // A null list and an empty list both report zero rows.
        return FZListUtils.isListEmpty(messages) ? 0 : messages.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null or empty list and for a position at or past the end, instead of
        // throwing.
        return FZListUtils.isListEmpty(messages)
                ? null
                : messages.size() > position ?  messages.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SystemMessage message = (SystemMessage) getItem(position);

        // Recomputing the flags before binding lets bindTime below see the new values; e.g. when
        // the list grows from 10 to 11, all 11 messages are re-flagged in this call.
        if (hasMessageCountChanged()) {
            updateShowCreateTime();
        }

        // convertView is never reused, so no views or listeners carry over from an earlier row.
        ViewHolder holder = new ViewHolder();
        View view = createItemView(message, holder);
        // A null view means createItemView has no layout for this sender and type, e.g. msg_type 3
        // sent by the current user or any unlisted type; the row then falls back to a text layout
        // showing the fixed placeholder string.
        if (view == null) {
            if (message.from_uid != FZLoginManager.getInstance().getUser().uid) {
                view = inflater.inflate(R.layout.view_other_text_message, null);
                bindOtherTextViews(view, holder);
            } else {
                view = inflater.inflate(R.layout.view_me_text_message, null);
                bindMeTextViews(view, holder);
            }
            bindAvatar(holder, message);
            holder.textView.setText("不支持的消息类型");
            bindSendState(holder, message);
            bindTime(holder, message);
            return view;
        }

        // Order matters only in that bindContent may rewrite message.content before anything else
        // reads it.
        bindAvatar(holder, message);
        bindSendState(holder, message);
        bindContent(holder, message);
        bindTime(holder, message);
        return view;
    }

    /**
     * Returns true once per size change and records the new size as a side effect; a null or empty
     * list returns false and leaves the stored count unchanged.
     */
    private Boolean hasMessageCountChanged() {

        if (messages != null && !messages.isEmpty()) {
            if (lastMessageCount != messages.size()) {
                lastMessageCount= messages.size();
                return true;
            }
        }
        return false;
    }

    /**
     * 更新显示消息发送的时间
     */
    private void updateShowCreateTime() {
        // Walks the list in order and flags a message when it is at least 180000 (3 * 60 * 1000)
        // normalized time units after the last flagged one. With times 0, 60000, 240000, 300000,
        // 480000 the flags come out true, false, true, false, true.
        if (messages != null && messages.size() > 0) {
            // 系统消息排版是第一个控制标签显示
            long lastSendTime = DateFormatUtil.normalizeTime(messages.get(0).getSendTime());
            for (SystemMessage msg : messages) {
                long currentSendTime = DateFormatUtil
                        .normalizeTime(msg.getSendTime());
                if ((currentSendTime - lastSendTime) >= 3 * 60 * 1000) {
                    msg.isShowCreateTime = true;
                    lastSendTime = currentSendTime;
                } else {
                    msg.isShowCreateTime = false;
                }
            }
            // The first message always shows its time, whatever the loop set.
            messages.get(0).isShowCreateTime = true;
        }
    }

    /**
     * Returns null for any combination not listed: other users' rows cover types 0, 1, 2, 3 and
     * 100, the current user's rows only 0, 1, 2 and 100.
     */
    private View createItemView(SystemMessage message, ViewHolder holder) {
        View view = null;
        if (message.from_uid != FZLoginManager.getInstance().getUser().uid) {
            // Which branch runs also decides which holder fields get filled, since each bind*Views
            // method looks up only the ids its layout contains.
            if (message.msg_type == 2) {
                // 他人语音聊天
                view = inflater
                        .inflate(R.layout.view_other_audio_message, null);
                bindOtherAudioViews(view, holder);
            } else if (message.msg_type == 0) {
                // 他人文字聊天
                view = inflater.inflate(R.layout.view_other_text_message, null);
                bindOtherTextViews(view, holder);
            } else if (message.msg_type == 3) {
                view = inflater.inflate(R.layout.view_other_more_message, null);
                bindOtherMoreViews(view, holder);
            } else if (message.msg_type == 1){
                view = inflater.inflate(R.layout.view_other_pic_message, null);
                bindOtherPicViews(view, holder);
            } else if (message.msg_type == 100){
                view = inflater.inflate(R.layout.view_other_video_message, null);
                bindOtherVideoViews(view, holder);
            }
        } else {
            if (message.msg_type == 2) {
                // 我的语音聊天
                view = inflater.inflate(R.layout.view_me_audio_message, null);
                bindMeAudioViews(view, holder);
            } else if (message.msg_type == 0) {
                // 我的文字聊天
                view = inflater.inflate(R.layout.view_me_text_message, null);
                bindMeTextViews(view, holder);
            } else if (message.msg_type == 1) {
                view = inflater.inflate(R.layout.view_me_pic_message, null);
                bindMePicViews(view, holder);
            } else if (message.msg_type == 100) {
                view = inflater.inflate(R.layout.view_me_video_message, null);
                bindMeVideoViews(view, holder);
            }
        }

        return view;
    }

    /**
     * The avatar first gets a fixed drawable; bindAvatar later asks ImageLoadHelper to load
     * message.avatar into the same view.
     */
    private void bindOtherAudioViews(View view, ViewHolder holder) {
        holder.avatarView = (ImageView) view.findViewById(R.id.other_logo_iv);
        holder.avatarView.setImageResource(R.drawable.news_xiaoqujun_yingqu);
        holder.audioLayout = (RelativeLayout) view.findViewById(R.id.other_audio_ryt);
        holder.audioRippleButton = (ImageButton) view.findViewById(R.id.other_audio_repple_ibtn);
        holder.audioIcon = (ImageView) view.findViewById(R.id.other_audio_ibtn);
        holder.audioLengthView = (TextView) view.findViewById(R.id.other_audio_time_len_tv);
        holder.timeView = (TextView) view.findViewById(R.id.time_tv);
    }

    private void bindOtherTextViews(View view, ViewHolder holder) {
        holder.avatarView = (ImageView) view.findViewById(R.id.other_logo_iv);
        holder.avatarView.setImageResource(R.drawable.news_xiaoqujun_yingqu);
        holder.textView = (TextView) view.findViewById(R.id.word_tv);
        holder.timeView = (TextView) view.findViewById(R.id.time_tv);
    }

    /**
     * The system card layout has no avatar and no resend icon, so bindAvatar and bindSendState do
     * nothing for these rows.
     */
    private void bindOtherMoreViews(View view, ViewHolder holder) {
        holder.timeView = (TextView) view.findViewById(R.id.time_tv);
        holder.systemMessageLayout = (RelativeLayout) view.findViewById(R.id.system_message);
        holder.systemTitleView = (EmojiTextView) view.findViewById(R.id.system_message_title);
        holder.pictureView = (ImageView) view.findViewById(R.id.system_message_iv);
        holder.moreMessageView = (TextView) view.findViewById(R.id.more_message);
        holder.systemDescView = (TextView) view.findViewById(R.id.system_message_desc_tv);
    }

    private void bindOtherPicViews(View view, ViewHolder holder) {
        holder.avatarView = (ImageView) view.findViewById(R.id.other_logo_iv);
        holder.avatarView.setImageResource(R.drawable.news_xiaoqujun_yingqu);
        holder.pictureView = (ImageView) view.findViewById(R.id.img_pic);
        holder.timeView = (TextView) view.findViewById(R.id.time_tv);
    }

    /**
     * Video rows use the same view ids as picture rows; only the layout differs.
     */
    private void bindOtherVideoViews(View view, ViewHolder holder) {
        holder.avatarView = (ImageView) view.findViewById(R.id.other_logo_iv);
        holder.avatarView.setImageResource(R.drawable.news_xiaoqujun_yingqu);
        holder.pictureView = (ImageView) view.findViewById(R.id.img_pic);
        holder.timeView = (TextView) view.findViewById(R.id.time_tv);
    }

    /**
     * Only the current user's layouts look up the sending spinner and the resend icon, so send
     * state is shown only on those rows.
     */
    private void bindMeAudioViews(View view, ViewHolder holder) {
        holder.avatarView = (ImageView) view.findViewById(R.id.me_logo_iv);
        holder.audioLayout = (RelativeLayout) view.findViewById(R.id.me_audio_ryt);
        holder.audioRippleButton = (ImageButton) view.findViewById(R.id.me_audio_repple_ibtn);
        holder.audioIcon = (ImageView) view.findViewById(R.id.me_audio_ibtn);
        holder.audioLengthView = (TextView) view.findViewById(R.id.me_audio_time_len_tv);

        holder.sendingProgress = (ProgressBar) view.findViewById(R.id.me_sending_pg);
        holder.resendIcon = (ImageView) view.findViewById(R.id.me_re_send_iv);
        holder.timeView = (TextView) view.findViewById(R.id.time_tv);
    }

    private void bindMePicViews(View view, ViewHolder holder) {
        holder.avatarView = (ImageView) view.findViewById(R.id.me_logo_iv);
        holder.pictureView = (ImageView) view.findViewById(R.id.img_pic);
        holder.sendingProgress = (ProgressBar) view.findViewById(R.id.me_sending_pg);
        holder.resendIcon = (ImageView) view.findViewById(R.id.me_re_send_iv);
        holder.timeView = (TextView) view.findViewById(R.id.time_tv);
    }

    private void bindMeTextViews(View view, ViewHolder holder) {
        holder.avatarView = (ImageView) view.findViewById(R.id.me_logo_iv);
        holder.textView = (TextView) view.findViewById(R.id.word_tv);
        holder.sendingProgress = (ProgressBar) view.findViewById(R.id.me_sending_pg);
        holder.resendIcon = (ImageView) view.findViewById(R.id.me_re_send_iv);
        holder.timeView = (TextView) view.findViewById(R.id.time_tv);
    }

    private void bindMeVideoViews(View view, ViewHolder holder) {
        holder.avatarView = (ImageView) view.findViewById(R.id.me_logo_iv);
        holder.pictureView = (ImageView) view.findViewById(R.id.img_pic);
        holder.sendingProgress = (ProgressBar) view.findViewById(R.id.me_sending_pg);
        holder.resendIcon = (ImageView) view.findViewById(R.id.me_re_send_iv);
        holder.timeView = (TextView) view.findViewById(R.id.time_tv);
    }

    /**
     * The message goes under the tag_click key rather than the plain tag, so it does not clash
     * with other tags; userLogoClickListener reads it back from that key.
     */
    private void bindAvatar(ViewHolder holder, SystemMessage message) {
        if (holder != null && holder.avatarView != null) {
            ImageLoadHelper.getInstance().loadAvatar(context, holder.avatarView, message.avatar);
            holder.avatarView.setTag(R.id.tag_click, message);
            holder.avatarView.setOnClickListener(userLogoClickListener);
        }
    }

    /**
     * A label shows only when the message is flagged by updateShowCreateTime and its create_time
     * is not -1; otherwise the time view is hidden with GONE.
     */
    private void bindTime(ViewHolder holder, SystemMessage message) {
        if (holder != null) {
            if (holder.timeView != null) {
                if (message.create_time != -1L && message.isShowCreateTime) {
                    // The text shown comes from getSendTime, not from create_time, which serves
                    // here only as the -1 check.
                    long sendTime = message.getSendTime();
                    String timeStr = DateFormatUtil.formatTime(context, sendTime);
                    holder.timeView.setText(timeStr);
                    holder.timeView.setVisibility(View.VISIBLE);
                } else {
                    holder.timeView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Gated on resendIcon alone; the layouts that have a resend icon also have sendingProgress,
     * which the branches below rely on.
     */
    private void bindSendState(ViewHolder holder, SystemMessage message) {
        if (holder != null) {
            if (holder.resendIcon != null) {
                // State 2 shows the resend icon and wires it to resendClickListener with the
                // message as tag; state 1 shows the spinner; state 0 hides the icon with
                // INVISIBLE, so it keeps its space; any other value leaves both views as inflated.
                if (message.sendState == 2) {
                    holder.sendingProgress.setVisibility(View.GONE);
                    holder.resendIcon.setVisibility(View.VISIBLE);
                    holder.resendIcon.setTag(message);
                    holder.resendIcon.setOnClickListener(resendClickListener);
                } else if (message.sendState == 1) {
                    holder.resendIcon.setVisibility(View.GONE);
                    holder.sendingProgress.setVisibility(View.VISIBLE);
                } else if (message.sendState == 0) {
                    holder.resendIcon.setVisibility(View.INVISIBLE);
                    holder.sendingProgress.setVisibility(View.GONE);
                }
            }
        }
    }

    private void bindContent(ViewHolder holder, final SystemMessage message) {
        if (holder != null) {
            // Video rows get a black background behind the picture view, and a tap opens
            // VideoPreviewActivity for message.video.
            if (message.msg_type == 100) {
                holder.pictureView.setBackgroundColor(Color.BLACK);
                holder.pictureView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VideoPreviewActivity.Companion.createIntent(context, message.video).start();
                    }
                });
            } else if (message.msg_type == 2) {
                bindAudioMessage(holder, message);
            } else if (message.msg_type == 0) {
                if (holder.textView != null) {
                    holder.textView.setText(message.content);

                    holder.textView.setTag(message);
                    // A long press opens the copy menu through showOperateMenu; a short tap goes
                    // to contentClickListener's routing.
                    holder.textView.setOnLongClickListener(audioLongClickListener);
                    holder.textView.setOnClickListener(contentClickListener);
                    // For these two types the suffix phrase is added once and styled as a link;
                    // the contains check stops it being appended again when the same message is
                    // bound a second time, because the appended content is stored back on the
                    // message.
                    if ("bestshow".equals(message.type) ||
                            "newshow".equals(message.type)) {
                        if (!message.content.contains("现在就去"))
                            message.content = message.content + "现在就去";
                        // The span covers four characters from index, the length of the suffix;
                        // e.g. content "abc" becomes "abc" plus the suffix, index 3, span 3 to 7.
                        int index = message.content.indexOf("现在就去");

                        SpannableString msp = new SpannableString(message.content);
                        //设置前景色
                        msp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.c1)),
                                index, index + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //设置下划线
                        msp.setSpan(new UnderlineSpan(), index
                                , index + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        holder.textView.setText(msp);
                    }
                }
            } else if (message.msg_type == 1) {
                // A non-empty local path takes precedence over the remote pic URL, so a picture
                // can show before it has been uploaded.
                ImageLoader.getInstance().display(holder.pictureView,
                        new LoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7)
                                .setUrl(TextUtils.isEmpty(message.picLocal) ?
                                        message.pic : message.picLocal));
                holder.pictureView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picture tap goes to the host, not to an activity started here.
                        btnClickListener.onPictureClick(v, message);
                    }
                });
            } else if (message.msg_type == 3) {
                bindSystemMessage(holder, message);
            }
        }
    }

    /**
     * 绑定系统消息到View
     */
    private void bindSystemMessage(ViewHolder holder, SystemMessage message) {
        // A null message leaves the card exactly as inflated.
        if (message == null) {
            return;
        }
        // 设置内容块跳转链接
        if (holder.systemMessageLayout != null) {
            holder.systemMessageLayout.setTag(message);
            // The card click is attached only if the network is available when the row is bound;
            // otherwise this call sets no click listener on it.
            if (NetworkUtils.isNetworkAvailable(context, true)) {
                holder.systemMessageLayout.setOnClickListener(contentClickListener);
            }
        }
        // 设置标题
        if (holder.systemTitleView != null) {
            holder.systemTitleView.setText(message.title);
        }
        //设置图片
        if (holder.pictureView != null) {
            String pic = message.pic;
            // A pic that is not a full path is treated as relative and prefixed with the logged-in
            // user's img_url.
            if (!FilePathUtils.isFullPath(pic)) {
                pic = FZLoginManager.getInstance().getUser().img_url + pic;
            }
            ImageLoadHelper.getInstance().loadImage(context, holder.pictureView, pic);
        }
        // The description view is made visible only when content is non-empty; otherwise its
        // visibility is left as the layout sets it.
        if (holder.systemDescView != null && !TextUtils.isEmpty(message.content)) {
            holder.systemDescView.setVisibility(View.VISIBLE);
            holder.systemDescView.setText(message.content);
        }
    }

    /**
     * The whole bubble takes a touch listener for press feedback and a click listener; the ripple
     * button takes the same click listener, so either target plays the audio.
     */
    private void bindAudioMessage(ViewHolder holder, SystemMessage message) {
        if (holder.audioLayout != null) {
            holder.audioLayout.setTag(message);
            holder.audioLayout.setOnTouchListener(audioTouchListener);
            holder.audioLayout.setOnClickListener(audioClickListener);
        }
        if (holder.audioRippleButton != null) {
            holder.audioRippleButton.setTag(message);
            holder.audioRippleButton.setOnClickListener(audioClickListener);
        }

        if (holder.audioLengthView != null) {
            // The length is shown with a trailing double quote as a seconds mark, e.g. timelen
            // "12" shows 12".
            String timeStr = message.timelen + "\"";
            holder.audioLengthView.setText(timeStr);
        }

        // Bubble width grows with length: up to 5 units it is the base dimension; above that each
        // extra unit adds step pixels, where step is (3/4 screen width minus 125dp) / 55. With a
        // 1080 px screen and 125dp = 375 px, width is 435, step 7, and length 20 adds 105 px.
        if(holder.audioIcon != null){
            int audioLength = parseIntSafe(message.timelen);
            int width = ((WindowManager)context.getSystemService(
                    Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() * 3 / 4 -
                    AppUtils.dpToPx(context, 125);
            int step = width/55;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    holder.audioLayout.getLayoutParams();
            if (audioLength <= 5){
                params.width = context.getResources().getDimensionPixelSize(R.dimen.width_group_layout_img);
            } else {
                params.width = context.getResources().getDimensionPixelSize(R.dimen.width_group_layout_img)
                        + step * (audioLength-5);
            }
            holder.audioLayout.setLayoutParams(params);
        }
    }

    /**
     * 安全解析长度
     */
    private int parseIntSafe(String timeLengthStr) {
        // Null or empty gives 0; "12" gives 12; "12.7" fails as an integer and is truncated to 12
        // through the float parse; text that is neither number gives 0.
        int length = 0;
        if (timeLengthStr == null || timeLengthStr.isEmpty())
            return length;
        try {
            length = Integer.valueOf(timeLengthStr);
        } catch (NumberFormatException e) {
            try {
                length = (int) (float) Float.valueOf(timeLengthStr);
            } catch (NumberFormatException e1) {

            }
        }
        return length;
    }

    private View.OnLongClickListener audioLongClickListener = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View v) {
            if (btnClickListener != null && v != null) {
                // The tag is the message set in bindContent.
                SystemMessage message = (SystemMessage) v.getTag();
                CLog.logInfo("XujMessageAdapter", "audioLongCliclListener message.getContent" + message.content);
                showOperateMenu(v, message);
            }
            // Returning true consumes the long press, so the click listener does not also fire.
            return true;
        }

    };

    /**
     * Routes a tap by message type and web URL in a fixed order: cooperate or show types open the
     * URL in FZWebViewActivity; otherwise a URL starting with "http" opens WebViewActivity;
     * otherwise bestshow and newshow open the home tab; otherwise any non-empty URL goes to
     * FZWebViewActivity. Because of this order, a bestshow message with an http URL opens the web
     * page, not the tab.
     */
    private View.OnClickListener contentClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            try {
                SystemMessage message = (SystemMessage) v.getTag();
                if (message != null) {
                    // The tracking event is sent before routing, so it fires even when no branch
                    // matches.
                    FZSensorsTrack.trackEventVarargs("xiaoqujun_click", "news_title", message.title);
                    if ("cooperate".equals(message.type) || "show".equals(message.type)) {
                        Intent intent = FZWebViewActivity.createUrlJump(context, message.getWebUrl()).buildIntent();
                        if (intent != null) {
                            context.startActivity(intent);
                        }
                    } else if (message.getWebUrl().startsWith("http")) {
                        context.startActivity(WebViewActivity.createIntent(context,
                                message.getWebUrl(), message.title));
                    } else if ("bestshow".equals(message.type)) {
                        openMessageCenter(SquareShowType.Best.type);
                    } else if ("newshow".equals(message.type)) {
                        openMessageCenter(SquareShowType.Newest.type);
                    } else if (!FZUtils.isEmptyString(message.getWebUrl())) {
                        Intent intent = FZWebViewActivity.createUrlJump(context, message.getWebUrl()).buildIntent();
                        context.startActivity(intent);
                    }
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * Sets the static pageFrom before starting the main activity, with extras choosing tab 0,
     * child tab 1 and the given home sub-tab; setFlags replaces any flags with
     * FLAG_ACTIVITY_CLEAR_TOP.
     */
    private void openMessageCenter(String childTab) {
        FZHomeFragment.pageFrom = "消息中心";
        Intent intent = new Intent(context, FZMainActivity.class);
        intent.putExtra("tab", 0);
        intent.putExtra("child_tab", 1);
        intent.putExtra("key_show_new_id", "0");
        intent.putExtra("key_home_tab_child", childTab);
        context.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * When the bubble layout is tapped, the ripple button inside it is looked up and passed to the
     * callback instead, so onAudioClick receives the button view in both cases; if no such child
     * exists, nothing is reported.
     */
    private View.OnClickListener audioClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (btnClickListener != null && v != null) {
                SystemMessage message = (SystemMessage) v.getTag();
                CLog.logInfo("XujMessageAdapter", "audioCliclListener message.getContent" + message.content);
                if (v instanceof RelativeLayout) {
                    RelativeLayout audioLayout = (RelativeLayout) v;
                    View audioButton = findAudioRippleButton(audioLayout);
                    if (audioButton != null) {
                        btnClickListener.onAudioClick(audioButton, message);
                    }
                } else if (v instanceof ImageButton) {
                    btnClickListener.onAudioClick(v, message);
                }
            }
        }
    };

    private View.OnClickListener resendClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The menu is closed first because resend can be reached from the popup as well as
            // from the row's icon.
            if (popupWindow != null) {
                popupWindow.dismiss();
                popupWindow = null;
            }
            if (btnClickListener != null) {
                SystemMessage message = (SystemMessage) v.getTag();
                CLog.logInfo("XujMessageAdapter", "reSendClickListener message.getContent" + message.content);
                btnClickListener.onResend(v, message);
            }
        }
    };

    /**
     * Scans only direct children and returns the first whose id matches either the current user's
     * or the other user's ripple button id, or null if none matches.
     */
    private View findAudioRippleButton(RelativeLayout audioLayout) {
        if (audioLayout == null) {
            return null;
        }
        View audioButton = null;
        for (int i = 0; i < audioLayout.getChildCount(); i++) {
            if (audioLayout.getChildAt(i).getId() == R.id.me_audio_repple_ibtn) {
                audioButton = audioLayout.getChildAt(i);
                break;
            }
            if (audioLayout.getChildAt(i).getId() == R.id.other_audio_repple_ibtn) {
                audioButton = audioLayout.getChildAt(i);
                break;
            }
        }
        return audioButton;
    }

    /**
     * Dims the bubble to 0.9 alpha on press and restores it on release or cancel; returning false
     * leaves the event unconsumed, so the click listener still fires.
     */
    private View.OnTouchListener audioTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            CLog.logInfo("XujMessageAdapter", "audioTouchListener");
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setAlpha(0.9f);
            } else if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                v.setAlpha(1.0f);
            }
            return false;
        }
    };

    private View.OnClickListener userLogoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (btnClickListener != null) {
                // Reads the tag_click key that bindAvatar set, not the plain tag.
                SystemMessage message = (SystemMessage) v
                        .getTag(R.id.tag_click);
                CLog.logInfo("XujMessageAdapter", "userLogoClick message.content" + message.content);
                btnClickListener.onLogoClick(v, message);
            }
        }
    };

    /**
     * Bound to the message the menu was opened for; only the copy entry is handled, and only text
     * messages are copied.
     */
    class PopWinOnClickListener implements View.OnClickListener {

        private SystemMessage message;
        private Context context;

        PopWinOnClickListener(Context context, SystemMessage message) {
            this.context = context;
            this.message = message;
        }

        @Override
        public void onClick(View v) {
            if (popupWindow != null) {
                popupWindow.dismiss();
                popupWindow = null;
            }
            if (message == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.msg_copy:
                    if (message.msg_type == 0) {
                        copyToClipboard(context, message.content);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void copyToClipboard(Context context, String content) {
        ClipboardManager copy = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the clipboard contents with the message text.
        copy.setText(content);
    }

    /**
     * The delete and resend entries are always hidden, so copy is the only entry that can show,
     * and only for text messages; for other types the triangle view is hidden too.
     */
    public void showOperateMenu(View anchor, SystemMessage message) {
        View contentView = inflater.inflate(R.layout.message_operate_layout,
                null);
        View resendParent = contentView.findViewById(R.id.msg_resend_parent);
        View copyParent = contentView.findViewById(R.id.msg_copy_parent);
        View deleteParent = contentView
                .findViewById(R.id.msg_delete_parent);
        View delJian = contentView.findViewById(R.id.xiaosanjiao);
        deleteParent.setVisibility(View.GONE);
        resendParent.setVisibility(View.GONE);
        TextView tv_resend = (TextView) contentView
                .findViewById(R.id.msg_resend);
        TextView tv_copy = (TextView) contentView.findViewById(R.id.msg_copy);
        TextView tv_delete = (TextView) contentView
                .findViewById(R.id.msg_delete);
        tv_delete.setVisibility(View.GONE);
        tv_resend.setVisibility(View.GONE);

        if (message.sendState != 2) {
            resendParent.setVisibility(View.GONE);
        }
        if (message.msg_type == 0) {
            copyParent.setVisibility(View.VISIBLE);
        } else {
            copyParent.setVisibility(View.GONE);
            delJian.setVisibility(View.GONE);
        }
        tv_resend.setTag(message);
        tv_resend.setOnClickListener(resendClickListener);
        tv_copy.setOnClickListener(new PopWinOnClickListener(context, message));
        // The background drawable together with setOutsideTouchable lets a tap outside the popup
        // close it.
        popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow
                .setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        // Width is the visible entry count times one entry's width; a text message gives count 1
        // and one entry width, any other type gives count 0.
        int count = 0;
        if (resendParent.getVisibility() == View.VISIBLE) {
            count++;
        }
        if (copyParent.getVisibility() == View.VISIBLE) {
            count++;
        }
        if (deleteParent.getVisibility() == View.VISIBLE) {
            count++;
        }
        int width = count
                * context.getResources().getDimensionPixelSize(
                R.dimen.message_operate_layout_width);
        int height = context.getResources().getDimensionPixelSize(
                R.dimen.message_operate_layout_height);
        showPopupAtView(anchor, popupWindow, width, height, 0, 0);
    }

    /**
     * Centres the popup horizontally on the anchor, then keeps it at least padding from each
     * screen edge and places its bottom at the anchor's top. E.g. screen 1080, padding 30, anchor
     * x 900 width 200, popup 160: centred x is 920, its right edge 1080 leaves 0 ≤ 30, so x
     * becomes 1080 - 30 - 160 = 890.
     */
    public void showPopupAtView(View anchor, PopupWindow popupWindow,
                                int popWidth, int popHeight, int offsetX, int offsetY) {

        int[] location = new int[2];
        int[] pos = new int[2];
        anchor.getLocationOnScreen(location);

        pos[0] = location[0] + (anchor.getWidth() - popWidth) / 2;
        pos[1] = location[1];

        int x = AppUtils.getScreenWidth(context);
        int padding = context.getResources().getDimensionPixelSize(
                R.dimen.screen_content_padding);
        if (x - (pos[0] + popWidth) <= context.getResources()
                .getDimensionPixelSize(R.dimen.screen_content_padding) /* 保持屏幕和pop的距离 */) {
            pos[0] = x - padding - popWidth;
        }
        // The left clamp runs last, so when the popup is too wide for the screen it is pinned at
        // the left padding.
        if (pos[0] <= padding) {
            pos[0] = padding;
        }
        popupWindow.showAtLocation(anchor, Gravity.LEFT | Gravity.TOP, pos[0]
                + offsetX, pos[1] - popHeight + offsetY);
    }
}
