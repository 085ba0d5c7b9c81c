package refactor.business.main.home.view.viewholder.show;

import android.view.View;

import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

/**
 * <p>播放高手秀绑定页接口</p>
 */

public interface ShowDubVideoVH {
    /**
     * 播放器生命周期控制
     */
    interface VideoListener {
        /**
         * Lifecycle hooks handed to the holder through its constructor.
         */
        void onBackRequest();
        void onPauseRequest();
        void onResumeRequest();
        void onRelease();
    }

    /**
     * 初始化操作
     */
    void bindView(View itemView);

    /**
     * 更新播放数据
     */
    void updateView(Object videoData, int itemPosition);


    /**
     * 设置当前配音作品
     */
    void setDubbingArt(DubbingArt dubbingArt);

    /**
     * 暂停
     */
    void pause();

    /**
     * 继续播放
     */
    void start();

    /**
     * 设置激活状态
     */
    void setActive(boolean active);

    /**
     * 暂停
     */
    void onPause();

    /**
     * release carries no contract here; each implementation decides its effect.
     */
    void release();

    /**
     * The page is left while the video plays: playback goes on in the background player.
     */
    void onBackgroundPlay();
    /**
     * 继续播放
     */
    void onResume();
}
