/*
 * Shows a paged list of comment messages loaded from NetInterface, and lets the user open what
 * each comment points at, play audio comments, and delete one message or clear them all. Pages
 * come from pageLoader through PullToRefreshListViewLayoutHelper2 into MessageListAdapter, which
 * renders the rows and routes avatar clicks back to onClick. An item click goes through
 * locateComment, which asks FZCommentLocationReq where the comment sits and hands the answer to
 * openCommentTarget to start the matching screen. Shared state includes playingMessage and each
 * message's isPlaying flag, which the adapter reads to animate rows, and longPressPosition, which
 * is kept from a long press until the delete dialog is confirmed.
 */
package com.prilavex.peiyin.space.message.comment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import com.feizhu.publicutils.DateFormatUtil;
import com.fz.module.minivideo.service.MiniVideoService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseInitActivity;
import com.prilavex.peiyin.emoji.EmojiTextView;
import com.prilavex.peiyin.hotRank.commont.AudioFileManager;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.setting.SpaceActivity;
import com.prilavex.peiyin.space.message.data.MessageV2;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.CLog;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.PullToRefreshListViewLayoutHelper2;
import com.prilavex.peiyin.view.SimpleAlertDialog;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.dub.activity.FZDubFaceShowActivity;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.learn.activity.FZFmCourseAudioPlayActivity;
import refactor.business.learn.model.bean.FZFmCourseAudioDetail;
import refactor.business.recordCourse.activity.FZTVDetailActivity;
import refactor.business.specialColumn.activity.FZSpeColDetailActivity;
import refactor.common.baseUi.FZToast;
import refactor.common.baseUi.comment.model.FZCommentLocationReq;
import refactor.common.baseUi.comment.model.bean.FZCommentLocation;
import refactor.common.utils.FZVipViewUtils;
import refactor.service.db.dao.FZRemarkDao;

/**
 * Receives DeleteMessageTask results through onResultSuccess, which does nothing because the list
 * is already changed locally when the task is started.
 */
public class CommentMessageActivity extends BaseInitActivity implements DeleteMessageTask.IResultSuccess {

    /**
     * Set by clear-all; once true, pageLoader returns null instead of fetching, so no further
     * pages are requested from the server.
     */
    private boolean cleared = false;
    /**
     * Message category sent both to the list request and to every DeleteMessageTask.
     */
    private String msgType = "comments";
    private MessageListAdapter adapter;
    private PullToRefreshListViewLayoutHelper2<MessageV2> listHelper;
    private PullToRefreshListViewLayoutHelper2.IHepler<MessageV2> pageLoader = new PullToRefreshListViewLayoutHelper2.IHepler<MessageV2>() {

        @Override
        public List<MessageV2> load(int curPage, int loadType, int pageSize) throws Exception {
            if (cleared) {
                return null;
            }
            // Turns the page number into an item offset: page 2 with a page size of 20 asks for 20
            // items starting at 40.
            return NetInterface.getInstance().getMessageList(msgType, curPage * pageSize, pageSize);
        }

        @Override
        public int getItemCursor(MessageV2 obj) {
            return 0;
        }
    };

    /**
     * Message whose audio was last started; its isPlaying flag is cleared when playback completes,
     * when the screen pauses, or when another message starts.
     */
    private MessageV2 playingMessage;

    public static Intent createIntent(Context context) {
        return new Intent(context, CommentMessageActivity.class);
    }

    @Override
    protected void onAfterInit() {
        // Starts the first page load and relies on listHelper having been built in initViews.
        listHelper.loadInitialData();
    }

    @Override
    protected void initContentView() {
        setContentView(R.layout.activity_comment_message_list);
    }

