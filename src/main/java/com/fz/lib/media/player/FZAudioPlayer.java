/*
 * Plays a URL through a freshly created MediaPlayer, using FZBasePlayer's state, listener and
 * preparation handling. openFrom releases any previous player, requests music-stream audio focus,
 * registers this object as the player's info, prepared, error, seek-complete and completion
 * listener, and prepares asynchronously. FZBasePlayer.onPrepared then reaches onReady, which may
 * call start(true), and that seeks once to the stored start position. stopPlayback releases the
 * player and abandons focus. Failures go through reportError, which also calls stopPlayback.
 */
package com.fz.lib.media.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.PowerManager;

import com.fz.lib.media.FZMediaConstants;

public class FZAudioPlayer extends FZBasePlayer {

	public FZAudioPlayer(Context ctx) {
		super(ctx);
	}

	@Override
	public int getDuration() {
		if (mediaPlayer != null)
			return mediaPlayer.getDuration();
		return 0;
	}

	@Override
	public void openFrom(String url, int startPos) {

		super.openFrom(url, startPos);
		// A null URL returns after the base logging only, leaving the current player, state and
		// listener untouched.
		if (url == null)
			return;

		// start() returns early unless opened is true, and start(true) later seeks to
		// seekPosition, so both are set before the player exists.
		this.opened = true;
		this.seekPosition = startPos;
		this.url = url;

		// Tears down any previous player first; when one existed this sets STATE_STOPPED, which
		// the STATE_OPENING assignment below replaces.
		stopPlayback();

		try {
			AudioManager audioManager = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);
			// The focus request passes a null listener, so this class receives no focus-change
			// callbacks.
			audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
					AudioManager.AUDIOFOCUS_GAIN);

			mediaPlayer = new MediaPlayer();

			// Only the wakeMode value current at open time is applied; changing it later does not
			// affect an already created player.
			if (wakeMode) {
				mediaPlayer.setWakeMode(context,
						PowerManager.PARTIAL_WAKE_LOCK);
			}

			state = FZMediaConstants.STATE_OPENING;
			if (listener != null)
				listener.onPlayerStatus(FZMediaConstants.OPENING, null, this);

			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnInfoListener(this);
			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setOnErrorListener(this);
			mediaPlayer.setOnSeekCompleteListener(this);
			mediaPlayer.setOnCompletionListener(this);

			mediaPlayer.setDataSource(url);
			// prepareAsync returns at once and the base onPrepared fires later; exceptions thrown
			// synchronously here, for example by setDataSource, go to reportError.
			mediaPlayer.prepareAsync();

		} catch (Exception ex) {
			reportError(FZMediaConstants.ERROR_GENERIC, "open", ex.getMessage());
		}
	}

	@Override
	public void pause() {
		super.pause();
		try {
			// The state becomes STATE_PAUSED even when there is no player or it is not playing.
			state = FZMediaConstants.STATE_PAUSED;
			if (mediaPlayer != null) {
				if (mediaPlayer.isPlaying())
					mediaPlayer.pause();
			}
		} catch (Exception ex) {
			reportError(FZMediaConstants.ERROR_GENERIC, "pause", ex.getMessage());
		}
	}

	@Override
	public void stopPlayback() {
		// Cancels any pending delayed onReady from the base onPrepared.
		super.stopPlayback();

		if (mediaPlayer != null) {
			try {
				state = FZMediaConstants.STATE_STOPPED;
				// stop, reset, release run in that order; if any throws, the catch still attempts
				// release, and the field is cleared below either way.
				mediaPlayer.stop();
				mediaPlayer.reset();
				mediaPlayer.release();
				mediaPlayer = null;
			} catch (Exception ex) {
				try {
					mediaPlayer.release();
				} catch (Exception e2) {
				}
			}
		}

		if (context != null) {
			try {
				((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
						.abandonAudioFocus(null);
			} catch (Exception ex) {
			}
		}

		// Cleared here as well because the try block may have thrown before reaching its own
		// assignment.
		mediaPlayer = null;
	}

	@Override
	public void seekTo(int postion) {
		try {
			if (mediaPlayer != null) {
				super.seekTo(postion);
				this.seekPosition = postion;
				mediaPlayer.seekTo(postion);
			}
		} catch (Exception ex) {
			reportError(FZMediaConstants.ERROR_GENERIC, "seekTo", ex.getMessage());
		}
	}

	@Override
	public void start(boolean isFirst) {
		super.start(isFirst);
		try {
			if (!opened)
				return;

			if (this.mediaPlayer != null && !this.mediaPlayer.isPlaying()) {
				if (isFirst) {
					if (seekPosition > 0)
						mediaPlayer.seekTo(seekPosition);
				}

				mediaPlayer.start();
				state = FZMediaConstants.STATE_PLAYING;
			}
		} catch (Exception ex) {
			reportError(FZMediaConstants.ERROR_GENERIC, "start", ex.getMessage());
		}
	}

	/**
	 * Copies the live position into seekPosition; with no player it returns the last stored value.
	 */
	public int syncPosition() {
		if (mediaPlayer != null)
			seekPosition = mediaPlayer.getCurrentPosition();
		return seekPosition;
	}

	public boolean isOpened() {
		return opened;
	}

	public boolean isPlaying() {
		if (mediaPlayer != null) {
			return mediaPlayer.isPlaying();
		}
		return false;
	}

	/**
	 * Setting false makes start a no-op until the next openFrom sets it again.
	 */
	public void setOpened(boolean opened) {
		this.opened = opened;
	}
}
