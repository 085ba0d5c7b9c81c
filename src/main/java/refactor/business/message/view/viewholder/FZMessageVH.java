package refactor.business.message.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.feizhu.publicutils.DateFormatUtil;
import com.feizhu.publicutils.FilePathUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.MedalHelper;
import com.prilavex.peiyin.emoji.EmojiTextView;
import com.prilavex.peiyin.im.ImConversation;
import com.prilavex.peiyin.space.message.data.IConversation;
import com.prilavex.peiyin.util.OtherUtils;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import java.util.List;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;

/**
 * Fills one conversation row. Only ImConversation rows get the error icon and the preview text set
 * from the message type.
 */
public class FZMessageVH extends FZBaseViewHolder<IConversation> {

    private List<IConversation> conversations;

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


    @Override
    public void updateView(IConversation data, int position) {
        // When data is null, the row fields are left as they were and only the divider below is
        // updated.
        if (null != data) {
            OtherUtils.setTextOrHide(mTvName, data.getName());
            OtherUtils.setTextOrHide(mTvTime, DateFormatUtil.formatTime(data.getTime()));
            //加载头像
            String headUrl = data.getHeadUrl();
            // A head path that is not a full URL gets the current user's img_url prefix. For
            // example, "a.png" becomes img_url + "a.png".
            if(!FilePathUtils.isUrl(headUrl)){
                headUrl = FZLoginManager.getInstance().getUser().img_url + headUrl;
            }
            ImageLoadHelper.getInstance().load(IShowDubbingApplication.appContext, mImgHead, headUrl);
            //加载unread信息
            if (data.getUnReadCount() > 0) {
                //最多显示99条消息
                if (data.getUnReadCount() <= 99) {
                    mTvCount.setBackgroundResource(R.drawable.bg_msg_point);
                    mTvCount.setText("" + data.getUnReadCount());
                } else {
                    // Above 99 the count text is cleared and a different background is used
                    // instead of a number. For example, 150 shows no digits, while 99 shows "99".
                    mTvCount.setBackgroundResource(R.drawable.threepoint);
                    mTvCount.setText("");
                }
                mTvCount.setVisibility(View.VISIBLE);
            } else {
                mTvCount.setVisibility(View.GONE);
            }

            if (data instanceof ImConversation) {
                ImConversation conversation = (ImConversation) data;
                // Only status 2 shows the error icon. Every other status hides it, so a recycled
                // row does not keep a stale icon.
                if (conversation.getStatus() == 2) {
                    mImgWrong.setVisibility(View.VISIBLE);
                } else {
                    mImgWrong.setVisibility(View.GONE);
                }
                int msgType = conversation.getMsgType();
                // Types not listed below show the "not supported" text instead of an empty
                // preview.
                switch (msgType) {
                    case 1:
                        mTvContent.setText(IShowDubbingApplication.appContext.getString(R.string.type_picture));
                        break;
                    // these types show the message content itself
                    case 0:
                    case 11:
                    case 15:
                        OtherUtils.setTextOrHide(mTvContent, conversation.getContent());
                        break;
                    case 2:
                        mTvContent.setText(IShowDubbingApplication.appContext.getString(R.string.type_audio));
                        break;
                    case 3:
                        mTvContent.setText(IShowDubbingApplication.appContext.getString(R.string.type_dubart));
                        break;
                    case 16:
                        mTvContent.setText(IShowDubbingApplication.appContext.getString(R.string.type_dubart_cooperation));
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
                    // A msgType of 99 shows the draft label, not the message content.
                    case 99:
                        mTvContent.setText(IShowDubbingApplication.appContext.getString(R.string.text_draft));
                        break;
                    default:
                        mTvContent.setText(R.string.text_im_dont_support);
                        break;
                }
            }
            MedalHelper.showMedal(mImgMedal, data.getMedal());
        }
        // Only the last row shows the divider line, matched by position against the shared list's
        // size.
        if (position == conversations.size() - 1) {
            mLine.setVisibility(View.VISIBLE);
        } else {
            mLine.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adatper_message_center;
    }
}
