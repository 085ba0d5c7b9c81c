/*
 * Draws one message row from a list mixing groups and messages. Only FZEnumMessage items are
 * rendered; any other item leaves the views as they were. For a message, it sets icon and title,
 * toggles the divider by position, adds a bottom gap after the last message, and shows an unread
 * count badge.
 */
package refactor.business.group.view.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.group.model.bean.FZEnumMessage;
import refactor.business.group.model.bean.FZMyGroupAndMsgItem;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;

public class FZMessageVH extends FZBaseViewHolder<FZMyGroupAndMsgItem>{
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_msg_count)
    TextView mTextCount;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_message;
    }

    @Override
    public void updateView(FZMyGroupAndMsgItem msgItem, int position) {
        if(msgItem instanceof FZEnumMessage) {
            // Only the row at position 0 hides its divider.
            if(position == 0) mViewLine.setVisibility(View.GONE);
            else mViewLine.setVisibility(View.VISIBLE);
            FZEnumMessage message = (FZEnumMessage) msgItem;

            mImgIcon.setImageResource(message.getIcon());
            mTvTitle.setText(message.getTitle());

            // Casting to RecyclerView.LayoutParams requires the root to sit in a RecyclerView. The
            // last message gets a 10 dp bottom margin, and other rows reset it to 0 so a recycled
            // row does not keep the margin.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
            if(message.getIsLast()) {
                params.bottomMargin = FZScreenUtils.dp2px(mContext, 10);
            } else {
                params.bottomMargin = 0;
            }
            rootView.setLayoutParams(params);

            //红点数量
            if(message.getMsgCount() > 0) {
                mTextCount.setVisibility(View.VISIBLE);
                // Counts above 99 are shown as 99: 150 shows 99, while 42 shows 42. A count of
                // zero or less hides the badge.
                if (message.getMsgCount() > 99) {
                    mTextCount.setText("99");
                } else {
                    mTextCount.setText(message.getMsgCount() + "");
                }
            } else {
                mTextCount.setVisibility(View.GONE);
            }
        }
    }
}
