package com.prilavex.peiyin.Room.Course;

import android.app.Activity;
import android.os.AsyncTask;

import com.prilavex.peiyin.data.bean.PrivateVideoInfo;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.view.CLog;

public class MediaAsyncTask extends AsyncTask<Void, Integer, MediaEnity> {

    public interface ITaskResult {
        void onMediaReady(MediaEnity entity);
    }

    /**
     * When true, an http or https address in mediaInfo.video is skipped, so the video path stays
     * null.
     */
    private boolean remoteDisabled;

    private PlayMediaInfo mediaInfo;

    private ITaskResult listener;

    /**
     * The activity argument is not stored or used.
     */
    public MediaAsyncTask(Activity activity, ITaskResult listener, PlayMediaInfo info, boolean remoteDisabled) {
        this.listener = listener;
        this.remoteDisabled = remoteDisabled;
        this.mediaInfo = info;
    }

    @Override
    protected MediaEnity doInBackground(Void... v) {
        if (null == mediaInfo) {
            CLog.logInfo("MediaAsyncTask", "doInBackground info == null");
            return null;
        }
        if (null == mediaInfo.video) {
            CLog.logInfo("MediaAsyncTask", "doInBackground info.video == null");
        }
        CLog.logInfo("MediaAsyncTask", "doInBackground info:" + mediaInfo.toString());

        MediaEnity mediaEnity = new MediaEnity();
        mediaEnity.setSrtPath(mediaInfo.subtitle_en_local);
        // 如果有本地视频
        if (null != mediaInfo.video_local) {
            mediaEnity.setVideoPath(mediaInfo.video_local);
        } else {
            if (null == mediaInfo.video) {
                // This network call is allowed here because doInBackground runs off the main
                // thread; a null reply leaves the video path null.
                PrivateVideoInfo privateInfo = NetInterface.getInstance().getPrivateVideoInfo(mediaInfo.courseId);
                if (null != privateInfo) {
                    mediaEnity.setVideoPath(privateInfo.video_url);
                }
            } else {
                // A value containing neither scheme, such as a plain file path, is not used, so
                // videoPath stays null.
                if (mediaInfo.video.contains("http://") || mediaInfo.video.contains("https://")) {
                    if (!remoteDisabled) {
                        mediaEnity.setVideoPath(mediaInfo.video);
                    }
                }
            }
        }
        CLog.logInfo("MediaAsyncTask", "doInBackground mediaEnity:" + mediaEnity.toString());
        return mediaEnity;
    }

    @Override
    protected void onPostExecute(MediaEnity result) {
        super.onPostExecute(result);
        // Runs on the main thread; result is null when mediaInfo was null, and otherwise may still
        // carry a null video path.
        if (null != listener) {
            listener.onMediaReady(result);
        }

    }
}
