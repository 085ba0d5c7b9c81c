/*
 * Binds one comment row in a list. updateView fills in the avatar, name, VIP badge, level, time,
 * like state and the text or voice clip, then shows up to two replies through the inner
 * CommentReplyItemVH and a lazily created adapter. User actions go outward through
 * CommentItemListener for clicks, long clicks, likes and profile navigation, and through
 * AudioListener for play requests. Opening the full thread converts the comment and its replies
 * into a MiniVideoComment for AppRouter. The setters for source values and comment type must run
 * before a click that opens details or tracks an event, because those paths read them.
 */
package refactor.common.baseUi.comment.view.viewHolder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.module.minivideo.detail.comment.MiniVideoComment;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.hotRank.commont.AudioFileManager;
import com.prilavex.peiyin.util.TimeUtil;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

import refactor.AppRouter;
import refactor.business.FZIntentCreator;
import refactor.business.commentDetail.CommentType;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.comment.model.bean.FZIComment;
import refactor.common.baseUi.widget.FZEmojiTextView;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZResourceUtils;
import refactor.common.utils.FZUtils;
import refactor.common.utils.FZVipViewUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 每条评论的ViewHolder， 管理其中的回复对象
 * - CommentItemListener 向上设计监听器，在用户行为处理时告知上层。
 */
