/*
 * Single shared entry point that forwards playback commands to a bound Android audio service. Each
 * command first calls getService, which starts a bind when no service is held. Binding completes
 * later in onServiceConnected, so a command issued before then finds no service and is dropped.
 * play with a list also starts plan reporting and records the current audio, while history queries
 * go straight to the database and need no service.
 */
package refactor.business.audioPlay;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.List;

import refactor.FZApplicationCompat;
import refactor.business.plan.service.FMPlanReportService;
import refactor.thirdParty.FZLog;

/**
 * 音频播放管理器，所有与音频播放相关的接口都由所提供
 */
public class FZAudioPlayManager {

    private static FZAudioPlayManager instance;

    private static final Object lock = new Object();

    /**
     * Set only by the connection callbacks; null until binding completes and again after the
     * service disconnects.
     */
    private FZAudioPlaysevice service;

    /**
     * Assigned only by play(audio, list) and never cleared, so it can still name an audio after
     * stop.
     */
    private FZIAudio currentAudio;

    private FZAudioPlayManager() {

    }

    private ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            FZLog.logTaggedDebugMessage(ServiceConnection.class.getSimpleName(), "onServiceConnected");
            try {
                // A binder of another type makes the cast throw; the exception is swallowed and
                // service stays null.
                service = ((FZAudioPlaysevice.AudioBinder) iBinder).getService();
            } catch (Exception e) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing it makes the next getService call bind again.
            service = null;
        }
    };

    public static FZAudioPlayManager getInstance() {
        // Lazy creation; the lock makes concurrent first callers share one instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new FZAudioPlayManager();
                }
            }
        }
        return instance;
    }

    public void addPlayListener(FZAudioPlaysevice.AudioPlayListener listener) {
        if (getService() != null) {
            service.addPlayListener(listener);
        }
    }

    public FZAudioPlaysevice getService() {
        if (service == null) {
            // Binding is asynchronous, so right after this bind the method usually still returns
            // null; only later calls see the service.
            bindService();
        }

        return service;
    }

    public FZIAudio getCurrentAudio() {
        return currentAudio;
    }

    public boolean isPlaying() {
        if (getService() == null) {
            return false;
        }
        return service.isPlaying();
    }

    public void play() {
        if (getService() != null) {
            service.resume();
        }
    }

    public void pause() {
        if (getService() != null) {
            service.pause();
        }
    }

    /**
     * 播放某个音频
     *
     * @param audio 音频
     * @param list 音频列表
     */
    public void play(FZIAudio audio, List<FZIAudio> list) {
        if (getService() != null) {
            // Reporting starts before the audio is handed to the service, and only when a service
            // is bound.
            FMPlanReportService.getInstance().startReport();
            this.currentAudio = audio;
            service.play(audio, list);
        }
    }

    public FZAudioHistory queryHistory(String albumId) {
        return FZAudioHistory.queryByAlbumId(albumId);
    }

    public FZAudioHistory getLastPlayHistory() {
        return FZAudioHistory.queryLastPlay();
    }

    public void removePlayListener(FZAudioPlaysevice.AudioPlayListener listener) {
        if (getService() != null) {
            service.removePlayListener(listener);
        }
    }

    public void seekTo(int lastPlayNum, int lastPlayTime) {
        if (getService() != null) {
            service.seekTo(lastPlayNum, lastPlayTime);
        }
    }

    public void stop() {
        if (getService() != null) {
            service.stop();
        }
    }

    /**
     * 启动并绑定服务
     */
    public void bindService() {
        try {
            Intent intent = new Intent();
            intent.setClass(FZApplicationCompat.getContext(), FZAudioPlaysevice.class);
            // Starting before binding keeps the service running after this connection is unbound.
            FZApplicationCompat.getContext().startService(intent);
            // Creates the service if it does not exist. Any exception is logged and leaves
            // service null.
            FZApplicationCompat.getContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            FZLog.logTaggedDebugMessage(FZAudioPlayManager.class.getSimpleName(), "bindService2 failed: " + e);
        }
    }
}
