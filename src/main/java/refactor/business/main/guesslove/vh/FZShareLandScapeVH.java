/*
 * Shows a landscape share panel for a course detail and turns each channel tap into a share.
 * updateView stores the course and sets the channel icons, and each click maps its view to a
 * channel code, runs share with that code, then tells the optional Callback. share builds its
 * ShareEntity from the stored course and the activity, so updateView and setActivity must run
 * before any channel is tapped.
 */
package refactor.business.main.guesslove.vh;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.ShareUtils;

import refactor.business.dub.activity.FZShareCourseActivity;
import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;

public class FZShareLandScapeVH extends FZBaseViewHolder<FZCourseDetail> {
    private Activity activity;
    private Callback callback;
    private FZCourseDetail courseDetail;
    @BindView(R.id.mTvWechat)
    TextView mTvWechat;
    @BindView(R.id.mTvCircle)
    TextView mTvCircle;
    @BindView(R.id.mTvQQ)
    TextView mTvQQ;
    @BindView(R.id.mTvQZone)
    TextView mTvQZone;
    @BindView(R.id.mTvWeibo)
    TextView mTvWeibo;
    @BindView(R.id.mTvPoster)
    TextView mTvPoster;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_show_share_landscape_1;
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so each icon is given a 40 dp
     * square here; without setBounds the icon would have empty bounds.
     */
    private Drawable createIconDrawable(int id) {
        Drawable drawable = mContext.getResources().getDrawable(id);
        drawable.setBounds(0, 0, FZScreenUtils.dp2px(mContext, 40), FZScreenUtils.dp2px(mContext, 40));
        return drawable;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void updateView(FZCourseDetail data, int position) {
        courseDetail = data;
        mTvWechat.setCompoundDrawables(null, createIconDrawable(R.drawable.btn_share_wechat),
                null, null);
        mTvCircle.setCompoundDrawables(null, createIconDrawable(R.drawable.btn_share_moments),
                null, null);
        mTvQQ.setCompoundDrawables(null, createIconDrawable(R.drawable.btn_share_qq),
                null, null);
        mTvQZone.setCompoundDrawables(null, createIconDrawable(R.drawable.btn_share_qzone),
                null, null);
        mTvWeibo.setCompoundDrawables(null, createIconDrawable(R.drawable.btn_share_weibo),
                null, null);
        mTvPoster.setCompoundDrawables(null, createIconDrawable(R.drawable.share_icon_poster),
                null, null);
        // The poster channel only appears for sentence courses.
        mTvPoster.setVisibility(data.isSentence() ? View.VISIBLE : View.GONE);
    }

    /**
     * type is the channel code chosen in onClick: 1 QQ, 2 QZone, 3 WeChat, 4 moments, 5 Weibo, 101
     * poster.
     */
    private void share(int type) {
        ShareEntity shareEntity = new ShareEntity();
        shareEntity.imageUrl = courseDetail.pic;
        shareEntity.url = courseDetail.coure_url;
        shareEntity.summary = mContext.getString(R.string.share_course_text, courseDetail.title);
        shareEntity.title = mContext.getString(R.string.share_course_title);
        ShareUtils shareUtils = new ShareUtils(activity, shareEntity);
        // Sentence courses share in screenshot mode.
        if (courseDetail.isSentence()) {
            shareUtils.setScreenshotMode(true);
        }
        shareUtils.setAppTagEnabled(true);
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 5:
                break;
            // Moments gets its own summary string; if loading it throws, the default summary set
            // above stays.
            case 4:
                try {
                    shareEntity.summary = mContext.getString(R.string.share_course_wechat_circle_text, courseDetail.title);
                } catch (Exception ignored) {
                }
                break;
            default:
                // Poster opens the share course screen, and onShareChannelChosen is still called
                // with 101 afterwards.
                if (type == 101) {
                    try {
                        mContext.startActivity(FZShareCourseActivity.newIntent(mContext, courseDetail));
                    } catch (Exception ignored) {
                    }
                }
                break;
        }
        // Every code, including 101 and unknown ones, reaches ShareUtils.
        shareUtils.onShareChannelChosen(type);
    }

    @OnClick({R.id.mBtnClose, R.id.mTvWechat, R.id.mTvCircle, R.id.mTvQQ, R.id.mTvQZone, R.id.mTvWeibo, R.id.mTvPoster})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mBtnClose:
                if (callback != null) {
                    callback.onCloseClick(v);
                    return;
                }
                return;
            case R.id.mTvCircle:
                share(4);
                if (callback != null) {
                    callback.onShareClick(v, 4);
                    return;
                }
                return;
            case R.id.mTvPoster:
                share(101);
                if (callback != null) {
                    callback.onShareClick(v, 101);
                    return;
                }
                return;
            case R.id.mTvQQ:
                share(1);
                if (callback != null) {
                    callback.onShareClick(v, 1);
                    return;
                }
                return;
            case R.id.mTvQZone:
                share(2);
                if (callback != null) {
                    callback.onShareClick(v, 2);
                    return;
                }
                return;
            case R.id.mTvWechat:
                share(3);
                if (callback != null) {
                    callback.onShareClick(v, 3);
                    return;
                }
                return;
            case R.id.mTvWeibo:
                share(5);
                if (callback != null) {
                    callback.onShareClick(v, 5);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Receives close and channel taps; the int is the same channel code that was passed to share.
     */
    public interface Callback {
        void onCloseClick(View view);

        void onShareClick(View view, int i);
    }
}
