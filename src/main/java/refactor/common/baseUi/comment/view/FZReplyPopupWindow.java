/*
 * Shows a small popup above a tapped comment with a reply action and an optional report action.
 * The constructors store the context, the listener and the report flag, then inflate the popup
 * once. showAtAnchor must run before any click, because it records the comment that onClick hands
 * to the listener. A reply tap goes through teenager-mode, guest and self-reply checks before
 * onReply is called; a report tap dismisses the popup and calls onReport.
 */
package refactor.common.baseUi.comment.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.YouMengEvent;

import refactor.business.login.model.FZUser;
import refactor.common.baseUi.comment.model.bean.FZIComment;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZScreenUtils;

public class FZReplyPopupWindow implements View.OnClickListener{
    Context context;
    ReplyPopupWindowListener listener;
    PopupWindow popupWindow;
    FZIComment comment;
    boolean showReport = true;

    public FZReplyPopupWindow(Context context, ReplyPopupWindowListener listener) {
        this.context = context;
        this.listener = listener;
        initView();
    }

    public FZReplyPopupWindow(Context context, ReplyPopupWindowListener listener, boolean showReport) {
        this.context = context;
        this.listener = listener;
        // Assigned before initView runs, because initView reads this flag to hide the report row.
        this.showReport = showReport;
        initView();
    }

    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_comment_report_layout, null);
        View ll_comment = view.findViewById(R.id.ll_comment);
        View ll_report = view.findViewById(R.id.ll_report);
        if (!showReport) {
            ll_report.setVisibility(View.GONE);
        }

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        // A background is set so that, with outside touch enabled, a tap outside the popup
        // dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        ll_comment.setOnClickListener(this);
        ll_report.setOnClickListener(this);
    }

    public void showAtAnchor(View target, FZIComment comment) {
        this.comment = comment;
        int viewWidth = FZScreenUtils.dp2px(context, 140);
        int viewHeight = FZScreenUtils.dp2px(context, 38);
        int[] location = new int[2];
        int[] resLocation = new int[2];
        target.getLocationOnScreen(location);

        int targetViewWidth = target.getWidth();
        // Centres the popup over the target. For example, a 280 px popup (140 dp at density 2)
        // over a target at x 900 that is 100 px wide gives x = 900 + (100 - 280) / 2 = 810.
        resLocation[0] = location[0] + (targetViewWidth - viewWidth) / 2;
        resLocation[1] = location[1];

        int leftSpace = 10;
        int screenWidth = FZScreenUtils.getScreenWidth(context);
        // Keeps a 10 raw-pixel margin from the screen edges. On a 1080 px screen, 810 + 280 leaves
        // -10, so x becomes 1080 - 10 - 280 = 790. The left check runs second, so it wins when
        // both edges are too close.
        if (screenWidth - (resLocation[0] + viewWidth) <= leftSpace) {
            resLocation[0] = screenWidth - leftSpace - viewWidth;
        }
        if (resLocation[0] <= leftSpace) {
            resLocation[0] = leftSpace;
        }

        // Subtracting the popup height places the popup's top-left that far above the target's top
        // edge.
        popupWindow.showAtLocation(target, Gravity.LEFT | Gravity.TOP, resLocation[0] + 0,
                resLocation[1] - viewHeight + 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_comment:
                // In teenager mode only a hint appears; the popup stays open and no event is
                // recorded.
                if (FZLoginManager.getInstance().getUser().isOpenGroupWhite()) {
                    ToastUtils.show(R.string.teenager_hint);
                } else {
                    // When redirectIfGuest returns true, no reply is passed on, but the popup
                    // still closes and the event is still recorded.
                    if (!FZLoginManager.getInstance().redirectIfGuest()) {
                        FZUser user = FZLoginManager.getInstance().getUser();
                        if (comment.getUid() != user.uid) {
                            listener.onReply(comment);
                        } else {
                            ToastUtils.show(R.string.toast_cant_reply_self);
                        }
                    }
                    popupWindow.dismiss();
                    YouMengEvent.trackEventWithValue("works_interface", "click", "reply");
                }
                break;
            case R.id.ll_report:
                popupWindow.dismiss();
                listener.onReport(comment);
                YouMengEvent.trackEventWithValue("works_interface", "click", "report");
                break;
        }
    }

    public interface ReplyPopupWindowListener {
        void onReply(FZIComment iComment);

        void onReport(FZIComment iComment);
    }
}
