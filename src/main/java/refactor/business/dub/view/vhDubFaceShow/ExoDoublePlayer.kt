/*
 * Wraps an ExoDoubleSyncPlayer behind PlayerProvider so a DubbingArt's course video and user video
 * play together, muted and without bars or gestures, centered in a host view. startPlayback must
 * run first: it stores the context and creates the player. Until then start, stop, showError,
 * detach and release do nothing. The player's master listener forwards its callbacks to the
 * caller's StateChangedListener. attachView and detach may alternate while one player instance is
 * kept.
 */
package refactor.business.dub.view.vhDubFaceShow

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.fz.lib.media.doubleplayersync.ExoDoubleSyncPlayer
import com.fz.lib.media.impl.VideoCommonListener
import com.fz.lib.utils.FZUtils
import com.prilavex.peiyin.database.dubbingArt.DubbingArt
import kotlin.math.roundToInt

class ExoDoublePlayer : PlayerProvider {
    private var dubbingArt: DubbingArt? = null
    private var context: Context? = null
    private var player: ExoDoubleSyncPlayer? = null

    override fun attachView(viewGroup: ViewGroup, viewHeight: Int) {
        // The player already has a parent, so adding it again is skipped.
        if (player?.parent != null) {
            return
        }
        // Fit the player into the view keeping a 0.64 width/height ratio
        val screenHeight = FZUtils.getScreenWidth(context)
        val dStandardHeight = screenHeight / 0.64f
        val dHeight = viewHeight.toFloat()
        val width: Int
        var height = viewHeight
        // With screen width 720 the standard height is 1125; a 1000 view gives width 640 and
        // height 1000, while a 1200 view gives width 720 and height 1125.
        if (dStandardHeight > dHeight) {
            width = (dHeight * 0.64f).roundToInt()
        } else {
            width = FZUtils.getScreenWidth(context)
            height = (width / 0.64f).roundToInt()
        }
        viewGroup.addView(player, FrameLayout.LayoutParams(width, height).apply {
            gravity = Gravity.CENTER
        })
    }

    override fun startPlayback(dubbingArt: DubbingArt, context: Context, stateChangedListener: PlayerProvider.StateChangedListener) {
        this.dubbingArt = dubbingArt
        this.context = context
        // The player is built only once, so a later call keeps the first videos and listener while
        // replacing the stored art and context.
        if (player == null) {
            player = ExoDoubleSyncPlayer(context)
            player!!.topBarEnabled = false
            player!!.bottomBarEnabled = false
            player!!.showCover(dubbingArt.pic, true)
            player!!.setUp(true, dubbingArt.course_video, dubbingArt.user_video)

            player!!.volumeGestureEnabled = false
            player!!.brightnessGestureEnabled = false
            player!!.setBottomBarAttached(false)
            player!!.setTopBarAttached(false)
            player!!.hideBottomBar()
            player!!.setMuted(true, false)
            player!!.masterListener = object : VideoCommonListener {
                override fun onSizeChanged(statusCode: Int, msg: Int) {
                    // Size-change values are passed on unchanged as progress.
                    stateChangedListener.onProgress(statusCode, msg)
                }

                override fun onError(what: Int, msg: String?) {
                    // Code 5 is reported as completion and 2 or 3 as stopped; other codes are
                    // ignored.
                    if (what == 5) {
                        stateChangedListener.onPlaybackCompleted()
                    } else if (what == 2 || what == 3) {
                        stateChangedListener.onPlaybackStopped()
                    }
                }

                override fun onBrightnessChanged(progress: Float) {}
            }
        }
    }

    override fun detach() {
        if (player != null && player!!.parent != null) {
            val parent = player!!.parent as ViewGroup
            parent.removeView(player)
        }
    }

    override fun release() {
        if (player != null) {
            player!!.release()
        }
    }

    override fun start() {
        if (player != null) {
            player!!.play()
        }
    }

    override fun showError(message: String?) {
        if (player != null) {
            player!!.showMessage(message)
        }
    }

    override fun stop() {
        if (player != null) {
            player!!.pause()
        }
    }
}
