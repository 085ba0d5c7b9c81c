/*
 * Shows a full-width dialog that cannot be cancelled. It shows the user's nickname and the current
 * and target level names taken from the arguments that newInstance builds. The change button sends
 * the target level with a downgrade flag. On success it writes the new level into the cached login
 * user and opens a GenerateContentDialog, whose finish is forwarded to the FinishListener. The
 * cancel button sends only the downgrade flag. Both requests go into one CompositeSubscription,
 * created in onCreate and released in onDestroy, so the dialog must be shown through a fragment
 * manager for these lifecycle calls to run.
 */
package refactor.business.dub.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fz.peiyin.R;

import java.util.HashMap;
import java.util.Map;

import refactor.business.login.model.FZLoginModel;
import refactor.business.login.model.FZUser;
import refactor.business.main.dialog.GenerateContentDialog;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.subscriptions.CompositeSubscription;

public class ReduceLevelDialog extends DialogFragment {
    private TextView tv_identity;
    private TextView tv_level_now;
    private TextView tv_level_after;
    private Button btn_dialog_change;
    private TextView btn_dialog_cancel;

    /**
     * Holds the subscriptions of both button requests; unsubscribing it in onDestroy stops their
     * callbacks from running on a destroyed fragment.
     */
    private CompositeSubscription subscriptions;
    private FZLoginModel loginModel;

    /**
     * Invoked only after a successful level change, when the follow-up GenerateContentDialog
     * reports onFinish.
     */
    private FinishListener finishListener;

    // 神策触发
    private void trackClick(String click_content){
        // Sends a single-property event whose Click_content value is the label of the pressed
        // button, so the two choices can be told apart under one event name.
        Map<String, Object> map = new HashMap<>();
        map.put("Click_content", click_content);
        FZSensorsTrack.trackEvent("Level_correction_click", map);
    }

    // 等级编号转等级名称
    private String levelName(String nowLevel){
        // Maps level codes "1" to "5" to display names; any other code, e.g. "6", yields an empty
        // string, so the TextView shows nothing.
        switch (nowLevel){
            case "1":
                return "入门";
            case "2":
                return "初级";
            case "3":
                return "中级";
            case "4":
                return "高级";
            case "5":
                return "专业";
            default:
                return "";
        }
    }

    public static ReduceLevelDialog newInstance(String levelNow, String levelAfter) {
        // Both codes are stored as strings under the keys nowlevel and afterlevel, which
        // onCreateView reads back.
        Bundle bundle = new Bundle();
        bundle.putString("nowlevel",levelNow);
        bundle.putString("afterlevel",levelAfter);
        ReduceLevelDialog dialog = new ReduceLevelDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView so they already exist when either button's
        // click listener runs.
        subscriptions = new CompositeSubscription();
        loginModel = new FZLoginModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no title and cancel disabled for both the back key and outside touches, only the
        // two buttons' request callbacks close the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Widens the window to the screen's pixel width while keeping its current height
        // attribute.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        // A transparent window background lets the inflated layout's own background and shape
        // show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RelativeLayout rootView = (RelativeLayout) inflater.inflate(R.layout.dialog_reduce_level, container, false);
        tv_identity = rootView.findViewById(R.id.tv_identity);
        tv_identity.setText(FZLoginManager.getInstance().getUser().nickname);
        tv_level_now = rootView.findViewById(R.id.tv_level_now);
        tv_level_after = rootView.findViewById(R.id.tv_level_after);
        btn_dialog_change = rootView.findViewById(R.id.btn_dialog_change);
        btn_dialog_cancel = rootView.findViewById(R.id.btn_dialog_cancel);
        // Stays empty if no arguments were set; the change request then sends an empty level.
        String level = "";
        if (getArguments() !=null) {
            String nowlevel = getArguments().getString("nowlevel");
            level = getArguments().getString("afterlevel");
            tv_level_now.setText(levelName(nowlevel));
            tv_level_after.setText(levelName(level));
        }
        // An effectively final copy is required so the anonymous click listener and subscriber can
        // capture the target level.
        String finalLevel = level;
        btn_dialog_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackClick("立即切换");
                // Every outcome closes the dialog: an error toast or onError dismisses it, and
                // success dismisses it before showing the next dialog.
                subscriptions.add(
                        FZNetBaseSubscription.subscribe(
                                loginModel.updateDifLevelAndDowngrade(finalLevel,"1"),
                                new FZNetBaseSubscriber<FZResponse>() {
                                    @Override
                                    public void showErrorToast(String msg) {
                                        super.showErrorToast(msg);
                                        dismiss();
                                    }

                                    @Override
                                    public void onSuccess(FZResponse response) {
                                        super.onSuccess(response);
                                        FZUser user = FZLoginManager.getInstance().getUser();
                                        // The target code is parsed into the cached user, e.g. "3"
                                        // becomes 3, and saved through updateUser so later reads
                                        // of the login user see the new level.
                                        user.dif_level = Integer.valueOf(finalLevel);
                                        FZLoginManager.getInstance().updateUser(user);
                                        dismiss();
                                        GenerateContentDialog dialog = new GenerateContentDialog();
                                        dialog.setListener(new GenerateContentDialog.GenerateListener() {
                                            @Override
                                            public void onFinish() {
                                                dialog.dismiss();
                                                finishListener.finish();
                                            }
                                        });
                                        // The follow-up dialog is shown only while a fragment
                                        // manager is still available, so a detached fragment skips
                                        // it.
                                        if (getFragmentManager() != null) {
                                            dialog.show(getFragmentManager(), "custom");
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        dismiss();
                                    }
                                }
                        )
                );
            }
        });
        btn_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackClick("暂不切换");
                // Sends only the downgrade flag and keeps the current level; the dialog closes on
                // success or when an error toast is shown.
                subscriptions.add(FZNetBaseSubscription.subscribe(
                        loginModel.updateDowngrade("1"),
                        new FZNetBaseSubscriber<FZResponse>() {
                            @Override
                            public void showErrorToast(String msg) {
                                super.showErrorToast(msg);
                                dismiss();
                            }

                            @Override
                            public void onSuccess(FZResponse response) {
                                super.onSuccess(response);
                                dismiss();
                            }
                        }
                ));
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still running so its callbacks no longer call dismiss or touch the
        // user after destruction.
        subscriptions.unsubscribe();
    }

    /**
     * Implemented by the host to learn that the level change and the follow-up content dialog have
     * both finished.
     */
    public interface FinishListener{
        void finish();
    }
}
