/*
 * Binds one face-dub work from a DubFaceShowWrapper into a data-binding row, plays its video
 * through a PlayerProvider, and turns taps into view-model actions, dialogs, screen jumps and
 * Callback notifications. updateView stores the wrapper and fills the shared ShowItemDetail.
 * bindData then starts playback for an art, attaches the player at the stored position, and either
 * shows the wrapper's load error or starts. The end-of-video CompleteView built in findView is
 * added to the container on first completion. Its buttons call performClick on the row's own
 * views, so they reuse the onClick path and its callbacks.
 */
package refactor.business.dub.view.vhDubFaceShow

import android.app.Activity
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import com.fz.lib.imageloader.ImageLoader
import com.fz.lib.loginshare.share.ShareEntity
import com.fz.lib.ui.view.ShareDialog.ShareItem
import com.fz.lib.utils.FZUtils
import com.fz.module.common.ui.share.ShareDialog
import com.fz.module.common.ui.share.ShareIcon
import com.fz.module.dub.originalVideo.plan.TransParentOriginalVideoActivity
import com.fz.module.dub.works.data.FromEntity
import com.fz.module.dub.works.data.WorksFollowEntity
import com.fz.module.minivideo.Injection
import com.fz.module.service.router.Router
import com.fz.peiyin.R
import com.hjq.toast.ToastUtils
import com.prilavex.peiyin.database.dubbingArt.DubbingArt
import com.prilavex.peiyin.databinding.VhDubFaceShowItemBinding
import com.pelbelor.commonadapter.BaseViewHolder

import java.util.Locale

import refactor.ClipDataUtil
import refactor.business.comment.DubFaceCommentDialogFragment
import refactor.business.data.javabean.DubFaceShowWrapper
import refactor.business.dub.activity.FZDubFaceShowViewModel
import refactor.business.loveReport.FZLoveReportManager
import refactor.business.main.activity.FZCourseAlbumActivity
import refactor.common.baseUi.FZToast
import refactor.common.baseUi.comment.model.bean.FZCommentParamas
import refactor.common.login.FZLoginManager
import refactor.common.utils.FZAndroidUtils

import videocontroller.component.CompleteView

/**
 * binding is lateinit and assigned only in findView, so updateView, bindData and onClick all
 * assume findView has already run for this holder.
 */
