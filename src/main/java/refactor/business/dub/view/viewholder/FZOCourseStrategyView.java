/*
 * A tappable layout that opens the strategy guide for its course, or plays the course's audio
 * lesson when that guide has not been bought. When FZLoginManager's redirectIfGuest returns true,
 * the tap stops there, and nothing happens while no course is set. Child views are bound once
 * inflation finishes, and a tap on the avatar opens the person home page for course.tch_uid.
 */
package refactor.business.dub.view.viewholder;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZIntentCreator;
import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.event.FZEventGoStrategyWeb;
import refactor.business.learn.activity.FZFmCourseAudioPlayActivity;
import refactor.business.learn.model.bean.FZFmCourseAudioDetail;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZOCourseStrategyView extends LinearLayout {

    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.img_avatar)
    ImageView mImgAvatar;
    @BindView(R.id.tv_id)
    TextView mTvId;

    private FZCourseDetail course;
    /**
     * Cast from the constructor's Context and used to start the web and audio screens.
     */
    private Activity activity;


    public FZOCourseStrategyView(Context context) {
        super(context);
        initClickListener(context);
    }

    public FZOCourseStrategyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClickListener(context);
    }

    public FZOCourseStrategyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClickListener(context);
    }

    private void initClickListener(Context context) {
        // Throws ClassCastException if the view is built with a Context that is not an Activity,
        // such as the application context or a plain ContextThemeWrapper.
        activity = (Activity) context;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                if (course == null) {
                    return;
                }
                // Any positive strate_isbuy counts as bought. For example, 1 opens strate_url in
                // the web screen, while 0 or a negative value starts the audio player.
                if (course.strate_isbuy > 0) {
                    openStrategyWeb();
                } else {
                    FZFmCourseAudioDetail fmDetail = new FZFmCourseAudioDetail();
                    // The id is carried as a string, so a course id of 42 becomes "42".
                    fmDetail.courseId = "" + course.id;
                    fmDetail.fmCourseId = course.audio_id;
                    fmDetail.audioId = course.audio_lesson_id;
                    fmDetail.isNeedSeek = true;
                    FZFmCourseAudioPlayActivity.createJumpWithBackFlag(activity, fmDetail, true).start();
                    FZSensorsTrack.trackEventVarargsTyped("video_click", "click_position", "配音讲解入口");
                }
                // Tracked after either branch, but not for guests or when no course is set, since
                // those cases return earlier.
                YouMengEvent.trackEvent("dubbingtips_clickvideo_clicksee");
            }
        });
    }

    public void openStrategyWeb() {
        // Posts the event before starting the web screen. It reads course without a null check, so
        // a course must be set before this is called directly.
        EventBus.getDefault().post(new FZEventGoStrategyWeb());
        FZWebViewActivity.createUrlJump(activity, course.strate_url).start();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until inflation finishes because the child views do not exist earlier; the
        // view itself serves as both target and source.
        ButterKnife.bind(this, this);
    }

    @OnClick(R.id.img_avatar)
    public void onViewClick(View view) {
        if (course != null) {
            getContext().startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(getContext(), course.tch_uid));
        }
    }
}
