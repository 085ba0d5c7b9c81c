/*
 * Playback contract that the face-dub item holder drives: startPlayback registers a
 * StateChangedListener, attachView places output in a container, and start or showError follows;
 * stop, release and detach end playback.
 */
package refactor.business.dub.view.vhDubFaceShow

import android.content.Context
import android.view.ViewGroup

import com.prilavex.peiyin.database.dubbingArt.DubbingArt

interface PlayerProvider {

    interface StateChangedListener {

        fun onProgress(max: Int, progress: Int)

        fun onPlaybackCompleted()

        fun onPlaybackStopped()
    }

    fun startPlayback(art: DubbingArt, context: Context, stateChangedListener: StateChangedListener)

    fun attachView(finalPlayer: ViewGroup, position: Int)

    fun showError(loadError: String?)

    fun start()

    fun stop()

    fun release()

    fun detach()

}
