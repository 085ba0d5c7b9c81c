/*
 * Shows a vertical list of dubbing works, one per screen, and plays, tracks and shares the work
 * that snaps into view. Scroll-idle events, the comment host's play signal and a finished detail
 * fetch all call subscribePosition. That method waits for a valid first visible position, binds
 * cached art to that page's holder or asks the view model to fetch it, and stops every other
 * player. Holders register themselves in vhMap by position, and the activity reaches players to
 * stop or release them only through that map. Share choices come back through the holder callback
 * and go to ShareProxy, to a merged-video download, or to an off-screen mini-program card.
 */
package refactor.business.dub.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.fz.lib.loginshare.share.ShareEntity
import com.fz.lib.loginshare.share.ShareProxy
import com.fz.lib.ui.view.ShareDialog.ShareItem
import com.fz.lib.ui.viewHelper.SystemBarHelper
import com.fz.lib.ui.widget.WaitDialog
import com.fz.lib.utils.FZUtils
import com.fz.module.dub.common.ToastShareCallback
import com.fz.module.service.utils.OriginJump
import com.fz.peiyin.R
import com.hjq.toast.ToastUtils
import com.prilavex.peiyin.IShowDubbingApplication
import com.prilavex.peiyin.database.dubbingArt.DubbingArt
import com.prilavex.peiyin.databinding.ActivityDubFaceShowBinding
import com.prilavex.peiyin.databinding.VhDubFaceShowPopMoreBinding
import com.prilavex.peiyin.group.shareToGroup.GroupListShareActivity
import com.prilavex.peiyin.util.FZAppUtils
import com.prilavex.peiyin.util.dubface.DubFaceShowMergeHelper
import com.qiniu.utils.AbsShowDownloadUtils
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.pelbelor.commonadapter.BaseViewHolder
import com.pelbelor.commonadapter.CommonRecyclerAdapter
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Objects
import java.util.concurrent.TimeUnit
import refactor.FZApplicationGlobalData
import refactor.business.comment.CommentHostViewModel
import refactor.business.data.javabean.DubFaceShowWrapper
import refactor.business.dub.complete.TikTokShareHelper
import refactor.business.dub.model.bean.FZShowMiniShareEntity
import refactor.business.dub.view.vhDubFaceShow.FZDubFaceShowItemVH
import refactor.business.dub.view.viewholder.FZShowMiniProgramShareVH
import refactor.business.webview.ui.FZWebViewActivity
import refactor.common.LoadingState
import refactor.common.base.FZBaseMvvmActivity
import refactor.common.baseUi.FZToast
import refactor.common.login.FZLoginManager
import refactor.common.utils.FZAndroidUtils
import refactor.common.utils.FZNumberUtils
import refactor.thirdParty.sensors.FZSensorsTrack

/**
 * desc   : 配音秀详情页
 */
class FZDubFaceShowActivity : FZBaseMvvmActivity<FZDubFaceShowViewModel?>(), View.OnClickListener {
    companion object {
        /**
         * Builds a jump to this screen. initParams reads the int extras extra_show_id and
         * extra_show_from, plus extra_course_id when the from type is 3, and calls finish when
         * they are missing.
         */
        fun originJump(context: Context): OriginJump {
            val originJump = OriginJump(
                context,
                FZDubFaceShowActivity::class.java
            )
            return originJump
        }
    }

    lateinit var dubBinding: ActivityDubFaceShowBinding
    lateinit var adapter: CommonRecyclerAdapter<DubFaceShowWrapper>
    lateinit var waitDialog: WaitDialog
    lateinit var tikTokShareHelper: TikTokShareHelper
    lateinit var commentHostViewModel: CommentHostViewModel
    lateinit var miniProgramShareVH: FZShowMiniProgramShareVH
    /**
     * Holders keyed by the adapter position they last reported through onItemUpdated. Entries are
     * put or replaced but never removed, so the stop and release loops reach every holder ever
     * reported.
     */
    val vhMap: HashMap<Int, FZDubFaceShowItemVH> = HashMap()
    /**
     * Page index last bound by subscribePosition; comparing it with the new index chooses the
     * previous or next click event. It starts at 0, so binding page 0 first tracks nothing.
     */
    private var currentPosition = 0
    /**
     * Created on first use in showMorePopup and reused afterwards.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Draws the card holder set up in showMiniProgramShare; the lateinit holder is only assigned
     * there, so this must not run before that method.
     */
    private fun captureMiniProgramBitmap(): Bitmap {
        return captureViewBitmap(miniProgramShareVH.itemView)
    }