class FZDubFaceShowItemVH(
    callback: Callback,
    private val viewModel: FZDubFaceShowViewModel,
    private val fragmentManager: FragmentManager
) :
    BaseViewHolder<DubFaceShowWrapper>(), View.OnClickListener {
    /**
     * The holder does its own work for a tap first and notifies these afterwards; onItemUpdated
     * fires on every updateView before the layout is refreshed.
     */
    interface Callback {
        fun onFollowClicked()
        fun onAlbumClicked()
        fun onPraiseClicked()
        fun onCommentClicked()
        fun onOriginalVideoClicked()
        fun onShareClicked()
        /**
         * Receives the ShareEntity already filled in by the share dialog listener; it is not
         * called when the chosen icon maps to no ShareItem, such as COPY.
         */
        fun onShareItemSelected(art: DubbingArt, share: ShareItem?, shareEntity: ShareEntity)
        fun onItemUpdated(vh: FZDubFaceShowItemVH, position: Int)
    }

    private lateinit var binding: VhDubFaceShowItemBinding
    /**
     * Last item given to updateView; click handlers, the completion view and bindData's error
     * check all read it, so they act on the most recent item.
     */
    private var wrapper: DubFaceShowWrapper? = null
    /**
     * Changed only through setPosition, not by updateView's position argument; bindData hands it
     * to attachView.
     */
    private var position: Int = 0
    /**
     * Created in findView but only placed in the view tree the first time playback completes.
     */
    private var completeView: CompleteView? = null
    /**
     * Each holder creates its own ExoDoublePlayer when it is constructed.
     */
    private var playerProvider: PlayerProvider = ExoDoublePlayer()
    private var callback: Callback? = callback
    /**
     * A single instance is reused for every bind; fillDetail overwrites its fields and hands it to
     * the binding again.
     */
    private val detail = ShowItemDetail()

    fun releasePlayer() {
        // Release runs before detach.
        playerProvider?.release()
        playerProvider?.detach()
    }

    /**
     * Must be called before bindData for attachView to receive the intended position.
     */
    fun setPosition(position: Int) {
        this.position = position
    }

    /**
     * A null art does nothing. Otherwise the order is: fill the detail, load the avatar, register
     * the listener through startPlayback, attach to the container, then start or show the error.
     */
    fun bindData(art: DubbingArt?) {
        if (art == null) {
            return
        }
        fillDetail(art)
        ImageLoader.getInstance().display(
            binding.imgCover,
            Injection.createCircleAvatarOptions().setUrl(art.avatar)
        )
        // Snapshot of the current wrapper; the load-error check at the end reads this value.
        val data = wrapper
        playerProvider?.startPlayback(art, mContext, object : PlayerProvider.StateChangedListener {
            override fun onProgress(max: Int, progress: Int) {
                // max is set before progress so the new progress is checked against the new range.
                binding.seekBar.max = max
                binding.seekBar.progress = progress
            }

            override fun onPlaybackCompleted() {
                // The end-of-video view is added to the container on first use
                if (completeView?.parent == null) {
                    // Bound to the wrapper's workEntity with an empty FromEntity before insertion;
                    // index 0 makes it the first child, so in the FrameLayout it is drawn beneath
                    // the container's other children.
                    completeView?.bind(wrapper?.workEntity, FromEntity("", "", ""))
                    binding.videoViewContainer.addView(
                        completeView,
                        0,
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                }
                completeView?.show()
            }

            override fun onPlaybackStopped() {
                completeView?.hide()
            }
        })
        playerProvider?.attachView(binding.videoViewContainer, position)
        // A non-empty loadError is shown instead of starting playback; null or "" falls through to
        // start.
        if (!TextUtils.isEmpty(data?.loadError)) {
            playerProvider?.showError(data?.loadError)
        } else {
            playerProvider?.start()
        }
    }

    fun stopPlayer() {
        playerProvider?.stop()
    }

    /**
     * Targets the art by its id as a string and its uid, seeded with its comment count;
     * mIsToComment is true only when opened from tvGoodCount.
     */
    fun openComment(art: DubbingArt, mIsToComment: Boolean) {
        val commentParamas = FZCommentParamas()
        commentParamas.objectId = art.id.toString() + ""
        commentParamas.mIsToComment = mIsToComment
        commentParamas.report_url = art.report_url
        commentParamas.commentId = null
        commentParamas.mRow = 0
        commentParamas.objectUid = art.uid
        commentParamas.totalComments = art.comments
        DubFaceCommentDialogFragment.newInstance(
            commentParamas,
            object : DubFaceCommentDialogFragment.DismissCallback {
                override fun onDismiss(paramas: FZCommentParamas?) {
                    // Writes the dialog's final total back into the art, using 0 when paramas is
                    // null, then refreshes the detail so the count updates without a rebind.
                    wrapper?.art?.comments = paramas?.totalComments ?: 0
                    fillDetail(wrapper?.art)
                }
            }).show(fragmentManager, "Comment")
    }

    override fun findView(view: View) {
        binding = VhDubFaceShowItemBinding.bind(view)
        completeView = CompleteView(mContext)
        // The controller reports a non-fullscreen view with no cutout, and its fullscreen and
        // activity hooks do nothing.
        completeView?.controller = object : CompleteView.CompleteViewController {

            override fun replay(fromReplayButton: Boolean) {
                // Replay restarts the same player rather than starting a new playback.
                playerProvider?.start()
            }

            override fun isFullScreen(): Boolean {
                return false
            }

            override fun exitFullScreen() {
            }

            override fun setActivity(activity: Activity?) {
            }

            override fun hasCutout(): Boolean {
                return false
            }

            override fun getCutoutHeight(): Int {
                return 0
            }
        }
        completeView?.setCallback(object : CompleteView.Callback {
            override fun onReplayClick(entity: WorksFollowEntity?) {
            }

            override fun onDubClick(entity: WorksFollowEntity?) {
                // Routed through onClick, so opening the original video also fires
                // onOriginalVideoClicked.
                binding.tvTime.performClick()
            }

            override fun onFollowClick(entity: WorksFollowEntity?) {
                // Same click path as tapping the follow button, including the view-model call and
                // callback.
                binding.imgFollow.performClick()
            }

            override fun onZanClick(entity: WorksFollowEntity?) {
                // Same click path as tapping tvPraise, including the praise request and callback.
                binding.tvPraise.performClick()

            }

            override fun onRecommendClick(albumId: String?) {
                viewModel.showRecommend(albumId)
            }
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.vh_dub_face_show_item
    }

    override fun updateView(dubFaceShowWrapper: DubFaceShowWrapper?, position: Int) {
        // Stored before anything else so onItemUpdated and later clicks already see the new item.
        wrapper = dubFaceShowWrapper
        callback?.onItemUpdated(this, position)
        // Exposes this holder to the layout's binding variables.
        binding.setViewHolder(this)
        fillDetail(dubFaceShowWrapper?.getArt())
        ImageLoader.getInstance().display(
            binding.imgCover,
            Injection.createCircleAvatarOptions().setUrl(dubFaceShowWrapper?.getArt()?.avatar)
        )
    }

    override fun onClick(view: View?) {
        // Views are matched by identity, and each branch returns after notifying the callback.
        if (view === binding.imgFollow) {
            wrapper?.art?.let {
                viewModel.follow(it)
            }
            // The callback fires even when there is no art to follow.
            callback?.onFollowClicked()
            return
        }
        if (view === binding.imgCover) {
            openUserProfile()
            return
        }
        if (view === binding.tvScore || view === binding.tvGoodCount) {
            // Comments are blocked in teenager mode
            if (FZLoginManager.getInstance().user.isOpenGroupWhite) {
                ToastUtils.show(R.string.module_minivideo_teenager_hint)
                return
            }
            wrapper?.art?.let {
                // Comment-forbidden works return silently, with no dialog and no callback.
                if (it.isForbiddenComment) {
                    return
                }
                // tvGoodCount passes true for mIsToComment, while tvScore passes false.
                openComment(it, view === binding.tvGoodCount)
            }
            callback?.onCommentClicked()
            return
        }
        if (view === binding.tvPraise) {
            wrapper?.art?.let {
                viewModel.praise(it)
            }
            callback?.onPraiseClicked()
            return
        }
        if (view === binding.tvDuration) {
            share()
            callback?.onShareClicked()
            return
        }
        if (view === binding.tvTime) {
            openOriginalVideo()
            callback?.onOriginalVideoClicked()
            return
        }
        if (view === binding.tvTitle) {
            openAlbum(wrapper?.art?.albumId)
            callback?.onAlbumClicked()
            return
        }
    }

    private fun openAlbum(albumId: String?) {
        FZCourseAlbumActivity.createOriginJump(mContext).putString("album_id", albumId).start()
    }

    /**
     * Maps art fields onto the shared detail: score is the comment count, progress the supports
     * and rank the shares. checked is true only when is_following equals 1, so 0 or 2 give false.
     * visible is true when the view-model uid differs from the art's uid.
     */
    private fun fillDetail(art: DubbingArt?) {
        art?.apply {
            detail.starred = isPraised
            detail.score = comments
            detail.progress = supports
            detail.checked = is_following == 1
            detail.rank = shares
            detail.visible = viewModel.uid != uid
            detail.title = "@$nickname"
            detail.styledText = infoWithTopic
            detail.description = album_title
            binding.setDetail(detail)
        }
    }

    private fun openUserProfile() {
        Router.getInstance().openUserHome(wrapper?.art?.uid.toString())
    }

    private fun openOriginalVideo() {
        // Nothing opens when the wrapper or its art is null; course_id is passed as a string.
        wrapper?.apply {
            art?.apply {
                TransParentOriginalVideoActivity.buildJump(
                    mContext, null,
                    albumId,
                    course_id.toString(), ""
                )
                    .putBoolean("faceDub", true)
                    .setFrom("露脸作品")
                    .start()
            }
        }
    }

    /**
     * Three outcomes: id 0 shows a retry toast, a non-shareable work shows its
     * course_disabled_remind text, and anything else opens the share dialog. Exceptions while
     * building the dialog are printed, not rethrown.
     */
    private fun share() {
        wrapper?.art?.apply {
            if (id == 0) {
                ToastUtils.show(mContext.resources.getString(R.string.toast_retry_upload))
            } else if (!isCanShare) {
                val cannotShareText = "$course_disabled_remind, 无法分享"
                ToastUtils.show(cannotShareText)
            } else {
                try {
                    val entity = ShareEntity()
                    // Uses the work's pic when present; otherwise it falls back to the launcher
                    // icon bitmap.
                    if (!FZUtils.isEmptyString(pic)) {
                        entity.imageUrl = pic
                    } else {
                        entity.bitmap = BitmapFactory.decodeResource(
                            mContext.resources,
                            R.mipmap.ic_launcher
                        )
                    }
                    // True when the logged-in uid equals the art's uid, or equals cooperate_uid
                    // when compared as a string.
                    val isMine =
                        uid == FZLoginManager.getInstance().user.uid ||
                                cooperate_uid == FZLoginManager.getInstance().user.uid.toString() + ""
                    val courseTitle = course_title
                    entity.url = share_url
                    val builder = ShareDialog.Builder()
                        .addIcon(ShareIcon.WECHAT)
                        .addIcon(ShareIcon.CIRCLE)
                        .addIcon(ShareIcon.COPY)
                        .setListener { iShareIcon ->
                            entity.summary = courseTitle
                            val icon = iShareIcon as ShareIcon
                            // isRandomAd is true for CIRCLE and WECHAT; circle is true only for
                            // CIRCLE. Because the text is computed before the when, it is also
                            // computed for COPY.
                            val shareText: String = getShareText(
                                this,
                                isMine,
                                icon === ShareIcon.CIRCLE || icon === ShareIcon.WECHAT,
                                icon === ShareIcon.CIRCLE
                            )
                            entity.title = shareText
                            val share: ShareItem? = when (icon) {
                                ShareIcon.WECHAT -> {
                                    // WeChat and Circle swap in share_pic when it is set,
                                    // overriding the pic or bitmap chosen earlier.
                                    if (!FZUtils.isEmptyString(share_pic)) {
                                        entity.imageUrl = share_pic
                                    }
                                    ShareItem.WECHAT
                                }
                                ShareIcon.CIRCLE -> {
                                    entity.summary = shareText
                                    if (!FZUtils.isEmptyString(share_pic)) {
                                        entity.imageUrl = share_pic
                                    }
                                    ShareItem.FRIENDS
                                }
                                ShareIcon.QQ -> {
                                    ShareItem.QQ
                                }
                                ShareIcon.QZONE -> {
                                    ShareItem.QZONE
                                }
                                ShareIcon.WEIBO -> {
                                    ShareItem.WEIBO
                                }
                                ShareIcon.DING -> {
                                    ShareItem.DINGDING
                                }
                                ShareIcon.MINIPROGRAM -> {
                                    ShareItem.WECHAT_MINI_PROGRAM
                                }
                                ShareIcon.DOUYIN -> {
                                    ShareItem.TIKTOK_KID
                                }
                                // Copying the link is handled here and not passed on
                                ShareIcon.COPY -> {
                                    if (ClipDataUtil.copyText(mContext, share_url)) {
                                        FZToast.show(
                                            mContext,
                                            mContext.getString(R.string.toast_copy_pasteboard)
                                        )
                                    }
                                    null
                                }
                                ShareIcon.FOLLOW -> {
                                    ShareItem.FOLLOW
                                }
                                ShareIcon.DOWNLOAD -> {
                                    ShareItem.DOWNLOAD
                                }
                                else -> null
                            }
                            // A null result, as from COPY or an unmapped icon, reaches no
                            // callback.
                            share?.let {
                                callback?.onShareItemSelected(this, it, entity)
                            }
                        }
                    // DOWNLOAD appears only for the art's own uid, not for a cooperating user.
                    if (uid == FZLoginManager.getInstance().user.uid) {
                        builder.addIcon(ShareIcon.DOWNLOAD)
                    }
                    // Landscape contexts get the horizontal dialog layout.
                    if (!FZAndroidUtils.isPortrait(mContext)) {
                        builder.useHorizontal()
                    }
                    builder.build(mContext).show()
                    // Reported when the dialog is shown, whether or not an item is then picked.
                    FZLoveReportManager.getInstance().report(this, "share")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The first matching rule wins: info, then share_title (only when isRandomAd), the cooperation
     * text, the task share title for the user's own work, and a format string. For example, empty
     * info with a share_title set, picked through COPY, gives isRandomAd false, so share_title is
     * skipped and the later rules decide.
     */
    private fun getShareText(
        detailDubArt: DubbingArt,
        isMine: Boolean,
        isRandomAd: Boolean,
        circle: Boolean
    ): String {
        val shareText = if (!FZUtils.isEmptyString(detailDubArt.info)) {
            detailDubArt.info
        } else if (!FZUtils.isEmptyString(detailDubArt.share_title) && isRandomAd) {
            detailDubArt.share_title
        } else if (detailDubArt.isCooperation) {
            "喜欢这段配音吗？快来和我一起合作吧"
        } else if (isMine && detailDubArt.taskShare == 1) {
            mContext.getString(R.string.title_dub_art)
        } else if (circle) {
            // Circle shares fill the format with the nickname and the course title.
            String.format(
                mContext.getString(R.string.come_and_watch_s_s_dubbing_work_s_you_can_try_it_too),
                detailDubArt.nickname,
                detailDubArt.course_title
            )
        } else {
            // All other cases fill the format with the nickname and my_shows, using Locale.CHINA.
            String.format(
                Locale.CHINA,
                mContext.getString(R.string.s_has_insisted_on_dubbing_d_and_the_spoken_language_is_getting_more_and_more_fluent),
                detailDubArt.nickname,
                detailDubArt.my_shows
            )
        }
        return shareText
    }
}
