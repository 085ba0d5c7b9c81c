/*
 * Renders a medal share card and lets the user share it or save it as an image. The card holds the
 * medal image, a sentence naming the user and the medal, and a QR code for the app's download
 * page. Both actions snapshot the card layout with captureMedalBitmap. Sharing wraps the bitmap in
 * a ShareEntity and sends it through ShareProxy for the listed channels, or falls back to a system
 * chooser for MORE; saving writes a JPEG named after the medal id. ShareProxy gets the activity's
 * result callbacks forwarded to it and is detached in onDestroy.
 */
package refactor.business.me.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.ui.view.ShareDialog;
import com.fz.peiyin.R;
import com.prilavex.peiyin.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.FZApplicationCompat;
import refactor.common.ToastShareCallback;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZFileUtils;
import refactor.common.utils.FZQRCodeUtil;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZTextShowUtils;
import refactor.service.file.FZFileManager;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

@Deprecated
public class FZShareMedalActivity extends FZBaseActivity {

    @BindView(R.id.img_medal)
    ImageView imgMedal;
    @BindView(R.id.medal_text)
    TextView medalText;
    @BindView(R.id.imgCode)
    ImageView imgCode;
    @BindView(R.id.btnShare)
    LinearLayout btnShare;
    @BindView(R.id.btnSave)
    LinearLayout btnSave;
    @BindView(R.id.layoutRoot)
    RelativeLayout layoutRoot;
    @BindView(R.id.layout_pic)
    RelativeLayout layoutPic;


    /**
     * Both are read from the intent in loadMedalInfo and used later: the title for tracking, the
     * id for the saved file name.
     */
    private String medalTitle;
    private String medalId;

