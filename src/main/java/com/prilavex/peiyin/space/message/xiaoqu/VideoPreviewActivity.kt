/*
 * Plays one video whose address arrives as the "url" extra, on a black screen. createIntent puts
 * that extra; initParams reads it and fetches the view model; initView wires the player's bar and
 * state listeners, then sets the url and starts playback. Full-screen clicks request landscape or
 * portrait, and onConfigurationChanged resizes the player to match. Back in landscape returns to
 * portrait before it closes. The player is stopped on pause and released on destroy.
 */
package com.prilavex.peiyin.space.message.xiaoqu

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.fz.lib.logger.FZLogger
import com.fz.lib.media.impl.BottomBarListener
import com.fz.lib.media.impl.TopBarListener
import com.fz.lib.media.impl.VideoCommonListener
import com.fz.lib.media.video.BaseVideoViewBuilder
import com.fz.lib.media.video.SimpleExoVideoView
import com.fz.lib.ui.viewHelper.SystemBarHelper
import com.fz.module.service.utils.OriginJump
import com.prilavex.peiyin.databinding.ActivityVideoPreviewBinding
import refactor.common.base.FZBaseMvvmActivity

/**
 * 视频预览
 */
class VideoPreviewActivity : FZBaseMvvmActivity<VideoPreviewViewModel>() {

    /**
     * Assigned in createContainerView, and every player call below reads it, so that method must
     * run before any of them.
     */
    lateinit var binding: ActivityVideoPreviewBinding

    /**
     * Null when the launching intent carries no "url" extra.
     */
    private var url: String? = null

    companion object {

        /**
         * Builds a jump carrying the video address under the "url" key that initParams reads back.
         */
        fun createIntent(context: Context, url: String): OriginJump {
            return OriginJump(context, VideoPreviewActivity::class.java).withString("url", url)
        }
    }

    override fun createContainerView(): View {
        binding = ActivityVideoPreviewBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initParams() {
        url = intent.getStringExtra("url")

        // Keyed by tag, so repeated lookups with that key in this activity's store return the
        // same instance.
        viewModel = ViewModelProvider(this).get(tag, VideoPreviewViewModel::class.java)
    }

    override fun initView(content: View?) {
        hideBaseLayout()
        content?.setBackgroundColor(Color.BLACK)

        BaseVideoViewBuilder<SimpleExoVideoView>()
            .setTopBarListener(object : TopBarListener {
                override fun onBackClick(view: View?) {
                    this@VideoPreviewActivity.onBackPressed()
                }

                override fun onMenuClick(view: View?) {
                }
            })
            .setBottomBarListener(object : BottomBarListener {
                // A status of 1 requests landscape and any other value requests portrait; the
                // resulting configuration change then resizes the player.
                override fun onFullScreenClick(view: View?, status: Int) {
                    requestedOrientation =
                        if (status == 1) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            })
            .setVideoCommonListener(object : VideoCommonListener {
                // Only logs: codes -1, 1, 2, 3 and 5 each write a message, -1 with the player's
                // text appended, and any other code is ignored.
                override fun onError(errorType: Int, message: String) {
                    when (errorType) {
                        -1 -> FZLogger.log(tag, "视频播放错误:$message")
                        1 -> FZLogger.log(tag, "视频播器放空闲状态")
                        2 -> FZLogger.log(tag, "视频缓冲中")
                        3 -> FZLogger.log(tag, "视频播放中")
                        5 -> FZLogger.log(tag, "视频播放结束")
                        else -> Unit
                    }
                }

                override fun onBrightnessChanged(brightness: Float) {
                    // Logs the value the player reports and does nothing else.
                    FZLogger.log(tag, "倍数成功切换为:$brightness")
                }

                override fun onSizeChanged(pixelWidthHeightRatio: Int, pixelWidthHeightRatio1: Int) {
                }
            })
            .setSpeedEnabled(true)
            .setSpeeds(floatArrayOf(0.5f, 1f, 1.5f, 2f))
            .build(this, binding.simpleExoVideoView)

        // Playback starts as soon as the view is built; url is still null here if the extra was
        // missing.
        binding.simpleExoVideoView.setVideoUrl(url)
        binding.simpleExoVideoView.start()
    }

    override fun initData() {

    }

    /**
     * In landscape a back press only returns to portrait and calls switchOrientation on the
     * player, so a second press is needed to leave; in portrait it leaves at once.
     */
    override fun onBackPressed() {
        val configuration = resources.configuration
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            binding.simpleExoVideoView.switchOrientation(1)
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        FZLogger.log(tag, "onConfigurationChanged")
        // Landscape makes the player fill the parent both ways; portrait sets height 0, which in
        // ConstraintLayout means the height comes from the view's constraints.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (binding.simpleExoVideoView.layoutParams as ConstraintLayout.LayoutParams).let {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = ViewGroup.LayoutParams.MATCH_PARENT
                binding.simpleExoVideoView.layoutParams = it
            }
        } else {
            (binding.simpleExoVideoView.layoutParams as ConstraintLayout.LayoutParams).let {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = 0
                binding.simpleExoVideoView.layoutParams = it
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarHelper.setStatusBarColor(this, Color.BLACK, 1F)
    }

    override fun onDestroy() {
        // Releases the player before the base class runs its own teardown.
        binding.simpleExoVideoView.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops playback each time the activity pauses; nothing here restarts it on resume.
        binding.simpleExoVideoView.stop()
    }
}
