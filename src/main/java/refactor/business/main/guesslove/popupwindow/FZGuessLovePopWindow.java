/*
 * Popup menu for one guess-love course offering collect, share, original-video and correction
 * actions. setData must supply the course detail before a button is pressed, since the actions
 * read it; it also sets the collect button's look. Collect events go out through an optional
 * Callback, while sharing builds a ShareEntity and shows the ShareUtils dialog directly. Every
 * click closes the popup afterwards.
 */
package refactor.business.main.guesslove.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.space.webview.WebViewActivity;
import com.prilavex.peiyin.util.ShareUtils;

import refactor.business.dub.activity.FZShareCourseActivity;
import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.main.model.bean.FZGuessLove;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZGuessLovePopWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Host activity, used for inflating, resources and starting screens.
     */
    protected Activity activity;
    /**
     * Optional listener; each use checks it for null.
     */
    protected Callback callback;
    protected FZCourseDetail courseDetail;
    protected TextView errorTextView;
    protected TextView favTextView;
    protected FZGuessLove guessLove;
    protected TextView originTextView;
    protected TextView shareTextView;
    /**
     * Compound drawables and text the fav button had in the layout, captured once in initView so
     * setData can restore the uncollected look.
     */
    private Drawable[] favDrawables;
    private CharSequence favText;

    /**
     * Lets the owner handle collecting and learn of share taps and share-dialog closes; only
     * onFavClick is called from this class.
     */
    public interface Callback {
        void onFavClick(View view, FZCourseDetail courseDetail);

        void onShareClick(View view);

        void onShareDimissClick(View view);
    }

    public FZGuessLovePopWindow(Activity activity) {
        // Passes a null attribute set; the layout is built in initView.
        super(activity, null);
        this.activity = activity;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.fz_pop_guesslove, null);
        setContentView(view);
        this.favTextView = (TextView) view.findViewById(R.id.mTvFav);
        this.favTextView.setOnClickListener(this);
        // Read before any setData call, so these hold the layout defaults.
        this.favDrawables = this.favTextView.getCompoundDrawables();
        this.favText = this.favTextView.getText();
        this.shareTextView = (TextView) view.findViewById(R.id.mTvShare);
        this.shareTextView.setOnClickListener(this);
        this.originTextView = (TextView) view.findViewById(R.id.mTvOrigin);
        this.originTextView.setOnClickListener(this);
        this.errorTextView = (TextView) view.findViewById(R.id.mTvError);
        this.errorTextView.setOnClickListener(this);
        // -2 is WRAP_CONTENT for both width and height.
        setWidth(-2);
        setHeight(-2);
        setFocusable(true);
        // Focusable plus outside-touchable lets a tap outside the popup close it.
        setOutsideTouchable(true);
        update();
        // Color 0 is fully transparent, so the popup shows no background of its own.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Builds the share content from the detail's picture, course URL and title; sentence courses
     * share in screenshot mode. Any exception while building or showing the dialog is caught and
     * ignored, so no dialog appears.
     */
    private void share(final FZCourseDetail detail) {
        try {
            final ShareEntity shareEntity = new ShareEntity();
            shareEntity.imageUrl = detail.pic;
            shareEntity.url = detail.coure_url;
            shareEntity.summary = this.activity.getString(R.string.share_course_text, detail.title);
            shareEntity.title = this.activity.getString(R.string.share_course_title);
            ShareUtils shareUtils = new ShareUtils(this.activity, shareEntity);
            if (detail.isSentence()) {
                shareUtils.setScreenshotMode(true);
            }
            shareUtils.setAppTagEnabled(true);
            shareUtils.setOnShareClickListener(new ShareUtils.OnShareClickListener() {
                @Override
                public void onShareClick(int i) {
                    // 4 swaps in the WeChat moments summary, 101 opens the course share page
                    if (i != 4) {
                        if (i == 101) {
                            try {
                                FZGuessLovePopWindow.this.activity.startActivity(FZShareCourseActivity.newIntent(FZGuessLovePopWindow.this.activity, detail));
                            } catch (Exception ignored) {
                            }
                        }
                    } else {
                        try {
                            // Changes the summary on the same entity instance that was handed to
                            // ShareUtils.
                            shareEntity.summary = FZGuessLovePopWindow.this.activity.getString(R.string.share_course_wechat_circle_text, detail.title);
                        } catch (Exception ignored) {
                        }
                    }
                }
            });
            shareUtils.showShareDialog();
        } catch (Exception ignored) {
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * courseDetail must be non-null. This switches the fav button to its collected look, or back
     * to its layout look for an uncollected item.
     */
    public void setData(FZCourseDetail courseDetail, FZGuessLove guessLove) {
        this.courseDetail = courseDetail;
        this.guessLove = guessLove;
        if (courseDetail.is_collect == 1) {
            Drawable drawable = this.activity.getResources().getDrawable(R.drawable.ic_guesslove_collected);
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            this.favTextView.setCompoundDrawables(drawable, null, null, null);
            this.favTextView.setText(R.string.text_collected);
        } else {
            // The four captured drawables are left, top, right and bottom, in that order.
            this.favTextView.setCompoundDrawables(this.favDrawables[0], this.favDrawables[1], this.favDrawables[2], this.favDrawables[3]);
            this.favTextView.setText(this.favText);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvError:
                YouMengEvent.trackEventWithValue("Video_detail", "Tap", "correction");
                // Opens the detail's feedback URL in a web view titled with the correction string.
                this.activity.startActivity(WebViewActivity.createIntent(this.activity, this.courseDetail.feedback_url, this.activity.getString(R.string.text_course_correction)));
                break;
            case R.id.mTvFav:
                Callback callback = this.callback;
                if (callback != null) {
                    callback.onFavClick(view, this.courseDetail);
                    if (this.courseDetail.is_collect != 1) {
                        // is_collect is read after the callback has run; the collect is reported
                        // only when the detail is still uncollected then.
                        FZSensorsTrack.reportLoveCollect(this.guessLove);
                        break;
                    }
                }
                break;
            case R.id.mTvOrigin:
                // The dub service is looked up by route path; if none is registered the tap only
                // closes the popup.
                DubService dubService = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
                if (dubService != null) {
                    dubService.openRecommendOriginalVideo(this.courseDetail.getId());
                    break;
                }
                break;
            case R.id.mTvShare:
                // Shares directly through ShareUtils; the Callback's share methods are not called
                // here.
                share(this.courseDetail);
                FZSensorsTrack.reportLoveShare(this.guessLove);
                break;
        }
        // Dismisses after every click, whatever the id.
        dismiss();
    }
}