    @Override
    protected void initViews() {
        titleView.setText(R.string.title_comment_message);
        titleRightView.setVisibility(View.VISIBLE);
        titleRightView.setText(R.string.btn_text_clear);

        leftImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View paramView) {
                // The back arrow and the hardware back key both return RESULT_OK to the caller.
                setResult(RESULT_OK);
                finish();
            }
        });
        titleRightView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View paramView) {
                // The clear dialog is offered only when the list has rows.
                if (adapter.getCount() > 0) {
                    clearDialog.show();
                }
            }
        });
        adapter = new MessageListAdapter();
        // The helper owns the list view and pull-to-refresh paging, and feeds the pages from
        // pageLoader into adapter.
        listHelper = new PullToRefreshListViewLayoutHelper2<MessageV2>(self2, adapter, pageLoader);
        listHelper.showNoResultTip(getResources().getString(R.string.no_new_comments), R.drawable.new_img_empty);
        listHelper.getListView().setDividerHeight(0);
        ((FrameLayout) findViewById(R.id.fl_wrap)).addView(listHelper.getContentView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        listHelper.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                position = position - 1; // list positions are offset by one from the data positions
                if (position < 0) {
                    return;
                }
                MessageV2 msg = (MessageV2) adapter.getItem(position);
                if (msg != null) {
                    // Shows, weekly_column, audio, record and mini video messages look up the
                    // comment's position first; member opens a person home for tyid directly; any
                    // other type opens nothing.
                    if (msg.fromtype.equals("shows")) {
                        locateComment(msg);
                    } else if (msg.fromtype.equals("weekly_column")) {
                        locateComment(msg);
                    } else if (msg.fromtype.equals("member")) {
                        startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(self2,""+msg.tyid));
                    } else if (msg.fromtype.equals("audio")) {
                        locateComment(msg);
                    } else if (msg.fromtype.equals("record")) {
                        locateComment(msg);
                    } else if (msg.isMiniVideo()) {
                        locateComment(msg);
                    }
                    // Marks the message read locally, so its unread marker turns invisible the
                    // next time the row is drawn, such as in onStart after the opened screen
                    // closes.
                    msg.status = 1;
                    CLog.logInfo("CommentMessageActivity", "msg_type:" + msg.msg_type);

                }
            }
        });
        listHelper.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored as the raw list position; deleteListener subtracts one to get the data
                // index.
                longPressPosition = position;
                deleteDialog.show();
                return true;
            }
        });
        clearDialog = new SimpleAlertDialog(CommentMessageActivity.this, clearListener, getString(R.string.title_dlg_tip_clear));
        deleteDialog = new SimpleAlertDialog(CommentMessageActivity.this, deleteListener, getString(R.string.title_dlg__tip_delete));

    }

    private SimpleAlertDialog clearDialog;

    private OnButtonClick clearListener = new OnButtonClick() {

        @Override
        public void onPositive() {

        }

        // Confirming clear is handled here and onPositive does nothing: the server clear is sent
        // with deleteType 1 and id 0, the local rows are dropped at once, and cleared blocks later
        // loads.
        @Override
        public void onNegative() {
            new DeleteMessageTask(CommentMessageActivity.this, msgType, 1, 0, CommentMessageActivity.this).execute();
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            cleared = true;
        }
    };

    private int longPressPosition;

    private SimpleAlertDialog deleteDialog;

    private OnButtonClick deleteListener = new OnButtonClick() {

        @Override
        public void onPositive() {
        }

        @Override
        public void onNegative() {
            // Maps the list position back to a data index and ignores presses out of range; a long
            // press on position 3 removes data item 2.
            if (longPressPosition - 1 < 0 || longPressPosition - 1 >= adapter.getData().size()) {
                return;
            }
            MessageV2 message = adapter.getData().get(longPressPosition - 1);
            if (message != null) {
                new DeleteMessageTask(CommentMessageActivity.this, msgType, 0, message.id, CommentMessageActivity.this).execute();
            }

            // The row is removed locally even when the message is null and no request was sent.
            adapter.getData().remove(longPressPosition - 1);
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onResultSuccess(Result result) {
    }

    @Override
    public void onClick(View v) {
        Object clickedTag;
        switch (v.getId()) {
            default:
                // Avatars carry their message under tag_click, set in getView; a from_uid of 0 or
                // less opens nothing.
                clickedTag = (MessageV2) v.getTag(R.id.tag_click);
                if (((MessageV2) clickedTag).from_uid > 0) {
                    SpaceActivity.startPersonHome(self2, ((MessageV2) clickedTag).from_uid, ((MessageV2) clickedTag).nickname);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending location request and closes the wait dialog that locateComment
        // opened.
        if (locationRequest != null) {
            dismissWaitDialog();
            locationRequest.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                setResult(RESULT_OK);
                finish();
                break;
            }

            default:
                break;
        }
        // The key is still passed to the superclass after finishing.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback when the screen is left and clears the flag so the row stops animating;
        // playingMessage itself is kept.
        AudioFileManager.getInstance().stopPlay();
        if (playingMessage != null) {
            playingMessage.isPlaying = false;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Redraws rows so local changes such as read markers show when the screen returns.
        adapter.notifyDataSetChanged();
    }

    private class MessageListAdapter extends BaseListAdapter<MessageV2> {
        /**
         * A single holder field reused across getView calls; it points at the holder of the row
         * currently being bound.
         */
        private ViewHolder viewHolder;

        @Override
        @SuppressLint("InflateParams")
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(self2).inflate(R.layout.fz_item_message_comment, null);
                viewHolder = new ViewHolder();
                viewHolder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
                viewHolder.name = (TextView) convertView.findViewById(R.id.name);
                viewHolder.contentTitle = (TextView) convertView.findViewById(R.id.content_title);
                viewHolder.contentComment = (EmojiTextView) convertView.findViewById(R.id.content_comment);
                viewHolder.time = (TextView) convertView.findViewById(R.id.time);
                viewHolder.unreadView = convertView.findViewById(R.id.unread_tv);
                viewHolder.audioLayout = convertView.findViewById(R.id.layout_audio);
                viewHolder.audioLength = (TextView) convertView.findViewById(R.id.tv_audio_len);
                viewHolder.audioImage = (ImageView) convertView.findViewById(R.id.img_audio);
                viewHolder.enlargeImage = convertView.findViewById(R.id.img_enlarge);
                // The holder is cached on the view so recycled rows skip the view lookups.
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final MessageV2 message = (MessageV2) getItem(position);
            ImageLoadHelper.getInstance().load(self2, viewHolder.avatar, message.avatar);
            // Content is expected as "title:comment", split at the first colon only. The added
            // space keeps a second part after split. For "abc:", "abc: " gives ["abc", " "].
            if (message.content.contains(":")) {
                String content = message.content + " ";
                String[] commentStrs = content.split(":", 2);
                viewHolder.contentTitle.setText(commentStrs[0] + ":");
                // Audio comments hide the text part and show the audio row; text comments do the
                // reverse.
                if (message.isAudioComment()) {
                    viewHolder.contentComment.setVisibility(View.GONE);
                    bindAudioRow(convertView.getContext(), message, viewHolder.audioLayout, viewHolder.enlargeImage, viewHolder.audioLength);
                } else {
                    viewHolder.contentComment.setVisibility(View.VISIBLE);
                    viewHolder.contentComment.setText(commentStrs[1]);
                    viewHolder.audioLayout.setVisibility(View.GONE);
                }
            } else {
                // Without a colon the whole content is shown as the title, and both the comment
                // text and the audio row are hidden.
                viewHolder.audioLayout.setVisibility(View.GONE);
                viewHolder.contentComment.setVisibility(View.GONE);
                viewHolder.contentTitle.setText(message.content);
            }

            // Rows are recycled, so the animation is set on every bind to match isPlaying.
            if (message.isPlaying) {
                startAudioAnimation(viewHolder.audioImage);
            } else {
                stopAudioAnimation(viewHolder.audioImage);
            }

            // The shown name comes from FZRemarkDao keyed by from_uid, with nickname passed as the
            // second argument; the VIP text style follows isVip.
            viewHolder.name.setText(FZRemarkDao.getInstance().getRemarkNameById(message.from_uid, message.nickname));
            FZVipViewUtils.setVipTextStyle(viewHolder.name, message.isVip());

            // If the date format fails, the time is left blank instead of breaking the row.
            try {
                String timeStr = DateFormatUtil.formatTime(self2, message.create_time);
                viewHolder.time.setText(timeStr);
            } catch (Exception e) {
                viewHolder.time.setText("");
            }
            // Status 1 hides the unread marker with INVISIBLE, which keeps its space; status 0
            // shows it.
            if (message.status == 1) {
                viewHolder.unreadView.setVisibility(View.INVISIBLE);
            } else if (message.status == 0) {
                viewHolder.unreadView.setVisibility(View.VISIBLE);
            }
            viewHolder.avatar.setTag(R.id.tag_click, message);
            // Avatar clicks go to the activity's onClick, which reads the message back from the
            // tag.
            viewHolder.avatar.setOnClickListener(CommentMessageActivity.this);
            return convertView;
        }

        private class ViewHolder {
            ImageView avatar;
            TextView name;
            TextView contentTitle;
            EmojiTextView contentComment;
            TextView time;
            View unreadView;
            View audioLayout;
            TextView audioLength;
            ImageView audioImage;
            View enlargeImage;
        }
    }

    /**
     * Created lazily by locateComment and reused for later lookups; cancelled in onDestroy.
     */
    FZCommentLocationReq locationRequest;

    private void openCommentTarget(MessageV2 message, FZCommentLocation commentLocation, String errorMessage) {
        dismissWaitDialog();
        // Closes the wait dialog from locateComment first, then shows errorMessage when no
        // location came back or rank_row is 0 or less.
        if (commentLocation == null || commentLocation.rank_row <= 0) {
            FZToast.show(self2, errorMessage);
            return;
        }

        if (message.fromtype.equals("shows")) {
            // Shows with dubbing_type "3" open a face-show screen by show id without the comment
            // position; other shows open at comment_id and rank_row.
            if ("3".equals(message.dubbing_type)) {
                FZDubFaceShowActivity.Companion.originJump(this)
                        .putInt("extra_show_id", message.tyid)
                        .putInt("extra_show_from", 0)
                        .setFrom("评论/点赞列表")
                        .start();
            } else {
                startActivity(FZShowDubActivity.getCommentShowIntent(message.tyid, commentLocation.comment_id + "", commentLocation.rank_row));
            }
        } else if (message.fromtype.equals("weekly_column")) {
            startActivity(FZSpeColDetailActivity.newIntentWithComment(self2,
                    message.tyid + "",
                    commentLocation.comment_id + "",
                    commentLocation.rank_row));
        } else if (message.fromtype.equals("audio")) {
            // Audio targets pass audio_id as the course id and tyid as the audio id, and ask the
            // player to seek to the located comment.
            FZFmCourseAudioDetail courseAudio = new FZFmCourseAudioDetail();
            courseAudio.fmCourseId = message.audio_id;
            courseAudio.audioId = message.tyid;
            courseAudio.locationCommentId = commentLocation.comment_id + "";
            courseAudio.locationCommentRankRow = commentLocation.rank_row;
            courseAudio.isNeedSeek = true;
            startActivity(FZFmCourseAudioPlayActivity
                    .createJump(self2, courseAudio)
                    .build());
        } else if (message.fromtype.equals("record")) {
            // Record targets pass audio_id and tyid together with the comment position.
            startActivity(FZTVDetailActivity.newCommentIntent(self2,
                    message.audio_id,
                    message.tyid,
                    commentLocation.comment_id + "",
                    commentLocation.rank_row));
        } else if (message.isMiniVideo()) {
            // Mini videos are opened through the router service; if the path resolves to no
            // service, nothing opens.
            MiniVideoService miniVideoService = (MiniVideoService) Router.getInstance()
                    .navigateByPath("/serviceMiniVideo/minivideo");
            if (miniVideoService != null) {
                miniVideoService.openDetail(String.valueOf(message.tyid),
                        commentLocation.comment_id,
                        commentLocation.rank_row);
            }
        }
    }

    private void playAudio(final MessageV2 message) {
        // Stops any current playback and clears the previous message's flag before marking this
        // one, so at most one row animates.
        stopAudio();
        if (playingMessage != null) {
            playingMessage.isPlaying = false;
        }
        playingMessage = message;
        playingMessage.isPlaying = true;
        adapter.notifyDataSetChanged();
        String audio = message.audio;
        AudioFileManager.getInstance().startPlay(audio, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Reads the field when playback completes, so it clears whichever message is
                // current at that moment.
                playingMessage.isPlaying = false;
                adapter.notifyDataSetChanged();
            }
        }, null);
    }

    private void locateComment(MessageV2 message) {
        // Shows a wait dialog that openCommentTarget or onDestroy dismisses; the lookup is keyed
        // by comment_id and fromtype.
        if (locationRequest == null) {
            locationRequest = new FZCommentLocationReq();
        }
        showWaitDialog();
        locationRequest.requestLocation((commentLocation, errorMessage) ->
                openCommentTarget(message, commentLocation, errorMessage),
                message.comment_id + "", message.fromtype);
    }

    private void bindAudioRow(Context context, final MessageV2 message, View audioLayout, View imgEnlarge, TextView tv_audio_len) {
        audioLayout.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgEnlarge.getLayoutParams();
        // The bubble widens by one pixel per unit of audio_timelen: a base of 100 px and a length
        // of 12 give 112 px, labelled 12".
        params.width = context.getResources().getDimensionPixelSize(R.dimen.width_audio_ibtn) + message.audio_timelen;
        imgEnlarge.setLayoutParams(params);
        tv_audio_len.setText(message.audio_timelen + "\"");

        audioLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a playing row stops it; tapping any other row starts it through
                // playAudio.
                if (message.isPlaying) {
                    stopAudio();
                    message.isPlaying = false;
                    adapter.notifyDataSetChanged();
                } else {
                    playAudio(message);
                }
            }
        });
    }

    private void startAudioAnimation(ImageView audioImage) {
        audioImage.setBackgroundResource(R.drawable.img_audio_left_white);
        // The cast assumes the background set above is an AnimationDrawable.
        AnimationDrawable anim = (AnimationDrawable) audioImage.getBackground();
        anim.start();
    }

    private void stopAudio() {
        AudioFileManager.getInstance().stopPlay();
    }

    private void stopAudioAnimation(ImageView img) {
        // Stops an animation only when one is present, then shows the static frame.
        Drawable temp = img.getBackground();
        if (temp instanceof AnimationDrawable) {
            ((AnimationDrawable) temp).stop();
        }
        img.setBackgroundResource(R.drawable.img_audio_left_white_3);
    }
}