    /**
     * @param title    勋章名
     * @param pic      勋章图
     */
    public static Intent buildIntent(Context context, String title, String pic, String medal_id) {
        Intent intent = new Intent(context, FZShareMedalActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("pic", pic);
        intent.putExtra("medal_id", medal_id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fzshare_medal);
        // Views must be bound before loadMedalInfo fills them.
        ButterKnife.bind(this);
        setToolbarTitle("分享勋章");

        loadMedalInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShareProxy.getInstance().detach();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards intents delivered to the running activity to ShareProxy, using zero request and
        // result codes because none exist on this path.
        ShareProxy.getInstance().onActivityResult(0, 0, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result reaches ShareProxy unfiltered.
        ShareProxy.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.btnShare, R.id.btnSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnShare: {
                showShareDialog();
                try {
                    // Tracking failures are swallowed so they never disturb the dialog, which is
                    // already showing by this point.
                    FZSensorsTrack.trackEventVarargs("playbill_click", "playbill_click_type", "分享");
                    FZSensorsTrack.trackEventVarargs("Medal_Wall", "ShareTime_IsInstant", medalTitle);


                } catch (Exception e) {
                }
            }

            break;
            case R.id.btnSave: {
                // Example: medal id "12" saves to IMAGE_DIR/12.jpg. A missing id gives the name
                // "null" through string concatenation, and saving the same medal again targets the
                // same path.
                String nameStr = "" + medalId;
                String path = Constants.IMAGE_DIR;
                String fileName = path + File.separator + nameStr + ".jpg";

                Bitmap bitmap = captureMedalBitmap();
                FZFileManager.saveBitmapAsJpeg(bitmap, fileName);
                FZToast.showMessage(FZApplicationCompat.getContext(), getString(R.string.toast_download_ishowfile, path));
                FZFileUtils.scanMediaFile(this, nameStr, fileName);
            }

            break;
        }
    }

    private void showShareDialog() {

        // The card is captured once, and the same bitmap serves every channel chosen from this
        // dialog.
        final Bitmap bitmap = captureMedalBitmap();

        final ShareEntity entity = new ShareEntity();
        entity.bitmap = bitmap;
        entity.summary = getString(R.string
                .title_for_film);
        entity.title = getString(R.string
                .title_for_film);
        entity.shareType = 1;
        entity.url = "http://android.myapp.com/myapp/detail.htm?apkName=com.prilavex.peiyin";

        ShareDialog dialog = new ShareDialog(activity, new ShareDialog.ShareListener() {
            @Override
            public void onItemSelected(ShareDialog.ShareItem item) {
                String itemType = item.name();
                // The same map carries the channel name to both the selection event and the later
                // success event.
                final Map ishowMediaMap = new HashMap<>();
                ishowMediaMap.put("sharing_channels", itemType);
                FZSensorsTrack.trackEvent("medal_show_sharing_channels", ishowMediaMap);
                // Maps dialog items to ShareProxy channel codes: WECHAT 3, FRIENDS 4, QQ 1, QZONE
                // 2, WEIBO 5. MORE leaves type at 0, so the ShareProxy call below is skipped and
                // the system chooser is used instead.
                int type = 0;
                switch (item) {
                    case WECHAT: {
                        type = 3;

                    }

                    break;
                    case FRIENDS:
                        type = 4;
                        break;
                    case QQ:
                        type = 1;
                        break;
                    case QZONE:
                        type = 2;
                        break;
                    case WEIBO:
                        type = 5;
                        break;
                    case MORE:
                        shareToOtherApps(entity);
                        break;
                }

                if (type > 0)
                    ShareProxy.getInstance().share(activity, type, entity, new
                            ToastShareCallback(activity) {
                                @Override
                                public void onSuccess() {
                                    super.onSuccess();
                                    FZSensorsTrack.trackEvent("medal_show_sharing_success", ishowMediaMap);
                                }
                            });
            }
        });
        dialog.addItem(ShareDialog.ShareItem.WECHAT).addItem(ShareDialog.ShareItem.FRIENDS).addItem(ShareDialog
                .ShareItem.QQ).addItem(ShareDialog.ShareItem.QZONE).addItem(ShareDialog.ShareItem.WEIBO).addItem
                (ShareDialog.ShareItem.MORE);

        dialog.show();
    }

    /**
     * Draws layoutPic into a full-size ARGB bitmap, then crops 5 dp of padding off the left, right
     * and bottom. Example: with a 1000 x 800 px card and 5 dp = 15 px, the result is 970 x 785
     * starting at x = 15. The layout must already be measured, because a zero width or height
     * makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public Bitmap captureMedalBitmap() {
        int padding = FZScreenUtils.dpToPx(this, 5);
        int w = layoutPic.getWidth();
        int h = layoutPic.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Re-lays the view at the origin so it draws from the bitmap's top-left corner, whatever
        // its position on screen.
        layoutPic.layout(0, 0, w, h);
        layoutPic.draw(canvas);
        return Bitmap.createBitmap(bitmap, padding, 0, bitmap.getWidth() - padding * 2, bitmap
                .getHeight() - padding);
    }

    public void loadMedalInfo() {
        medalTitle = getIntent().getStringExtra("title");
        String medalPic = getIntent().getStringExtra("pic");
        medalId = getIntent().getStringExtra("medal_id");
        // Defaults to true, so only a caller that explicitly passes false gets the invitation
        // wording.
        boolean isOwned = getIntent().getBooleanExtra("is_owned", true);

        FZImageLoadHelper.create().load(this, imgMedal, medalPic, R.drawable.module_common_ic_placeholder, R
                .drawable.module_common_ic_placeholder);
        // The QR code is a 200 px square that always points at the same app page, whatever the
        // medal.
        Bitmap qrCode = FZQRCodeUtil.createQRCode("http://android.myapp.com/myapp/detail.htm?apkName=com.prilavex.peiyin", 200);
        imgCode.setImageBitmap(qrCode);

        String tv2Str = FZLoginManager.getInstance().getUser().nickname + "已经获得了" + medalTitle + "勋章，" +
                "期待你一起来收集勋章哦~";
        String tv2Str2 = FZLoginManager.getInstance().getUser().nickname + "跟你分享了" + medalTitle + "勋章，" +
                "快来趣配音看看吧";
        // The nickname and the medal title are both highlighted in whichever sentence is chosen.
        if (isOwned)
            FZTextShowUtils.highlightTwoTextsByHex(tv2Str, getLoginUser().nickname, medalTitle, medalText, "#FFE864");
        else
            FZTextShowUtils.highlightTwoTextsByHex(tv2Str2, getLoginUser().nickname, medalTitle, medalText, "#FFE864");

    }

    /**
     * Builds a plain-text share of summary and URL for apps outside the dedicated channels. Every
     * ACTION_SEND text handler is queried, and those whose package contains the WeChat, QQ, Weibo
     * or QZone package names are dropped, since the dialog lists those as separate items. The rest
     * are offered in a system chooser.
     */
    public void shareToOtherApps(ShareEntity shareInfo) {
        String url = shareInfo.url;
        String summary = shareInfo.summary;
        String content = summary + "\n" + url;
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        String subject = "";
        String title = shareInfo.title;
        if (!TextUtils.isEmpty(title)) {
            subject = title;
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        List<ResolveInfo> resolveInfoList = getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);

        // With no text handler at all, nothing is shown.
        if (resolveInfoList.isEmpty()) {
            return;
        }
        // 真正的shareIntent
        final List<Intent> targetShareIntentList = new ArrayList<>();

        for (ResolveInfo resolveInfo : resolveInfoList) {
            Intent targetIntent = new Intent(Intent.ACTION_SEND);
            targetIntent.setType("text/plain");
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            String pkg = activityInfo.packageName;
            if (pkg.contains("com.tencent.mm") || pkg.contains("com.tencent.mobileqq")
                    || pkg.contains("com.sina.weibo") || pkg.contains("com.qzone")) {
                continue;
            }
            targetIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            targetIntent.putExtra(Intent.EXTRA_TEXT, content);
            targetIntent.setPackage(activityInfo.packageName);
            targetShareIntentList.add(targetIntent);
        }
        // The first remaining target becomes the chooser's base intent and is removed from the
        // list so it is not offered twice; if every handler was filtered out, an empty Intent is
        // wrapped instead.
        Intent chooserIntent = Intent.createChooser(
                !targetShareIntentList.isEmpty() ? targetShareIntentList.remove(0) : new Intent(),
                getString(R.string.title_dlg_share));
        if (chooserIntent == null) {
            return;
        }
        // 添加特定交互行为前面的其它分享方式
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                targetShareIntentList.toArray(new Parcelable[]{}));
        startActivity(chooserIntent);
    }
}