    /**
     * Each call adds a new subscription to the view model's composite disposable. The source emits
     * the first visible position once, or errors when it is -1. retryWhen turns each error into a
     * signal delayed by 500 ms that resubscribes, so it polls until the list has a visible item.
     */
    private fun subscribePosition() {
        viewModel!!.mCompositeDisposable.add(
            Observable.create<Int> { e ->
                val position = findFirstVisiblePosition()
                if (position == -1) {
                    e.onError(Throwable("参数无效: position == -1"))
                } else {
                    e.onNext(position)
                }
            }
                .retryWhen { objectObservable ->
                    objectObservable.flatMap {
                        // The value emitted here only triggers retryWhen to resubscribe; the
                        // position read here is discarded.
                        Observable
                            .unsafeCreate<Int> { subscriber ->
                                val position = findFirstVisiblePosition()
                                subscriber.onNext(position)
                            }
                            .delay(500, TimeUnit.MILLISECONDS)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { position ->
                    val vh = vhMap[position]
                    // Binds only when a holder has reported this position; if none has, vh is null
                    // and the loop below stops every player.
                    if (position != -1 && vh != null) {
                        // Example: moving from page 2 to page 3 tracks the next-item click, from 3
                        // to 2 the previous-item click, and staying on 3 tracks nothing.
                        if (currentPosition > position) {
                            trackClick("上一个")
                        } else if (currentPosition < position) {
                            trackClick("下一个")
                        }
                        currentPosition = position
                        val wrapper: DubFaceShowWrapper =
                            viewModel!!.mDataList[position] as DubFaceShowWrapper
                        // 优先判断是否有缓存
                        if (wrapper.art != null) {
                            // Cached art is bound at once, and the holder is given the list's
                            // current height.
                            vh.setPosition(dubBinding.recyclerView.height)
                            vh.bindData(wrapper.art)
                        } else {
                            // showId is asserted non-null, so a wrapper with neither art nor
                            // showId throws here. A detail fetch reaches SHOW_CONTENT in the
                            // observer in initData, and that observer calls this method again.
                            val showId: Int = wrapper.showId!!
                            if (viewModel!!.isNeedFetchCourseDetail(showId)) viewModel!!.fetchCourseDetail(
                                showId
                            )
                        }
                    }

                    // Keeps only the current page playing by comparing each holder's identity with
                    // the bound one.
                    for (value in vhMap.values) {
                        if (value != vh)
                            value.stopPlayer()
                    }
                })
    }


    /**
     * Merges the work's video and user video on the io scheduler and passes the resulting path to
     * tikTokShareHelper's listener. The listener's start, complete and error handlers are defined
     * in initView and drive the wait dialog and the final share on channel 6.
     */
    private fun downloadForTikTok(art: DubbingArt) {
        tikTokShareHelper.downloadListener.downloadStart()
        DubFaceShowMergeHelper.getInstance().mergeLocalVideos(
            art.id.toString() + "",
            art.video,
            art.user_video
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(s: String) {
                    tikTokShareHelper.downloadListener.downComplete(s)
                }

                // downloadError also dismisses the dialog and shows its own toast, so this path
                // shows two messages.
                override fun onError(e: Throwable) {
                    tikTokShareHelper.downloadListener.downloadError(e.message)
                    ToastUtils.show("error:" + e.message)
                    waitDialog.dismiss()
                }
            })
    }

    /**
     * Builds the popup once. Its report item opens the report_url of the first visible work at tap
     * time, and does nothing when no item is visible, no art is loaded or there is no URL.
     */
    private fun showMorePopup() {
        if (popupWindow == null) {
            popupWindow = PopupWindow()
            val vhMoreBinding =
                VhDubFaceShowPopMoreBinding.inflate(LayoutInflater.from(this))
            vhMoreBinding.tvReport.setOnClickListener { v ->
                val position = findFirstVisiblePosition()
                if (position == -1) return@setOnClickListener
                val wrapper = viewModel!!.mDataList[position]
                val art: DubbingArt? = wrapper.art
                if (art != null) {
                    val reportUrl: String? = art.report_url
                    if (reportUrl != null) {
                        FZWebViewActivity.createUrlJump(this, reportUrl).start()
                    }
                }
            }
            popupWindow?.width = WindowManager.LayoutParams.WRAP_CONTENT
            popupWindow?.height = WindowManager.LayoutParams.WRAP_CONTENT
            popupWindow?.isFocusable = true
            popupWindow?.isOutsideTouchable = true
            popupWindow?.contentView = vhMoreBinding.root
        }
        // A background drawable is set on every show; on older platform versions PopupWindow needs
        // one before an outside touch can dismiss it.
        popupWindow?.setBackgroundDrawable(ColorDrawable())
        // Anchored below imgSecond and shifted up by 15 dp, converted to pixels.
        popupWindow?.showAsDropDown(dubBinding.imgSecond, 0, -FZUtils.dip2px(this, 15))
    }

    /**
     * Shows a non-cancelable wait dialog while the two videos are merged off the main thread, then
     * moves the merged file into the public DCIM folder as demoapp_show_<id>.mp4.
     */
    private fun checkAndDownload(art: DubbingArt) {
        waitDialog.setMessage("下载中，请勿退出..")
        waitDialog.setCancelable(false)
        waitDialog.show()
        DubFaceShowMergeHelper.getInstance()
            .mergeLocalVideos(art.id.toString() + "", art.video, art.user_video)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(s: String) {
                    ToastUtils.show("视频已保存到相册")
                    // Any exception from the rename or the broadcast is printed and swallowed, so
                    // the dialog below is dismissed either way.
                    try {
                        val newFileName = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DCIM
                        ).absolutePath + "/demoapp_show_" + art.id + ".mp4"
                        FZUtils.renameFile(s, newFileName)
                        val uri = Uri.parse("file://$newFileName")
                        // 通知图库更新
                        if (!"huawei".equals(
                                Build.MANUFACTURER,
                                ignoreCase = true
                            )
                        ) {
                            val scannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            scannerIntent.data = uri
                            IShowDubbingApplication.getInstance().appContext.sendBroadcast(
                                scannerIntent
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    waitDialog.dismiss()
                }

                override fun onError(e: Throwable) {
                    ToastUtils.show("error:" + e.message)
                    waitDialog.dismiss()
                }
            })
    }

    /**
     * Measures with UNSPECIFIED specs so the view takes its natural width, then lays it out at a
     * 5:4 ratio: a view 500 px wide is laid out at 500 by 400. The drawing cache is copied into a
     * new bitmap before caching is turned off, so the result does not depend on the cache.
     */
    private fun captureViewBitmap(view: View): Bitmap {
        view.isDrawingCacheEnabled = true
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val width = view.measuredWidth
        val height = width * 400 / 500
        view.layout(0, 0, width, height)
        view.buildDrawingCache(true)
        val temBitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false
        return temBitmap
    }

    /**
     * Builds the mini-program card off screen. It is inflated against the root without being
     * attached, filled from the art, set INVISIBLE and then added to the root, so it gets laid out
     * but stays hidden.
     */
    private fun showMiniProgramShare(
        art: DubbingArt,
        entity: ShareEntity
    ) {
        // The lambda given to the holder fills the mini-program fields from the art, captures the
        // card as the share bitmap and shares on channel 3, reporting success with code 8. When it
        // runs is decided by the holder.
        miniProgramShareVH = FZShowMiniProgramShareVH {
            val miniProgramObject = WXMiniProgramObject()
            miniProgramObject.webpageUrl = entity.url // 兼容版本
            miniProgramObject.miniprogramType = 0 // 正式版
            miniProgramObject.userName = art.mini_id
            miniProgramObject.path = art.mini_path
            entity.miniProgram = miniProgramObject
            // The bitmap is captured when the lambda runs, so it shows the data set by updateView
            // below.
            entity.bitmap = captureMiniProgramBitmap()
            ShareProxy.getInstance()
                .share(this, 3, entity, object :
                    ToastShareCallback(this@FZDubFaceShowActivity) {
                    override fun onSuccess() {
                        super.onSuccess()
                        viewModel!!.reportShare(art, 8)
                    }
                })
        }
        miniProgramShareVH.bindView(
            LayoutInflater.from(this).inflate(
                miniProgramShareVH.layoutResId,
                dubBinding.root as ViewGroup?,
                false
            )
        )
        // Supports are passed as raw text, while views and fans go through two different count
        // formatters.
        val miniShareData = FZShowMiniShareEntity(
            art.pic,
            art.course_title,
            art.supports.toString(),
            FZNumberUtils.formatCount(art.views),
            FZAppUtils.formatCountTwoDecimals(art.fans),
            art.nickname,
            art.avatar,
            art.isJapan
        )
        miniProgramShareVH.updateView(miniShareData, 0)
        miniProgramShareVH.itemView.visibility = View.INVISIBLE
        (dubBinding.root as ViewGroup?)!!.addView(miniProgramShareVH.itemView)
    }

    /**
     * Sends one minivideo_click_click event. page_from is added only when jumpFrom is non-null,
     * and click names the control that was tapped.
     */
    private fun trackClick(click: String) {
        val properties = HashMap<String, Any?>()
        properties["comment_type"] = "演绎作品"
        jumpFrom?.let {
            properties["page_from"] = it
        }
        properties["click_location"] = click
        FZSensorsTrack.trackEvent("minivideo_click_click", properties)
    }

    /**
     * Connects the view model's streams to the UI; every observer is bound to this activity's
     * lifecycle.
     */
    override fun initData() {
        viewModel!!.mToast.observe(this, androidx.lifecycle.Observer { string: String? ->
            ToastUtils.show(
                string
            )
        })

        // True starts a position check that binds the visible page; false stops every reported
        // player.
        commentHostViewModel.videoPlay.observe(this, androidx.lifecycle.Observer {
            if (it) {
                subscribePosition()
            } else {
                for (value in vhMap.values) {
                    value.stopPlayer()
                }
            }
        })
        viewModel!!.mCourseListLiveData
            .observe(this, androidx.lifecycle.Observer { state ->
                when (state) {
                    LoadingState.ERROR -> ToastUtils.show("更多内容加载错误：" + state.msg)
                    // The adapter wraps mDataList directly, so a full refresh is enough to show
                    // items the view model added.
                    LoadingState.SHOW_CONTENT -> adapter.notifyDataSetChanged()
                    else -> {}
                }
            })
        viewModel!!.mCourseDetailLiveData
            .observe(this, androidx.lifecycle.Observer { state ->
                when (state) {
                    // A failed detail load only refreshes the list; a successful one binds the
                    // visible page again through subscribePosition.
                    LoadingState.ERROR -> adapter.notifyDataSetChanged()
                    LoadingState.SHOW_CONTENT -> subscribePosition()
                    else -> {}
                }
            })
    }

    /**
     * Copies the show id, from type and course id from the intent into the view model. A show id
     * of 0, a from type of -1, or an empty course id with from type 3 shows a missing-extra toast
     * and calls finish. Example: from type 3 without extra_course_id finishes, while from type 1
     * without it passes.
     */
    override fun initParams() {
        // This view model takes the default key: tag (the class's simple name) is the comment host
        // view model's fixed key, which would replace and clear it. The comment host view model uses
        // that fixed key, so every holder that looks it up by that key shares one instance.
        viewModel = ViewModelProvider(this).get(
            FZDubFaceShowViewModel::class.java
        )
        commentHostViewModel =
            ViewModelProvider(this).get(
                "FZDubFaceShowActivity",
                CommentHostViewModel::class.java
            )

        viewModel!!.setDefaultShowId(intent.getIntExtra("extra_show_id", 0))
        viewModel!!.mFromType = intent.getIntExtra("extra_show_from", -1)
        viewModel!!.mCourseId = intent.getStringExtra("extra_course_id")
        if (viewModel!!.mDefaultShowId == 0) {
            ToastUtils.show(String.format("缺少%s", "extra_show_id"))
            finish()
        } else if (viewModel!!.mFromType == -1) {
            ToastUtils.show(String.format("缺少%s", "extra_show_from"))
            finish()
        } else if (TextUtils.isEmpty(viewModel!!.mCourseId)
            && viewModel!!.mFromType == 3
        ) {
            ToastUtils.show(String.format("缺少%s", "extra_course_id"))
            finish()
        }
        viewModel!!.fetchData()
    }

    override fun createContainerView(): View {
        // Inflates the binding and sets this activity on it; dubBinding must exist before initView
        // and onClick use it.
        dubBinding = ActivityDubFaceShowBinding.inflate(
            LayoutInflater.from(this)
        )
        dubBinding.setActivity(this)
        return dubBinding.root
    }

    /**
     * Sets up the wait dialog, the adapter over the view model's list, single-page snapping,
     * load-more on scroll, and the download listener used by the short-video share.
     */
    override fun initView(view: View?) {
        hideBaseLayout()
        SystemBarHelper.setStatusBarColor(this, Color.BLACK, 1f)
        waitDialog = WaitDialog(this)
        // Each holder gets a callback that tracks its clicks, registers itself in vhMap and
        // handles share choices, along with the view model and the fragment manager.
        adapter = object : CommonRecyclerAdapter<DubFaceShowWrapper>(
            viewModel!!.mDataList
        ) {
            override fun createViewHolder(viewType: Int): BaseViewHolder<DubFaceShowWrapper> {
                return FZDubFaceShowItemVH(object : FZDubFaceShowItemVH.Callback {
                    override fun onFollowClicked() {
                        trackClick("关注")
                    }

                    override fun onCommentClicked() {
                        trackClick("评论")
                    }

                    override fun onAlbumClicked() {
                        trackClick("专辑")
                    }

                    override fun onShareClicked() {
                        trackClick("分享")
                    }

                    override fun onPraiseClicked() {
                        trackClick("点赞")
                    }

                    override fun onOriginalVideoClicked() {
                        trackClick("演绎")
                    }

                    override fun onItemUpdated(
                        vh: FZDubFaceShowItemVH,
                        position: Int
                    ) {
                        vhMap[position] = vh
                    }

                    override fun onShareItemSelected(
                        art: DubbingArt,
                        item: ShareItem?,
                        shareEntity: ShareEntity
                    ) {

                        // Sensitive works can only be downloaded or sent to a group; every other
                        // item gets a toast and nothing more.
                        if (art.isSensitive && item != ShareItem.DOWNLOAD && item != ShareItem.GROUP) {
                            ToastUtils.show("此视频仅可在APP内使用，暂不支持分享")
                        } else {
                            // 分享渠道
                            var type = -1
                            // Items map to a channel number, for example QQ to 1 and FRIENDS to 4.
                            // DOWNLOAD, GROUP and SHOW do their own work and leave type at -1, so
                            // they never reach ShareProxy.
                            when (item) {
                                ShareItem.WECHAT, ShareItem.WECHAT_MINI_PROGRAM -> {
                                    type = 3
                                    // Only the mini-program item sets shareType to 3. Plain WECHAT
                                    // keeps whatever shareType the entity arrived with, and that
                                    // value decides the branch below.
                                    if (item == ShareItem.WECHAT_MINI_PROGRAM) {
                                        shareEntity.shareType = 3
                                    }
                                }
                                ShareItem.FRIENDS -> type = 4
                                ShareItem.QQ -> type = 1
                                ShareItem.QZONE -> type = 2
                                ShareItem.WEIBO -> type = 5
                                ShareItem.DINGDING -> type = 7
                                ShareItem.TIKTOK_KID -> type = 6
                                ShareItem.DOWNLOAD -> {
                                    checkAndDownload(art)
                                }
                                ShareItem.GROUP -> {
                                    startActivity(
                                        GroupListShareActivity.newIntentForArt(
                                            this@FZDubFaceShowActivity,
                                            art
                                        )
                                    )
                                }
                                ShareItem.SHOW -> {
                                    // For a guest, redirectIfGuest returns true and nothing else
                                    // happens; only a logged-in user triggers showRecommend.
                                    if (FZLoginManager.getInstance()
                                            .redirectIfGuest()
                                    ) {
                                    } else {
                                        viewModel!!.showRecommend(art.id.toString())
                                    }
                                }
                                else -> {}
                            }
                            val uid = art.uid
                            val myId = FZLoginManager.getInstance().user.uid
                            val isPortrait = FZAndroidUtils.isPortrait(this@FZDubFaceShowActivity)
                            // Channel 6 goes through the merged-video download, channel 3 with
                            // shareType 3 goes through the off-screen mini-program card, and every
                            // other positive channel goes straight to ShareProxy with report code
                            // -1.
                            if (type > 0) {
                                if (type == 6) {
                                    downloadForTikTok(art)
                                } else if (type == 3 && shareEntity.shareType == 3) {
                                    FZToast.show(
                                        this@FZDubFaceShowActivity,
                                        getString(R.string.processing_sharing_content)
                                    )
                                    showMiniProgramShare(art, shareEntity)
                                } else {
                                    ShareProxy.getInstance()
                                        .share(this@FZDubFaceShowActivity, type, shareEntity, object :
                                            ToastShareCallback(this@FZDubFaceShowActivity) {
                                            override fun onSuccess() {
                                                super.onSuccess()
                                                viewModel!!.reportShare(art, -1)
                                            }

                                        })
                                }
                            }
                        }
                    }
                }, viewModel!!, supportFragmentManager)
            }
        }
        dubBinding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Each fling snaps to a single full item, so the first visible position is the page on
        // screen.
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(dubBinding.recyclerView)
        dubBinding.recyclerView.adapter = adapter
        dubBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load-more and binding run only once scrolling has settled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 处理加载更多
                    val position = findFirstVisiblePosition()
                    // Loads more within the last three items. With 10 items, positions 7 to 9
                    // qualify; when there is nothing more to load, only position 9 shows the
                    // no-more toast. An empty list gives -1, which also passes, since -1 >= -3.
                    if (position >= viewModel!!.mDataList.size - 3) {
                        if (viewModel!!.mHasMore) {
                            viewModel!!.fetchListData()
                        } else if (position >= viewModel!!.mDataList.size - 1) {
                            ToastUtils.show("没有更多了")
                        }
                    }
                    if (position != -1) {
                        subscribePosition()
                    }
                }
            }
        })

        // Listener for the merged-video share: start and progress show the percentage in the wait
        // dialog, and completion shares the file on channel 6.
        tikTokShareHelper =
            TikTokShareHelper(object : AbsShowDownloadUtils.FZDubbingDownloadListener {
                override fun downloadError(error: String) {
                    waitDialog.dismiss()
                    ToastUtils.show("分享抖音失败:$error")
                }

                override fun downloadStart() {
                    waitDialog.setMessage("正在分享到抖音: 0%")
                    waitDialog.show()
                }

                override fun downloadProgress(
                    url: String,
                    progress: Int
                ) {
                    waitDialog.setMessage("正在分享到抖音: $progress%")
                    waitDialog.show()
                }

                override fun downComplete(path: String) {
                    waitDialog.dismiss()
                    val shareEntity = ShareEntity()
                    shareEntity.title = FZApplicationGlobalData.getInstance().appName
                    shareEntity.summary = ""
                    shareEntity.shareType = 4
                    val uri: Uri?
                    if (Build.VERSION.SDK_INT >= 23) {
                        uri = FileProvider.getUriForFile(
                            this@FZDubFaceShowActivity,
                            packageName + ".fileProvider", File(path)
                        )
                        grantUriPermission(
                            "com.ss.android.ugc.aweme",
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                        shareEntity.videoPath = uri.toString()
                    } else {
                        shareEntity.videoPath = path
                    }
                    ShareProxy.getInstance().share(
                        this@FZDubFaceShowActivity,
                        6,
                        shareEntity,
                        com.fz.lib.loginshare.share.ToastShareCallback(this@FZDubFaceShowActivity)
                    )
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to ShareProxy so that share flows started here get their callbacks.
        ShareProxy.getInstance().onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        // Compares views by identity: imgFirst closes the screen, imgSecond opens the more popup.
        if (v == dubBinding.imgFirst) {
            finish()
        } else if (v == dubBinding.imgSecond) {
            showMorePopup()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracks one works_browse event each time the activity is created; jumpFrom goes under the
        // key from here, while trackClick uses page_from.
        val properties = HashMap<String, Any?>()
        properties["comment_type"] = "演绎作品"
        jumpFrom?.let {
            properties["from"] = it
        }
        FZSensorsTrack.trackEvent("works_browse", properties)
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive the window.
        // ShareProxy is then detached, and every reported player is released.
        if (waitDialog.isShowing) {
            waitDialog.dismiss()
        }
        super.onDestroy()
        ShareProxy.getInstance().detach()
        for (vh in vhMap.values) {
            vh.releasePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops every reported player when the activity pauses.
        for (value in vhMap.values) {
            value.stopPlayer()
        }
    }

    /**
     * Returns -1 when the layout manager is null, because requireNonNull throws and the exception
     * is caught. It also returns -1 through findFirstVisibleItemPosition when no item is visible,
     * and every caller treats -1 as no page.
     */
    private fun findFirstVisiblePosition(): Int {
        return try {
            val layoutManager = dubBinding.recyclerView.layoutManager
            Objects.requireNonNull(layoutManager)
            (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        } catch (e: NullPointerException) {
            e.printStackTrace()
            -1
        }
    }
}
