/*
 * Shares a dubbing work by downloading it with TikTokShowDownloadUtils after checks on status, app
 * installation and URLs. Status and install failures go to a toast, URL failures to
 * downloadListener.downloadError. The newest downloader is kept so release can free it.
 */
package refactor.business.dub.complete;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.qiniu.utils.AbsShowDownloadUtils;
import com.qiniu.utils.TikTokShowDownloadUtils;

public class TikTokShareHelper {
    private TikTokShowDownloadUtils showDownloadUtils;
    public AbsShowDownloadUtils.FZDubbingDownloadListener downloadListener;

    public TikTokShareHelper(AbsShowDownloadUtils.FZDubbingDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void share(String title, int status, String originalVideoUrl, String videoUrl, String audioUrl, boolean isBlue) {
        switch (status) {
            case 0:
            case -2:
                ToastUtils.show("敏感视频，无法分享抖音");
                return;
        }
        // Checked before the URLs, so a missing app is reported even when the URLs are also bad.
        if (!isDouyinInstalled()) {
            ToastUtils.show("未安装抖音");
            return;
        }
        AbsShowDownloadUtils.DownloadConfig config = new AbsShowDownloadUtils.DownloadConfig();
        config.originalVideoUrl = originalVideoUrl;
        config.videoUrl = videoUrl;
        config.audioUrl = audioUrl;
        // Both empty fails here; audio set with an empty videoUrl fails at the next check; audio
        // empty with an original video set passes both.
        if (TextUtils.isEmpty(config.audioUrl) && TextUtils.isEmpty(config.originalVideoUrl)) {
            downloadListener.downloadError("音视频不存在，无法分享");
            return;
        }
        if (!TextUtils.isEmpty(config.audioUrl) && TextUtils.isEmpty(config.videoUrl)) {
            downloadListener.downloadError("音视频地址错误，无法分享");
            return;
        }
        // Kept in the field so release() can reach it.
        showDownloadUtils = new TikTokShowDownloadUtils(title, config, downloadListener);
        showDownloadUtils.startDownload();
    }

    public boolean isDouyinInstalled() {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, which is caught
            // and turned into false.
            if (IShowDubbingApplication.getInstance().getPackageManager().getPackageInfo("com.ss.android.ugc.aweme", 64) != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    /**
     * Does nothing if share never reached the download step.
     */
    public void release() {
        if (showDownloadUtils != null) {
            showDownloadUtils.release();
        }
    }
}
