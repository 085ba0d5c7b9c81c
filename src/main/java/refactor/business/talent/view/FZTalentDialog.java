/*
 * Shows a centered popup that describes the user's talent certification state from a
 * FZTalentCheckInfo. The constructor sets up the window and inflates the layout, then picks the
 * content by talent_status. Status 0 lists three requirements with done or undone marks. Statuses
 * 1 to 3 each show an image, a title, a button label and one centered message. checkPassed is
 * shared between building the requirement rows and the click handler, which either dismisses the
 * dialog or passes the action button tap to the registered OnActionClickListener.
 */
package refactor.business.talent.view;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.peiyin.R;

import refactor.business.talent.model.bean.FZTalentCheckInfo;

public class FZTalentDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private FZTalentCheckInfo checkInfo;
    private ImageView coverImage;
    private TextView titleView;
    private LinearLayout contentView;
    private TextView actionButton;
    private ImageView cancelButton;

    private LayoutInflater inflater;

    private Window window;

    /**
     * Starts true and only ever changes to false, when a requirement row fails in
     * setConditionState. It is read after the rows are built and again on an action click, and it
     * only matters for status 0.
     */
    private boolean checkPassed = true;
    /**
     * Optional. When it is null, action button taps do nothing, except in status 0 with an unmet
     * requirement, where the dialog closes.
     */
    private OnActionClickListener actionClickListener;

    public FZTalentDialog(Context context, FZTalentCheckInfo checkInfo) {
        super(context, R.style.MyDialogStyle);
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.checkInfo = checkInfo;
        initWindow();
    }

    private void initWindow(){
        window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Tapping outside the dialog closes it, in addition to the cancel button.
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The width is the full screen width in pixels and the height wraps the content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(context).inflate(R.layout.fz_dialog_talent, null);
        setContentView(view, layoutParams);

        coverImage = view.findViewById(R.id.iv_talent_cover);
        titleView = view.findViewById(R.id.dialog_title);
        contentView = view.findViewById(R.id.content_view);
        actionButton = view.findViewById(R.id.dialog_action);
        cancelButton = view.findViewById(R.id.iv_dialog_cancel);

        actionButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Must run after the views are found, since every branch writes into them.
        updateStatus();
    }

    /**
     * 更新各个状态
     */
    private void updateStatus() {
        // Values other than 0 to 3 match no case. The layout's default image, title and button
        // text stay, and the content area stays empty.
        switch (checkInfo.talent_status){
            case 0:
                showCheckConditions();
                break;
            case 1:
                showStatusInfo(R.drawable.popup_img_master_ing, R.string.text_talent_applying, R.string.btn_go_review, context.getString(R.string.talent_content_applying));
                break;
            case 2:
                showStatusInfo(R.drawable.popup_img_master_success, R.string.text_talent_pass, R.string.btn_go_share, context.getString(R.string.talent_content_pass));
                break;
            case 3:
                // The format argument is the remaining count. For example, talent_light_day 7 and
                // talent_light_sign 3 pass 4 into the string.
                showStatusInfo(R.drawable.popup_img_master_success, R.string.text_talent_active, R.string.btn_go_peiyin, context.getString(R.string.talent_content_active, checkInfo.talent_light_day - checkInfo.talent_light_sign));
                break;
        }
    }


    /**
     * 展示认证条件
     */
    private void showCheckConditions() {
        // Always builds three rows: i 0 checks shows against lower_shows, 1 checks user_fans
        // against lower_fans, and 2 checks follows against lower_follows. A row passes when the
        // value is at least the lower bound, so equal counts pass.
        for (int i = 0; i < 3; i++) {
            View item = inflater.inflate(R.layout.fz_item_talent_check, null);
            TextView conditionView = item.findViewById(R.id.tv_condition);
            TextView finishView = item.findViewById(R.id.tv_finish);
            TextView pointView = item.findViewById(R.id.point);
            // A default label only; setConditionState overwrites it in every row.
            finishView.setText(R.string.text_finish);
            if (i == 0){
                conditionView.setText(context.getString(R.string.text_check_condition_dub, checkInfo.lower_shows));
                setConditionState(finishView, checkInfo.shows >= checkInfo.lower_shows);
            } else if (i == 1){
                conditionView.setText(context.getString(R.string.text_check_condition_fans, checkInfo.lower_fans));
                setConditionState(finishView, checkInfo.user_fans >= checkInfo.lower_fans);
            } else if (i == 2){
                conditionView.setText(context.getString(R.string.text_check_condition_follow, checkInfo.lower_follows));
                setConditionState(finishView, checkInfo.follows >= checkInfo.lower_follows);
            }

            // Fifteen appends of the two-character "··" give a filler line of 30 dots.
            StringBuffer stringBuffer = new StringBuffer();
            for (int j = 0; j < 15; j++){
                stringBuffer.append("··");
            }
            pointView.setText(stringBuffer.toString());
            contentView.addView(item);
        }

        // Checked only after the loop, so that all three rows have had a chance to clear
        // checkPassed.
        if (checkPassed) {
            actionButton.setText(R.string.btn_go_identfi);
        } else {
            actionButton.setText(R.string.btn_come_on);
        }
        coverImage.setImageResource(R.drawable.popup_img_master_start);
        titleView.setText(R.string.text_talent_check);
    }


    /**
     * 设置条件完成状态
     */
    private void setConditionState(TextView finishView, boolean pass) {
        if (pass) {
            finishView.setText(R.string.text_finish);
            finishView.setTextColor(context.getResources().getColor(R.color.c5));
        }else {
            // The flag stays false for the life of the dialog; a later passing row does not
            // restore it.
            checkPassed = false;
            finishView.setText(R.string.text_unfinish);
            finishView.setTextColor(context.getResources().getColor(R.color.c10));
        }
    }


    /**
     * 显示状态
     */
    private void showStatusInfo(int coverResource, int statusRes, int buttonRes, String content) {
        coverImage.setImageResource(coverResource);
        titleView.setText(statusRes);
        actionButton.setText(buttonRes);
        // The message view is built in code and added to contentView. The text size uses a pixel
        // dimension with COMPLEX_UNIT_PX, so it is not scaled again.
        TextView showView = new TextView(context);
        showView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        showView.setTextColor(context.getResources().getColor(R.color.c5));
        showView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.f3));
        showView.setText(content);
        showView.setGravity(Gravity.CENTER);
        contentView.addView(showView);
    }

    @SuppressWarnings("unused")
    public void setOnActionClickListener(OnActionClickListener listener){
        actionClickListener = listener;
    }


    @Override
    public void onClick(View v) {
        // Only actionButton and cancelButton have this listener, so the else branch handles the
        // cancel button.
        if (v == actionButton){
            // When a requirement is unmet, the action button only closes the dialog and the
            // listener is not called.
            if (checkInfo.talent_status == 0 && !checkPassed){
                dismiss();
                return;
            }

            // The dialog is not dismissed here; closing it after the action is left to the
            // listener.
            if (actionClickListener != null) {
                actionClickListener.onAction(v, checkInfo);
            }
        }else {
            dismiss();
        }
    }

    /**
     * Receives the clicked action button and the same check info the dialog was built with.
     */
    public interface OnActionClickListener{
        void onAction(View view, FZTalentCheckInfo checkInfo);
    }
}
