/*
 * Drives a VideoView through FZBasePlayer's state and listener reporting. init registers this
 * object as the view's prepared, error and completion listener, and as its info listener from
 * JELLY_BEAN_MR1 on; below that, onPrepared attaches the info listener to the MediaPlayer instead.
 * openFrom stops current playback, shows the view and sets its path. Preparation then reaches
 * onPrepared, which stores the MediaPlayer, applies mute and passes to the base preparation path
 * only from the opening, error or stopped states. stopPlayback hides the view and resets the
 * stored position.
 */
package com.fz.lib.media.player;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.widget.VideoView;

import com.fz.lib.media.FZMediaConstants;

public class FZVideoPlayer extends FZBasePlayer {
	private VideoView videoView;

	/**
	 * The constructor passes false for mute; setMute from the base can change it afterwards.
	 */
	private void init(final VideoView videoView, Context ctx, boolean mute) {
		this.context = ctx;
		this.videoView = videoView;
		this.mute = mute;

		videoView.setOnPreparedListener(this);
		try {

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				this.videoView.setOnInfoListener(this);
			}
		} catch (Exception ex) {
		}

		this.videoView.setOnErrorListener(this);
		this.videoView.setOnCompletionListener(this);
	}

	public FZVideoPlayer(VideoView videoView, Context ctx) {
		super(ctx);
		init(videoView, ctx, false);
	}

	@Override
	public int getDuration() {
		if (videoView != null)
			return videoView.getDuration();
		return 0;
	}

	@Override
	public void openFrom(String url, int startPos) {

		super.openFrom(url, startPos);
		try {

			// Unlike FZAudioPlayer, a null URL is reported as an error, which also runs
			// stopPlayback.
			if (url == null) {
				reportError(FZMediaConstants.ERROR_GENERIC, "open", "url is null");
				return;
			}

			// Must come before storing startPos, because stopPlayback resets seekPosition to 0 and
			// hides the view.
			this.stopPlayback();

			this.seekPosition = startPos;
			this.url = url;
			state = FZMediaConstants.STATE_OPENING;
			if (listener != null)
				listener.onPlayerStatus(FZMediaConstants.OPENING, null, this);

			// Re-shows the view that stopPlayback hid.
			videoView.setVisibility(View.VISIBLE);
			videoView.setVideoPath(url);
			videoView.setBackgroundColor(Color.TRANSPARENT);
			videoView.requestFocus();

		} catch (Exception ex) {
			reportError(FZMediaConstants.ERROR_GENERIC, "open", ex.getMessage());
		}
	}

	@Override
	public void pause() {
		super.pause();
		try {
			this.state = FZMediaConstants.STATE_PAUSED;

			if (this.videoView != null) {
				// Pauses only when the view allows it, then records the position it stopped at.
				if (this.videoView.canPause()) {
					this.videoView.pause();
					this.syncPosition();
				}
			}
		} catch (Exception ex) {
			reportError(FZMediaConstants.ERROR_GENERIC, "pause", ex.getMessage());
		}
	}

	@Override
	public void stopPlayback() {
		super.stopPlayback();

		if (videoView != null) {
			try {
				state = FZMediaConstants.STATE_STOPPED;
				// Zeroed so a later start(true) does not seek into the previous video.
				seekPosition = 0;
				videoView.setVisibility(View.GONE);
				videoView.stopPlayback();
			} catch (Exception ex) {
			}
		}
		// The reference from onPrepared belongs to the view, which stopped it above, so it is only
		// cleared here.
		mediaPlayer = null;
	}

	/**
	 * Ignored without a view; the position is also kept for a later start(true).
	 */
	@Override
	public void seekTo(int postion) {
		try {
			if (videoView != null) {
				super.seekTo(postion);
				seekPosition = postion;
				videoView.seekTo(postion);
			}
		} catch (Exception ex) {
			reportError(FZMediaConstants.ERROR_GENERIC, "seekTo", ex.getMessage());
		}
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// Stored so the base setMute can adjust this player's volume.
		this.mediaPlayer = mp;
		if (mute) {
			mp.setVolume(0, 0);
		}

		try {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
				mp.setOnInfoListener(this);
			}
		} catch (Exception e) {
			reportError(FZMediaConstants.ERROR_GENERIC, "onPrepared", e.getMessage());
		}

		// In other states, such as paused or playing, a repeated prepare only refreshes the player
		// reference and mute, with no PREPARED event and no auto-start.
		if (state == FZMediaConstants.STATE_OPENING || state == FZMediaConstants.STATE_ERROR
				|| state == FZMediaConstants.STATE_STOPPED)
			super.onPrepared(mp);
	}

	@Override
	public void start(boolean isFisrt) {
		super.start(isFisrt);
		try {
			if (this.videoView != null && !this.videoView.isPlaying()) {
				if (isFisrt) {
					if (seekPosition > 0)
						videoView.seekTo(seekPosition);
				}
				this.videoView.start();
				state = FZMediaConstants.STATE_PLAYING;
				if (listener != null)
					listener.onPlayerStatus(FZMediaConstants.STATE_PLAYING, null, this);
			}
		} catch (Exception ex) {
			reportError(FZMediaConstants.ERROR_GENERIC, "start", ex.getMessage());
		}
	}

	/**
	 * A reading of 0 keeps the previously stored value instead of overwriting it.
	 */
	public int syncPosition() {
		if (videoView != null && videoView.getCurrentPosition() > 0)
			seekPosition = videoView.getCurrentPosition();
		return seekPosition;
	}

	public VideoView getVideoView() {
		return this.videoView;
	}

	public boolean isPlaying() {
		if (videoView != null) {
			return videoView.isPlaying();
		}
		return false;
	}

}
