/*
 * Fills one group-conversation row from an IConversation with a formatted time, the avatar, a
 * one-line preview chosen by message type, an unread marker and a display name. updateView sets
 * every view on each bind, so a recycled row carries no text from an earlier conversation.
 * getLayoutResId supplies the layout whose views are bound to the annotated fields.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.feizhu.publicutils.DateFormatUtil;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.space.message.data.IConversation;
import com.prilavex.peiyin.util.OtherUtils;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZRoundImageView;
import refactor.common.utils.FZTimeUtils;
import refactor.service.db.dao.FZRemarkDao;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * 类描述：群消息的item
 *
 */

public class FZGroupMsgVH extends FZBaseViewHolder<IConversation> {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_head)
    FZRoundImageView imgHead;
    @BindView(R.id.view_line)
    View viewLine;

    @Override
    public void updateView(IConversation t, int position) {
        String avatar = t.getHeadUrl();
        // The conversation time is first converted to milliseconds by FZTimeUtils and then
        // formatted by DateFormatUtil, and the result goes through setTextOrHide rather than
        // setText.
        OtherUtils.setTextOrHide(tvTime, DateFormatUtil.formatTime(FZTimeUtils.toMillis(t.getTime())));
        // The group head drawable is passed as both drawable arguments of loadImage.
        FZImageLoadHelper.create().loadImage(IShowDubbingApplication.appContext, imgHead, avatar, R.drawable.group_img_grouphead, R.drawable.group_img_grouphead);

        // This reset comes before the switch because cases 0, 11 and 15 go through setTextOrHide
        // while every other case only sets text. Without it, a recycled row could keep the
        // visibility an earlier bind left.
        tvContent.setVisibility(View.VISIBLE);

        // Cases 0, 11 and 15 show the conversation's own content. Each other listed type shows a
        // fixed string resource, and any unlisted type falls to the default unsupported-message
        // string.
        switch (t.getMsgType()) {
            case 0:
                OtherUtils.setTextOrHide(tvContent, t.getContent());
                break;
            case 1:
                tvContent.setText(IShowDubbingApplication.appContext.getString(R.string.type_picture));
                break;
            case 2:
                tvContent.setText(IShowDubbingApplication.appContext.getString(R.string.type_audio));
                break;
            case 3:
                tvContent.setText(IShowDubbingApplication.appContext.getString(R.string.type_dubart));
                break;
            case 98:
                tvContent.setText(IShowDubbingApplication.appContext.getString(R.string.type_text_pic));
                break;
            case 99:
                tvContent.setText(IShowDubbingApplication.appContext.getString(R.string.text_draft));
                break;
            case 16:
                tvContent.setText(IShowDubbingApplication.appContext.getString(R.string.type_dubart_cooperation));
                break;
            case 9:
                tvContent.setText(R.string.type_album);
                break;
            case 19:
                tvContent.setText(R.string.type_dub_folder);
                break;
            case 20:
                tvContent.setText(R.string.type_im_mini_video);
                break;
            case 18:
                tvContent.setText(R.string.type_main_course);
                break;
            case 11:
            case 15:
                OtherUtils.setTextOrHide(tvContent, t.getContent());
                break;
            case 4:
                tvContent.setText(R.string.type_im_task);
                break;
            default:
                tvContent.setText(R.string.text_im_dont_support);
                break;
        }
        // Only the badge's visibility follows the unread count. Its text is not set here.
        if (t.getUnReadCount() > 0) {
            tvCount.setVisibility(View.VISIBLE);
        } else {
            tvCount.setVisibility(View.GONE);
        }
        // The name comes from FZRemarkDao, looked up by conversation id with the conversation's
        // own name passed alongside.
        OtherUtils.setTextOrHide(tvName, FZRemarkDao.getInstance().getRemarkName(t.getId(), t.getName()));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_group_msg_vh;
    }
}
