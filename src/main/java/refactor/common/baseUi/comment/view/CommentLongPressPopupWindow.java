/*
 * Shows a small popup with delete and report actions for one comment, placed just above the view
 * that was long-pressed. The constructor inflates the layout once and uses its two flags to decide
 * which action rows are visible. showAt stores the comment and positions the window on screen.
 * onClick then dismisses the popup and passes that stored comment to the listener, so showAt must
 * run before any row can be tapped.
 */
package refactor.common.baseUi.comment.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;

import refactor.common.baseUi.comment.model.bean.FZIComment;
import refactor.common.utils.FZScreenUtils;

public class CommentLongPressPopupWindow implements View.OnClickListener {
    private Context context;
    private PopupWindow popupWindow;
    private FZIComment comment;

    /**
     * canDelete controls the delete row. isOwnComment hides the report row, so a user's own
     * comment never offers report.
     */
    private boolean canDelete;
    private boolean isOwnComment;

    private CommentLongPressPopupWindowListener listener;

    public CommentLongPressPopupWindow(Context context, CommentLongPressPopupWindowListener commentLongPressPopupWindowListener,
                                       boolean canDelete, boolean isOwnComment) {
        this.context = context;
        this.listener = commentLongPressPopupWindowListener;
        this.canDelete = canDelete;
        this.isOwnComment = isOwnComment;

        createPopup();
    }

    public void createPopup() {
        View popupWindowView = LayoutInflater.from(context).inflate(R.layout.popupwindow_comment_report_layout, null);
        ((TextView) popupWindowView.findViewById(R.id.tv_content_1)).setText("删除");

        View commentView = popupWindowView.findViewById(R.id.ll_comment);
        View reportView = popupWindowView.findViewById(R.id.ll_report);

        commentView.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        reportView.setVisibility(isOwnComment ? View.GONE : View.VISIBLE);

        // The popup is focusable, has a non-null background drawable and accepts outside touches,
        // which together let a tap outside the window or the back key dismiss it.
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        commentView.setOnClickListener(this);
        reportView.setOnClickListener(this);
    }

    /**
     * The popup is centred over the anchor: x = anchor left + (anchor width - w) / 2, with w =
     * 140dp. Example: anchor left 100, width 400, w 420 px gives x = 100 + (-20 / 2) = 90. The top
     * is placed h (38dp) above the anchor's top edge.
     */
    public void showAt(View anchor, FZIComment comment) {
        this.comment = comment;
        final int w = FZScreenUtils.dp2px(context, 140);
        final int h = FZScreenUtils.dp2px(context, 38);

        int location[] = new int[2];
        int xy[] = new int[2];
        anchor.getLocationOnScreen(location);
        xy[0] = location[0] + (anchor.getWidth() - w) / 2;
        xy[1] = location[1];

        // keep the popup at least 10px away from both screen edges
        final int screenW = FZScreenUtils.getScreenWidth(context);
        // Example: x 700, w 420, screen 1080 gives 1080 - 1120 = -40, which is at most 10, so x
        // becomes 1080 - 10 - 420 = 650.
        if (screenW - (xy[0] + w) <= 10) {
            xy[0] = screenW - 10 - w;
        }
        if (xy[0] <= 10) {
            xy[0] = 10;
        }

        // The window itself wraps its content; w and h are used only to compute this position.
        popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, xy[0] + 0, xy[1] - h + 0);
    }

    public interface CommentLongPressPopupWindowListener {
        void onReport(FZIComment comment);

        void onDelete(FZIComment comment);
    }

    @Override
    public void onClick(View v) {
        // Both rows dismiss the popup before calling the listener. Report also records a tracking
        // event after the listener returns.
        switch (v.getId()) {
            case R.id.ll_comment:
                popupWindow.dismiss();
                listener.onDelete(comment);
                break;
            case R.id.ll_report:
                popupWindow.dismiss();
                listener.onReport(comment);
                YouMengEvent.trackEventWithValue("works_interface", "click", "report");
                break;
        }
    }
}
