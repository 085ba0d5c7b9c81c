/*
 * Hosts the list of private conversations from people the user does not follow. It builds the
 * fragment and attaches a presenter and model to it. It also turns the title bar's right button
 * into a mark-all-read control that forwards taps to the fragment.
 */
package refactor.business.message.unfollow;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.fz.peiyin.R;

import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.baseBean.jump.FZOriginJump;

/**
 * Desc: 关注以外的人的到私信
 */
public class FZUnFollowConversationActivity extends FZBaseFragmentActivity<FZUnFollowConversationFragment> implements View.OnClickListener {

    /**
     * Returns a jump object bound to this activity class, which callers use to open the screen.
     */
    public static FZOriginJump createJump(Context context) {
        return new FZOriginJump(context, FZUnFollowConversationActivity.class);
    }

    @Override
    protected FZUnFollowConversationFragment createFragment() {
        return FZUnFollowConversationFragment.newInstance();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {

            // Only the right title view registers this activity as its click listener, so this is
            // the one case to handle.
            case R.id.tv_title_right:
                // 全部已读
                fragment.onMarkAllReadClick();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {

        // titleView, rightTitleView and fragment are used only after this call.
        super.onCreate(bundle);

        // 设置标题
        titleView.setText(R.string.unfollow_private_msg);

        // 设置全部已读按钮
        rightTitleView.setText(R.string.all_read);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setTextColor(getResources().getColor(R.color.c4));
        rightTitleView.setOnClickListener(this);

        // The presenter is not kept in a field here; it gets the fragment as its view and a fresh
        // model as its data source.
        new FZUnFollowConversationPresenter(fragment, new FZUnFollowConversationModel());
    }

}
