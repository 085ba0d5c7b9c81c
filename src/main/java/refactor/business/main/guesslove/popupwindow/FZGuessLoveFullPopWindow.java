/*
 * Variant of the guess-love popup whose share action opens a centered landscape share dialog
 * instead of the general share sheet. The dialog and its FZShareLandScapeVH are created on the
 * first share click with a detail set, and kept for later ones. Closing that dialog notifies the
 * inherited callback's onShareDimissClick. The other buttons behave as in the parent, and every
 * click ends by dismissing the popup, while the dialog stays open on its own.
 */
package refactor.business.main.guesslove.popupwindow;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.space.webview.WebViewActivity;

import refactor.business.main.guesslove.vh.FZShareLandScapeVH;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZGuessLoveFullPopWindow extends FZGuessLovePopWindow {
    /**
     * Created lazily by showFullDialog; null until the first share click with a detail set.
     */
    private Dialog dialog;
    /**
     * View holder inside the dialog, kept so later shows can rebind it to the current detail.
     */
    private FZShareLandScapeVH shareVH;

    public FZGuessLoveFullPopWindow(Activity activity) {
        super(activity);
    }

    /**
     * Does nothing until setData has supplied a detail. The dialog and its view holder are built
     * once and reused afterwards, rebound to the current detail on each call.
     */
    private void showFullDialog() {
        if (this.courseDetail != null) {
            if (this.dialog == null) {
                this.dialog = new Dialog(this.activity, R.style.MyDialogStyle);
                FZShareLandScapeVH vh = new FZShareLandScapeVH();
                this.shareVH = vh;
                View contentView = LayoutInflater.from(this.activity).inflate(vh.getLayoutResId(), null);
                vh.bindView(contentView);
                vh.setActivity(this.activity);
                // On first creation the detail is bound here and again at the shared rebind step
                // below.
                vh.updateView(this.courseDetail, 0);
                vh.setCallback(new FZShareLandScapeVH.Callback() {
                    @Override
                    public void onShareClick(View view, int shareType) {
                        // A share choice only closes the dialog; the popup callback is not told.
                        FZGuessLoveFullPopWindow.this.dialog.dismiss();
                    }

                    @Override
                    public void onCloseClick(View view) {
                        // Closing dismisses the dialog first, then reports the close through the
                        // popup callback if one is set.
                        FZGuessLoveFullPopWindow.this.dialog.dismiss();
                        if (FZGuessLoveFullPopWindow.this.callback != null) {
                            FZGuessLoveFullPopWindow.this.callback.onShareDimissClick(view);
                        }
                    }
                });
                this.dialog.setContentView(contentView);
                Window window = this.dialog.getWindow();
                window.setGravity(Gravity.CENTER);
                // Window size follows the inflated layout, centered on screen.
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            this.shareVH.updateView(this.courseDetail, 0);
            this.dialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvError:
                YouMengEvent.trackEventWithValue("Video_detail", "Tap", "correction");
                this.activity.startActivity(WebViewActivity.createIntent(this.activity, this.courseDetail.feedback_url, this.activity.getString(R.string.text_course_correction)));
                break;
            case R.id.mTvFav:
                if (this.callback != null) {
                    this.callback.onFavClick(view, this.courseDetail);
                    // is_collect is read after onFavClick has run, so the collect report depends
                    // on the detail's state at that point.
                    if (this.courseDetail.is_collect != 1) {
                        FZSensorsTrack.reportLoveCollect(this.guessLove);
                    }
                }
                break;
            case R.id.mTvOrigin:
                DubService dubService = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
                if (dubService != null) {
                    dubService.openRecommendOriginalVideo(this.courseDetail.getId());
                    break;
                }
                break;
            case R.id.mTvShare:
                // Unlike the parent, sharing shows the landscape dialog and also forwards
                // onShareClick to the callback; with no detail set the dialog is skipped but the
                // share is still reported.
                showFullDialog();
                FZSensorsTrack.reportLoveShare(this.guessLove);
                if (this.callback != null) {
                    this.callback.onShareClick(view);
                    break;
                }
                break;
        }
        // Runs for every id, including ones not matched above.
        dismiss();
    }
}
