/*
 * Shows a shareable poster for a course and lets the user save it to the gallery or share it.
 * onCreate shows a loading view and calls loadCourseShare. That method fills the poster from the
 * Intent's course detail and the logged-in user, downloads and lists the course's subtitles, and
 * then fetches the share stats and link. Save and share both draw the poster layout into a bitmap
 * and write it as a JPEG named by the course id.
 */
package refactor.business.dub.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.peiyin.R;
import com.prilavex.peiyin.Constants;
import com.prilavex.peiyin.Room.Srt;
import com.prilavex.peiyin.util.OtherUtils;
import com.prilavex.peiyin.util.ShareUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import refactor.FZApplicationCompat;
import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.dub.model.bean.FZCourseShare;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZFileUtils;
import refactor.common.utils.FZQRCodeUtil;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZTimeUtils;
import refactor.service.file.FZFileManager;
import refactor.service.net.FZDownloadManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.subscriptions.CompositeSubscription;

public class FZShareCourseActivity extends FZBaseActivity {

    @BindView(R.id.layoutRoot)
    RelativeLayout layoutRoot;
    @BindView(R.id.layoutPic)
    LinearLayout layoutPic;
    @BindView(R.id.imgBg)
    ImageView imgBg;
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.textFrom)
    TextView textFrom;
    @BindView(R.id.textCaption)
    TextView textCaption;
    @BindView(R.id.layoutFrom)
    LinearLayout layoutFrom;
    @BindView(R.id.textDubsSins)
    TextView textDubsSins;
    @BindView(R.id.textTime)
    TextView textTime;
    @BindView(R.id.imgCode)
    ImageView imgCode;

    FZCourseDetail courseDetail;
    /**
     * Set only by a successful share request; a share tapped before then carries a null url.
     */
    String shareUrl;
    FZEmptyView emptyView;

    /**
     * Holds the share-stats request so that onDestroy can cancel it.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    public static Intent newIntent(Context context, FZCourseDetail courseDetail) {
        Intent intent = new Intent(context, FZShareCourseActivity.class);
        intent.putExtra("detail", courseDetail);
        return intent;
    }

    /**
     * Save and share both write the poster to the same path, IMAGE_DIR/<course id>.jpg.
     */
    @OnClick({R.id.btnSave, R.id.btnShare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSave: {
                String fileName = courseDetail.id + "";
                String imagePath = Constants.IMAGE_DIR + File.separator + fileName + ".jpg";
                FZFileManager.saveBitmapAsJpeg(captureLayoutBitmap(), imagePath);
                FZToast.show(FZApplicationCompat.getContext(), getString(R.string.toast_download_ishowfile, Constants.IMAGE_DIR));
                // After the JPEG is written and a toast names its folder, the file is also added
                // to the device gallery under the course id name.
                FZFileUtils.saveImageToGallery(this, fileName, imagePath);
                FZSensorsTrack.trackEventVarargs("playbill_click", "playbill_click_type", "保存");
                break;
            }
            case R.id.btnShare: {
                shareCourseImage();
                FZSensorsTrack.trackEventVarargs("playbill_click", "playbill_click_type", "分享");
                break;
            }
        }
    }

    private void shareCourseImage() {
        Bitmap bmp = captureLayoutBitmap();
        String fileName = courseDetail.id + "";
        String imagePath = Constants.IMAGE_DIR + File.separator + fileName + ".jpg";
        FZFileManager.saveBitmapAsJpeg(bmp, imagePath);
        ShareEntity share = new ShareEntity();
        share.imagePath = imagePath;
        share.shareType = 1;
        share.summary = getString(R.string.title_for_film);
        share.title = getString(R.string.title_for_film);
        share.url = shareUrl;
        share.shareType = 1;
        ShareUtils utils = new ShareUtils(this.activity, share);
        utils.setAppTagEnabled(true);
        utils.showShareDialog();
    }

    /**
     * Draws layoutPic at its current size into an ARGB_8888 bitmap, then crops padding pixels off
     * the left, right and bottom. For example, a 1080×1500 layout with 5dp = 15px gives a
     * 1050×1485 crop starting at x=15. The layout must already be measured and wider than two
     * paddings, or createBitmap throws on a zero or negative size.
     */
    public Bitmap captureLayoutBitmap() {
        int padding = FZScreenUtils.dp2px(this, 5);
        int width = layoutPic.getWidth();
        int height = layoutPic.getHeight();

        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);

        // Laying out at the origin makes the drawing start at the bitmap's corner, wherever the
        // view sits in its parent.
        layoutPic.layout(0, 0, width, height);
        layoutPic.draw(c);
        Bitmap cropped = Bitmap.createBitmap(b, padding, 0, b.getWidth() - 2 * padding, b.getHeight() -padding);
        return cropped;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_share_course);
        ButterKnife.bind(this);
        setToolbarTitle("分享海报");

        this.emptyView = new FZEmptyView(this);
        this.emptyView.attachTo(layoutRoot);
        // Retry runs the whole load again, including the subtitle download.
        this.emptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCourseShare();
            }
        });
        this.emptyView.showLoadingView();

        loadCourseShare();
    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    /**
     * The Intent's course detail and the current user must be present, since their fields are read
     * without null checks.
     */
    public void loadCourseShare() {
        courseDetail = (FZCourseDetail) getIntent().getSerializableExtra("detail");
        FZImageLoadHelper.create().loadImage(this, imgBg, courseDetail.pic, R.drawable.module_common_ic_placeholder, R.drawable.module_common_ic_placeholder);
        FZImageLoadHelper.create().loadAvatar(this, imgAvatar, FZLoginManager.getInstance().getUser().avatar, R.drawable.img_default_avatar, R.drawable.img_default_avatar);
        textName.setText(FZLoginManager.getInstance().getUser().nickname);
        textFrom.setText("  来自 [" + courseDetail.title + "] 电影");
        // Downloads the English subtitle into the cache directory, named by the course id with
        // .srt. The share request starts only after that file parses into at least one subtitle.
        FZDownloadManager.download(courseDetail.subtitle_en, Constants.CACHE_DIR + courseDetail.id + ".srt", false, new FZDownloadManager.DownloadCallback() {

            @Override
            public void onComplete(String path) {
                try {
                    List<Srt> subtitles = new ArrayList<>();
                    OtherUtils.loadSrtFile(path, subtitles);

                    if (!subtitles.isEmpty()) {
                        String caption = "";
                        int count = 0;
                        // Every subtitle body is joined with a blank line after it, so count ends
                        // equal to the list size. Three or more subtitles give the source line a
                        // 5dp top padding and fewer give 30dp; for example, two subtitles give
                        // 30dp.
                        for (Srt subtitle : subtitles) {
                            caption += subtitle.getSrtBody() + "\n\n";
                            count++;
                        }
                        textCaption.setText(caption);
                        if (count >= 3) {
                            layoutFrom.setPadding(0, FZScreenUtils.dp2px(FZShareCourseActivity.this, 5), 0, 0);
                        } else {
                            layoutFrom.setPadding(0, FZScreenUtils.dp2px(FZShareCourseActivity.this, 30), 0, 0);
                        }
                    } else {
                        // An empty subtitle list counts as a failure and stops before the share
                        // request is made.
                        emptyView.showErrorView();
                        return;
                    }

                    // Success fills the stats line from the total and continuous sign-in days and
                    // the work count, stamps today's date, and draws a QR code of the share url at
                    // size 200.
                    subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getCourseSharePic(courseDetail.id + ""), new FZNetBaseSubscriber<FZResponse<FZCourseShare>>() {
                        @Override
                        public void showErrorToast(String msg) {
                            emptyView.showErrorView();
                        }

                        @Override
                        public void onSuccess(FZResponse<FZCourseShare> data) {
                            super.onSuccess(data);
                            shareUrl = data.data.share_url;
                            emptyView.hide();
                            textDubsSins.setText("累计打卡天数 " + data.data.total_signdays + "天  |  连续打卡天数 " + data.data.continue_signdays + "天  |  完成作品数 " + data.data.shows);
                            textTime.setText(FZTimeUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd"));
                            imgCode.setImageBitmap(FZQRCodeUtil.createQRCodeBitmap(data.data.share_url, 200));
                        }
                    }));

                } catch (Exception e) {
                    // Any exception while parsing or filling the views shows the error view, which
                    // keeps retry available.
                    emptyView.showErrorView();
                }
            }

            @Override
            public void onProcess(long current, long total) {

            }

            // A failed download shows the error view; progress and pause callbacks do nothing.
            @Override
            public void onError(Throwable e) {
                emptyView.showErrorView();
            }

            @Override
            public void onPause() {

            }
        });
    }
}
