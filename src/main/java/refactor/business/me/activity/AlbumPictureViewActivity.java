/*
 * Picture viewer for a user's album. For anyone other than the album owner, it replaces the save
 * button with a menu offering save and report. readIntentExtras reads the owner uid and starts a
 * task-status request whose report value lands in reportStatus. showSaveButton compares the
 * logged-in uid with that uid to choose the button, and showMoreMenu builds the popup and places
 * it against the title icon. The subscription set is unsubscribed in onDestroy before super runs.
 */
package refactor.business.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.fz.peiyin.R;

import java.util.ArrayList;

import refactor.business.me.report.ReportActivity;
import refactor.business.sign.main.data.TaskNetEntity;
import refactor.common.base.FZBaseModel;
import refactor.common.login.FZLoginManager;
import refactor.common.pictureView.FZPictureViewActivity;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.subscriptions.CompositeSubscription;

/**
 * 模块名：图片预览
 */
public class AlbumPictureViewActivity extends FZPictureViewActivity{

    /**
     * Set from the task-status response's report field; it stays 0 until a response with data
     * arrives, and a failed request leaves it as it was.
     */
    private int reportStatus;

    /**
     * uid is the album owner's id, later compared with the logged-in user in showSaveButton and
     * passed on to the report screen.
     */
    public static Intent createIntent(Context context, int index, ArrayList<String> url, String uid){
        Intent intent = new Intent(context,AlbumPictureViewActivity.class);
        intent.putExtra("index",index);
        intent.putExtra("picture_paths", url);
        intent.putExtra("uid", uid);
        return intent;
    }

    /**
     * Owns the task-status request so it is cancelled when the activity is destroyed.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    private String uid;

    @Override
    protected void readIntentExtras() {
        // The parent's extras are read first; the task-status request then starts as soon as the
        // uid is known.
        super.readIntentExtras();
        uid = getIntent().getStringExtra("uid");
        loadReportStatus();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    private void loadReportStatus() {
        subscriptions.add(FZNetBaseSubscription.subscribe(new FZBaseModel().getTaskStatus(),
                new FZNetBaseSubscriber<FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity>>() {
                    @Override
                    public void showErrorToast(String msg) {
                    }

                    @Override
                    public void onSuccess(FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity> response) {
                        super.onSuccess(response);
                        if (response.data != null) {
                            reportStatus = response.data.getReport();
                        }
                    }
                }));
    }

    @Override
    protected void showSaveButton() {
        // Only an exactly equal string uid counts as the owner, so a missing uid extra always
        // takes the menu branch.
        if (FZLoginManager.getInstance().getUser().getStringUid().equals(uid)){
            super.showSaveButton();
        }else {
            rightTitleIcon.setVisibility(View.VISIBLE);
            rightTitleIcon.setImageResource(R.drawable.course_icon_add);
            rightTitleIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMoreMenu();
                }
            });
        }
    }

    private void showMoreMenu() {
        // Inflated without a parent, so the popup content keeps its own wrap-content sizing.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.fz_pop_album_view_more, null);
        // Focusable popup, so touches outside it and the back key go to the popup rather than to
        // the activity behind it.
        final PopupWindow popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clickType stays null for any other id, so no tracking event is sent, but the
                // popup is still dismissed.
                String clickType = null;
                switch (view.getId()) {
                    case R.id.tv_save:
                        saveCurrentPicture();
                        clickType = "保存";
                        break;
                    case R.id.tv_report:
                        // The report screen opens only when redirectIfGuest returns false; the
                        // click is tracked as a report either way.
                        if (!FZLoginManager.getInstance().redirectIfGuest()) {
                            startActivity(ReportActivity.createIntent(activity, uid, getCurrentPath()));
                        }
                        clickType = "举报";
                        break;
                }
                if (clickType != null) {
                    FZSensorsTrack.trackEventVarargsTyped("picture_page_button", "click_type", clickType);
                }
                popWindow.dismiss();
            }
        };
        contentView.findViewById(R.id.tv_report).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_save).setOnClickListener(listener);
        int[] location = new int[2];
        rightTitleIcon.getLocationOnScreen(location);

        // measure(0,0) uses unspecified specs, giving the popup's natural width before it is
        // shown.
        contentView.measure(0,0);
        int popWidth = contentView.getMeasuredWidth();

        int offsetX;
        int moreWidth = rightTitleIcon.getWidth();
        int moreHeight = rightTitleIcon.getHeight();
        int popTriangleWidth = getResources().getDimensionPixelSize(R.dimen.size_pop_triangle);
        int offsetMargin = getResources().getDimensionPixelOffset(R.dimen.space_pop_triangle_more);
        // Places the popup so a point offsetMargin plus half the triangle in from its right edge
        // sits on the icon's centre. Example: icon x 1000, width 48, popup 300, margin 20,
        // triangle 16 gives 1000-300+28+24 = 752. The right edge is then 1052, and 1052-28 = 1024
        // is the icon's centre.
        offsetX = location[0] - popWidth
                + (offsetMargin + popTriangleWidth / 2) + moreWidth / 2;
        // Top edge sits half a triangle above the icon's bottom, for example y 100, height 48,
        // triangle 16 gives 140.
        int offsetY = (location[1] + moreHeight - popTriangleWidth / 2);
        // An empty ColorDrawable background is what lets the popup close on an outside touch on
        // older platform versions.
        popWindow.setBackgroundDrawable(new ColorDrawable());
        popWindow.showAtLocation(rightTitleIcon, Gravity.NO_GRAVITY, offsetX, offsetY);
    }
}
