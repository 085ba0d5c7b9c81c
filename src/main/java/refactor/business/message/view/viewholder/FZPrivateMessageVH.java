/*
 * Binds one conversation row of a message list from an IConversation. updateView is the entry
 * point. It sets the divider, name colour, system title label, name, time and avatar, then calls
 * showUnreadCount and bindMessageContent for the unread marker, the failure icon and a one-line
 * preview picked by message type. The view fields must be filled by the companion binding class
 * before updateView runs. A long-click handler is installed only when the holder was built with an
 * OnLongClickListener.
 */
package refactor.business.message.view.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.feizhu.publicutils.DateFormatUtil;
import com.feizhu.publicutils.FilePathUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.MedalHelper;
import com.prilavex.peiyin.emoji.EmojiTextView;
import com.prilavex.peiyin.im.ImConversation;
import com.prilavex.peiyin.space.message.data.IConversation;
import com.prilavex.peiyin.space.message.data.UnFollowConversation;
import com.prilavex.peiyin.space.message.data.XiaoQuConversation;
import com.prilavex.peiyin.util.OtherUtils;

import java.util.List;

import refactor.business.message.msg_center.FZSystemConversation;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZTimeUtils;
import refactor.service.db.dao.FZRemarkDao;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZPrivateMessageVH extends FZBaseViewHolder<IConversation> {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_content)
    EmojiTextView mTvContent;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_draft)
    TextView mTvDraft;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.img_wrong)
    ImageView mImgWrong;
    @BindView(R.id.img_medal)
    ImageView mImgMedal;
    @BindView(R.id.view_line)
    View mLine;
    @BindView(R.id.tv_system_title)
    TextView mTvSystemTitle;

    @BindView(R.id.mTvUnFollow)
    TextView mTvUnFollow;

    @Override
    public int getLayoutResId() {
        return R.layout.adatper_message_center;
    }

    /**
     * Set only by the listener constructor; when non-null, updateView installs a long-click
     * handler on the row root on every bind.
     */
    private OnLongClickListener longClickListener;
    private List<IConversation> conversationList;

    public FZPrivateMessageVH() {
    }

    public FZPrivateMessageVH(List<IConversation> list) {
        conversationList = list;
    }

    public FZPrivateMessageVH(OnLongClickListener clickListener) {
        longClickListener = clickListener;
    }

    /**
     * Shows the failure icon only when status is 2 and hides it for every other status. It then
     * fills the preview: types 0, 11 and 15 pass the raw content through OtherUtils.setTextOrHide,
     * each other listed type gets a fixed string resource, and any other type gets the
     * unsupported-message text.
     */
    private void bindMessageContent(IConversation conversation) {
        if (conversation.getStatus() == 2) {
            mImgWrong.setVisibility(View.VISIBLE);
        } else {
            mImgWrong.setVisibility(View.GONE);
        }
        // Made visible on every call before the switch, so the fixed-string cases show their text
        // whatever an earlier call on this holder left behind.
        mTvContent.setVisibility(View.VISIBLE);
        // For example, msgType 1 shows the picture label, 99 shows the draft label, and an
        // unlisted value such as 7 falls to the default branch.
        switch (conversation.getMsgType()) {
            case 0:
            case 11:
            case 15:
                OtherUtils.setTextOrHide(mTvContent, conversation.getContent());
                break;
            case 1:
                mTvContent.setText(IShowDubbingApplication.appContext.getString(R.string.type_picture));
                break;
            case 2:
                mTvContent.setText(IShowDubbingApplication.appContext.getString(R.string.type_audio));
                break;
            case 3:
                mTvContent.setText(IShowDubbingApplication.appContext.getString(R.string.type_dubart));
                break;
            case 9:
                mTvContent.setText(R.string.type_album);
                break;
            case 18:
                mTvContent.setText(R.string.type_main_course);
                break;
            case 19:
                mTvContent.setText(R.string.type_dub_folder);
                break;
            case 20:
                mTvContent.setText(R.string.type_im_mini_video);
                break;
            case 21:
                mTvContent.setText(R.string.type_im_mini_video_album);
                break;
            case 98:
                mTvContent.setText(IShowDubbingApplication.appContext.getString(R.string.type_text_pic));
                break;
            case 16:
                mTvContent.setText(IShowDubbingApplication.appContext.getString(R.string.type_dubart_cooperation));
                break;
            case 99:
                mTvContent.setText(IShowDubbingApplication.appContext.getString(R.string.text_draft));
                break;
            default:
                mTvContent.setText(R.string.text_im_dont_support);
                break;
        }
    }


    /**
     * Only the visibility of the count view is toggled here; its text is not set. A count of 0 or
     * less hides it.
     */
    private void showUnreadCount(IConversation conversation) {
        if (conversation.getUnReadCount() > 0) {
            mTvCount.setVisibility(View.VISIBLE);
        } else {
            mTvCount.setVisibility(View.GONE);
        }
    }

    /**
     * A null entity returns at once and leaves the views as they were. The position is used both
     * for the divider and for the long-click callback.
     */
    @Override
    public void updateView(IConversation entity, final int position) {
        if (entity == null) {
            return;
        }
        if (longClickListener != null) {
            // The callback gets the position captured by this bind, and returning true consumes
            // the long click.
            rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    longClickListener.onItemLongClick(view, position);
                    return true;
                }
            });
        }

        // The first row has no divider above it.
        mLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        String headUrl;
        boolean isSystemConversation = false;
        // System and XiaoQu conversations share the highlight colour and the title label. Only a
        // system conversation sets the flag that later selects a fixed drawable instead of loading
        // its head URL.
        if (entity instanceof FZSystemConversation) {
            isSystemConversation = true;
            mTvName.setTextColor(ContextCompat.getColor(mContext, R.color.c1));
            mTvSystemTitle.setVisibility(View.VISIBLE);
        } else if (entity instanceof XiaoQuConversation) {
            mTvName.setTextColor(ContextCompat.getColor(mContext, R.color.c1));
            mTvSystemTitle.setVisibility(View.VISIBLE);
        } else {
            mTvName.setTextColor(ContextCompat.getColor(mContext, R.color.c3));
            mTvSystemTitle.setVisibility(View.GONE);
        }
        // The displayed name comes from FZRemarkDao, keyed by the conversation id, with the
        // conversation's own name passed alongside.
        OtherUtils.setTextOrHide(mTvName, FZRemarkDao.getInstance().getRemarkName(entity.getId(), entity.getName()));
        // The raw time goes through FZTimeUtils.toMillis before DateFormatUtil formats it.
        OtherUtils.setTextOrHide(mTvTime, DateFormatUtil.formatTime(FZTimeUtils.toMillis(entity.getTime())));
        headUrl = entity.getHeadUrl();
        // Relative avatar paths are prefixed with the user's image host
        if (!TextUtils.isEmpty(headUrl) && !FilePathUtils.isFullPath(headUrl)) {
            // For example, a head path "a/b.jpg" with a user img_url of "H" becomes "Ha/b.jpg";
            // empty or full URLs are left unchanged.
            headUrl = FZLoginManager.getInstance().getUser().img_url + headUrl;
        }
        // The first matching branch wins. Any conversation type not named here loads its URL with
        // the group-head placeholder and error image.
        if (isSystemConversation) {
            mImgHead.setImageResource(R.drawable.news_xiaoqujun_yingqu);
        } else if (entity instanceof UnFollowConversation) {
            mImgHead.setImageResource(R.drawable.ic_unfollow_private_msg);
        } else if (entity instanceof XiaoQuConversation) {
            FZImageLoadHelper.create().loadImage(IShowDubbingApplication.appContext, mImgHead, headUrl,
                    R.mipmap.img_xiaoqu, R.mipmap.img_xiaoqu);
        } else if (entity instanceof ImConversation) {
            FZImageLoadHelper.create().loadImage(IShowDubbingApplication.appContext, mImgHead, headUrl,
                    R.drawable.img_default_avatar, R.drawable.img_default_avatar);
        } else {
            FZImageLoadHelper.create().loadImage(IShowDubbingApplication.appContext, mImgHead, headUrl,
                    R.drawable.group_img_grouphead, R.drawable.group_img_grouphead);
        }
        showUnreadCount(entity);
        bindMessageContent(entity);

        // The medal image is decided by MedalHelper from the entity's medal value.
        MedalHelper.showMedal(mImgMedal, entity.getMedal());
    }

    /**
     * The callback receives the long-pressed root view and the adapter position that was bound to
     * it.
     */
    public interface OnLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