public class FZCommentItemVH extends FZBaseViewHolder<Object> {

    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.img_vip)
    GifImageView img_vip;
    @BindView(R.id.tvLevel)
    TextView mTvLevel;
    @BindView(R.id.layout_audio)
    View mLayoutAudio;
    @BindView(R.id.img_audio)
    ImageView mImgAudio;
    @BindView(R.id.tv_audio_len)
    TextView mTvAudioLen;
    @BindView(R.id.imgAvatar)
    AvatarView imgAvatar;
    @BindView(R.id.img_enlarge)
    View mImgEnlarge;
    @BindView(R.id.textTime)
    TextView textTime;
    @BindView(R.id.textSuports)
    TextView textSuports;
    @BindView(R.id.textComment)
    FZEmojiTextView textComment;
    @BindView(R.id.tv_other_reply)
    TextView tvOtherReply;
    @BindView(R.id.layout_reply)
    View mLayoutReply;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lineView)
    View lineView;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    /**
     * Receives every click, long click, like and navigation event. It is fixed at construction and
     * is never null-checked before use.
     */
    private CommentItemListener listener;

    private FZIComment comment;
    /**
     * Defaults to visible; setShowSupport only changes what the next updateView shows.
     */
    private boolean showSupport = true;
    private int position;
    /**
     * Created on the first comment that has replies, then reused for later bindings of this
     * holder.
     */
    private CommonRecyclerAdapter<FZIComment> replyAdapter;
    /**
     * These four source values are never read during binding and are passed unchanged to
     * AppRouter.openCommentDetail.
     */
    private String sourceTag;
    private String sourceExtra;
    private String sourceFrom;
    private String sourceKey;
    /**
     * Its getPage value is put into both click-tracking events, so it must be set before either
     * tracking path runs.
     */
    private CommentType commentType;
    /**
     * Must be set before any audio layout is tapped, because playAudio calls it without a null
     * check.
     */
    private AudioListener audioListener;

    public FZCommentItemVH(CommentItemListener listener) {
        this.listener = listener;
    }

    public void setAudioListener(AudioListener listener){
        audioListener=listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_comment_item;
    }

    @Override
    public void updateView(Object comment, int position) {
        // Items that are not FZIComment are ignored entirely, so the views keep whatever the
        // previous binding left.
        if (comment instanceof FZIComment) {

            this.comment = (FZIComment) comment;

            // The highlight is applied before the empty-id check, so even a hidden row gets the
            // right background.
            if (this.comment.isLocationedComment()) {
                rootView.setBackgroundColor(FZResourceUtils.getColor(R.color.comment_selected_bg));
            } else {
                rootView.setBackgroundColor(FZResourceUtils.getColor(R.color.white));
            }
            this.position = position;
            // The position is written onto the comment so listener callbacks can tell which row
            // they came from.
            this.comment.setPosition(this.position);
            // A comment with an empty id hides the whole row and returns early, leaving all other
            // views as they were.
            if (TextUtils.isEmpty(this.comment.getId())) {
                rootView.setVisibility(View.GONE);
                return;
            }
            rootView.setVisibility(View.VISIBLE);
            imgAvatar.setAvatarWithIcon(this.comment.getAvatar(),this.comment.getAvatarFrame(),this.comment.getIconType());
            textName.setText(this.comment.getNickname());
            if (this.comment.isVip()) {
                textName.setTextColor(ContextCompat.getColor(mContext, R.color.c10));
            } else {
                textName.setTextColor(ContextCompat.getColor(mContext, R.color.c5));
            }
            FZVipViewUtils.setVipImage(img_vip, this.comment.isGeneralVip(), this.comment.isSVip(),
                    "作品页点击vip用户标签", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onUserAction();
                        }
                    });
            mTvLevel.setText(this.comment.getCommunityLevel());
            this.comment.setBgColor(mTvLevel);
            // A positive show time takes precedence; otherwise the creation time is shown as a
            // relative time.
            if (this.comment.getShowTime() > 0) {
                textTime.setText(TimeUtil.formatRelativeTime(mContext, this.comment.getShowTime()));
            } else {
                textTime.setText(TimeUtil.formatRelativeTime(mContext, this.comment.getCreate_time()));
            }
            textSuports.setSelected(this.comment.isSupport());
            if (this.comment.isSupport()) {
                textSuports.setTextColor(FZResourceUtils.getColor(R.color.c1));
            } else {
                textSuports.setTextColor(FZResourceUtils.getColor(R.color.c5));
            }
            // A zero or negative like count shows no number at all instead of 0.
            if (this.comment.getSupports() > 0) {
                textSuports.setText(FZUtils.formatCount(this.comment.getSupports()));
            } else {
                textSuports.setText("");
            }

            if (this.comment.getReply() != null && this.comment.getReply().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                if (null == replyAdapter) {
                    replyAdapter = new CommonRecyclerAdapter<FZIComment>() {

                        @Override
                        public BaseViewHolder<FZIComment> createViewHolder(int viewType) {
                            return new CommentReplyItemVH();
                        }
                    };
                    recyclerView.setAdapter(replyAdapter);
                    // Nested scrolling is turned off so the inner reply list does not scroll apart
                    // from the outer list.
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                }
                List<FZIComment> list = this.comment.getReply();
                // For example, with five replies the counter text shows 5 and only the first two
                // reach the adapter. The visibility of this counter is what the reply-area click
                // paths later test to decide whether to open the full thread.
                if (list.size() > 2) {
                    tvOtherReply.setVisibility(View.VISIBLE);
                    tvOtherReply.setText(String.format("共%d条回复>", list.size()));
                    // subList returns a view backed by the comment's own list, not a copy.
                    list = list.subList(0, 2);
                } else {
                    tvOtherReply.setVisibility(View.GONE);
                }
                replyAdapter.setDatas(list);
                mLayoutReply.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
                tvOtherReply.setVisibility(View.GONE);
                mLayoutReply.setVisibility(View.GONE);
            }

            if (this.comment.showBottomLine()) {
                lineView.setVisibility(View.VISIBLE);
            } else {
                lineView.setVisibility(View.GONE);
            }
            if (showSupport) {
                textSuports.setVisibility(View.VISIBLE);
            } else {
                textSuports.setVisibility(View.GONE);
            }

            // A voice comment hides the text and shows the audio bar. A text comment hides the
            // audio bar, so a recycled row never shows both.
            if(this.comment.isAudioComment()){
                textComment.setVisibility(View.GONE);
                bindAudio(mContext,this.comment, mLayoutAudio, mImgEnlarge, mTvAudioLen);
            }else{
                textComment.setVisibility(View.VISIBLE);
                textComment.setText(this.comment.getComment());
                mLayoutAudio.setVisibility(View.GONE);
            }

            // The play animation state is set on every binding, so a recycled row stops an
            // animation left by another comment.
            if (this.comment.isPlaying()){
                startAudioAnim(mImgAudio);
            }else{
                stopAudioAnim(mImgAudio);
            }
        }
    }

    /**
     * This is an inner, non-static class because it reads the enclosing holder's comment,
     * position, tvOtherReply and listener.
     */
    class CommentReplyItemVH extends FZBaseViewHolder<FZIComment> {
        @BindView(R.id.textReply)
        FZEmojiTextView textReply;
        @BindView(R.id.layout_audio)
        View mLayoutAudio;
        @BindView(R.id.img_audio)
        ImageView mImgAudio;
        @BindView(R.id.tv_audio_len)
        TextView mTvAudioLen;
        @BindView(R.id.img_enlarge)
        View mViewEnlarge;

        FZIComment comment;
        int position;

        @Override
        public int getLayoutResId() {
            return R.layout.fz_view_comment_reply_item;
        }

        /**
         * A null reply is skipped and the row keeps its previous content.
         */
        @Override
        public void updateView(FZIComment comment, int position) {
            if (comment != null) {
                this.position = position;
                this.comment = comment;
                // The parent comment's id and row position are copied onto each reply so click
                // callbacks can locate the parent. This relies on the outer updateView having set
                // its comment before the adapter binds these rows.
                this.comment.setCommentId(FZCommentItemVH.this.comment.getId());
                this.comment.setPosition(this.position);
                this.comment.setCommentPosition(FZCommentItemVH.this.position);
                textReply.setText(buildText(this.comment));
                // LinkMovementMethod is needed for the clickable name spans from buildText to
                // receive taps.
                textReply.setMovementMethod(LinkMovementMethod.getInstance());

                if(this.comment.isAudioComment()){
                    bindAudio(mContext,this.comment,mLayoutAudio, mViewEnlarge, mTvAudioLen);
                }else{
                    mLayoutAudio.setVisibility(View.GONE);
                }

                if (this.comment.isPlaying()){
                    startAudioAnim(mImgAudio);
                }else{
                    stopAudioAnim(mImgAudio);
                }
            }
        }

        /**
         * When the parent has more than two replies, tapping any reply opens the full thread
         * instead of reporting a click on that reply.
         */
        @OnClick({R.id.textReply, R.id.layout_audio_click})
        public void onClick(View view) {
            if (tvOtherReply.getVisibility() == View.VISIBLE) {
                openCommentDetail();
                trackReplyClick();
            } else {
                listener.onCommentItemClick(view, comment);
            }
        }

        @OnLongClick({R.id.textReply, R.id.layout_audio_click})
        public boolean onLongClick(View view) {
            listener.onCommentItemLongClick(view, comment);
            return true;
        }

        /**
         * Builds the text "nickname + reply hint + target nickname + colon + space", adding the
         * comment text only for non-audio replies. Both names get a colour span and a clickable
         * span. The second span's offsets assume the hint string is two characters long. For
         * example, with "Ann" and "Bo" the first span covers 0 to 3 and the second covers 5 to 7.
         */
        private SpannableStringBuilder buildText(FZIComment comment) {
            String prefix = comment.getNickname() + mContext.getString(R.string.hint_reply) + comment.getTo_nickname() + ": ";
            String content = prefix;
            if(!comment.isAudioComment()){
                content += comment.getComment();
            }
            SpannableStringBuilder ss = new SpannableStringBuilder(content);
            int startIndex = 0;
            int endIndex = comment.getNickname().length();
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#2ACF6F")),
                    startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(new UserClickableSpan(mContext, comment.getUid()), startIndex, endIndex,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            startIndex = comment.getNickname().length() + 2;
            endIndex = (comment.getNickname() + comment.getTo_nickname()).length() + 2;
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#2ACF6F")),
                    startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(new UserClickableSpan(mContext, comment.getTo_uid()), startIndex, endIndex,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return ss;
        }
    }

    /**
     * A span that opens the given user's home page and draws as the fixed colour without an
     * underline.
     */
    class UserClickableSpan extends ClickableSpan {

        private Context context;
        private int userId;

        public UserClickableSpan(Context context, int userId) {
            this.context = context;
            this.userId = userId;
        }

        @Override
        public void onClick(View widget) {
            // A user id of 0 makes the tap do nothing.
            if (0 != userId) {
                listener.onUserAction();
                // The intent is built with the stored context but started through the holder's
                // mContext.
                mContext.startActivity(AptIntent.create(FZIntentCreator.class)
                        .personHomeActivity(context, "" + userId));
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#2ACF6F"));
            ds.setUnderlineText(false);
        }

    }

    @OnClick({R.id.imgAvatar, R.id.textSuports, R.id.textComment, R.id.layout_audio_click,
            R.id.tv_other_reply, R.id.layout_reply})
    public void onClick(View view) {
        switch (view.getId()) {
            // This is the only path that tracks the more-replies event. Its button is visible only
            // when there are more than two replies, so openCommentDetail always finds a non-null
            // reply list here.
            case R.id.tv_other_reply:
                openCommentDetail();

                Map<String, Object> RECOMMEND_ANSWER_CLICK_PROP = new HashMap<>();
                RECOMMEND_ANSWER_CLICK_PROP.put("page", commentType.getPage());
                RECOMMEND_ANSWER_CLICK_PROP.put("event_type", "点击");
                RECOMMEND_ANSWER_CLICK_PROP.put("elements_type", "按钮");
                RECOMMEND_ANSWER_CLICK_PROP.put("elements_content", "更多回复");
                FZSensorsTrack.trackEvent("app_page_click", RECOMMEND_ANSWER_CLICK_PROP);
                break;
            case R.id.layout_reply:
                // Tapping the reply area only acts when the counter is shown; with two or fewer
                // replies the tap is ignored.
                if (tvOtherReply.getVisibility() == View.VISIBLE) {
                    openCommentDetail();
                    trackReplyClick();
                }
                break;
            case R.id.imgAvatar:
                listener.onUserAction();
                mContext.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mContext, "" + comment.getUid()));
                break;
            case R.id.textComment:
            case R.id.layout_audio_click:
                listener.onCommentItemClick(view, comment);
                break;
            case R.id.textSuports:
                // A guest is redirected to log in and the like is not sent.
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    listener.onUserAction();
                    return;
                }
                // An already-liked comment ignores further taps; there is no unlike path here.
                if (comment.isSupport()) {
                    return;
                }
                // 青少年模式下禁用点赞
                if (FZLoginManager.getInstance().getUser().isOpenGroupWhite()) {
                    ToastUtils.show(R.string.teenager_hint);
                    return;
                }
                listener.onSupportClick(comment);
                break;
        }
    }

    /**
     * Any current playback is stopped before the listener is asked to play the new comment.
     */
    private void playAudio(FZIComment comment){
        stopAudio();
        audioListener.onAudioPlay(comment);
    }

    /**
     * Shows the audio bar and widens the enlarge view by one pixel per unit of audio length over
     * the base dimension. For example, a length of 10 gives the base width plus 10 px. The tap
     * handler reads isPlaying at tap time, so the same bar toggles between stop and play.
     */
    private void bindAudio(Context context, FZIComment comment, View audioLayout,
                           View enlargeIbtn, TextView audioLenTxt) {
        audioLayout.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) enlargeIbtn.getLayoutParams();
        params.width = context.getResources().getDimensionPixelSize(R.dimen.width_audio_ibtn) + comment.getAudioLen();
        enlargeIbtn.setLayoutParams(params);

        // The length is shown as the number followed by a double-quote mark.
        audioLenTxt.setText(comment.getAudioLen() + "\"");

        audioLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(comment.isPlaying()){
                    stopAudio();
                }else{
                    playAudio(comment);
                }
            }
        });
    }

    private void stopAudio(){
        AudioFileManager.getInstance().stopPlay();
    }

    /**
     * The cast requires the audio_ripple_left resource to be an animation drawable.
     */
    private void startAudioAnim(ImageView audioView){
        audioView.setBackgroundResource(R.drawable.audio_ripple_left);
        Drawable background = audioView.getBackground();
        AnimationDrawable animationDrawable = (AnimationDrawable) background;
        animationDrawable.start();
    }
    /**
     * The animation is stopped only if the current background is animated, then the static icon is
     * restored either way.
     */
    private void stopAudioAnim(ImageView audioView){
        Drawable background = audioView.getBackground();
        if(background instanceof AnimationDrawable){
            AnimationDrawable animationDrawable = (AnimationDrawable) background;
            animationDrawable.stop();
        }
        audioView.setBackgroundResource(R.drawable.img_voice_left_3);
    }

    @OnLongClick({R.id.textComment, R.id.layout_audio_click})
    public boolean onLongClick(View view) {
        listener.onCommentItemLongClick(view, comment);
        return true;
    }

    /**
     * Copies the comment and all its replies, not just the two shown, into MiniVideoComment
     * objects for the detail page. Each uses the show time when it is nonzero and the creation
     * time otherwise. It needs a non-null reply list, and the click paths reach it only while the
     * counter is visible.
     */
    private void openCommentDetail() {
        List<MiniVideoComment.Reply> relyList = new ArrayList<>();
        for (FZIComment comment2 : (List<FZIComment>) comment.getReply()) {
            MiniVideoComment.Reply reply = new MiniVideoComment.Reply(comment2.getId(), comment2.getNickname(), comment2.getComment(),
                    String.valueOf(comment2.getUid()), comment2.getAudio(), comment2.getAudioLen(), String.valueOf(comment2.getTo_uid()), comment2.getTo_nickname(),
                    comment2.getShowTime() == 0 ? comment2.getCreate_time() : comment2.getShowTime(),
                    null, comment2.getAvatar(), comment2.getLevel());
            relyList.add(reply);
        }
        MiniVideoComment miniVideoComment = new MiniVideoComment(comment.getId(), comment.getAvatar(),comment.getAvatarFrame(), comment.getNickname(),
                comment.getComment(), String.valueOf(comment.getUid()), comment.getAudio(),comment.isVip(), comment.isSVip(),
                comment.getShowTime() == 0 ? comment.getCreate_time() : comment.getShowTime(), null, comment.getAudioLen(),
                comment.getSupports(), comment.getIconType(), relyList, comment.isSupport(), comment.getLevel());
        // The listener is notified before navigation, as on the other paths that leave this
        // screen.
        listener.onUserAction();
        AppRouter.openCommentDetail(miniVideoComment, sourceKey, sourceFrom, commentType, sourceTag, sourceExtra);
    }

    public void setShowSupport(boolean showSupport) {
        this.showSupport = showSupport;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    public void setSourceExtra(String sourceExtra) {
        this.sourceExtra = sourceExtra;
    }

    public void setCommentType(CommentType commentType) {
        this.commentType = commentType;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    /**
     * Records the same page-click event as the more-replies button, but with a different
     * element-content value to mark the reply area.
     */
    private void trackReplyClick(){
        Map<String, Object> RECOMMEND_ANSWER_CLICK_PROP = new HashMap<>();
        RECOMMEND_ANSWER_CLICK_PROP.put("page", commentType.getPage());
        RECOMMEND_ANSWER_CLICK_PROP.put("event_type", "点击");
        RECOMMEND_ANSWER_CLICK_PROP.put("elements_type", "按钮");
        RECOMMEND_ANSWER_CLICK_PROP.put("elements_content", "回复区");
        FZSensorsTrack.trackEvent("app_page_click", RECOMMEND_ANSWER_CLICK_PROP);
    }

    /**
     * Play requests from either the comment row or a reply row go through onAudioPlay.
     */
    public interface AudioListener {
        void onAudioPlay(FZIComment comment);
        void onAudioStop();
    }

    /**
     * The host reacts to row events here, and onUserAction is sent before each navigation the row
     * starts.
     */
    public interface CommentItemListener {
        void onCommentItemClick(View view, FZIComment comment);

        void onUserAction();

        void onCommentItemLongClick(View view, FZIComment comment);

        void onSupportClick(FZIComment comment);
    }
}
