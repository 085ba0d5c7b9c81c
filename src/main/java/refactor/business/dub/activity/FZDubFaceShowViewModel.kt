/*
 * Backs a screen that pages through dubbing shows for one course, keeping one DubFaceShowWrapper
 * per show in mDataList. setDefaultShowId must run first: it seeds the list with a placeholder for
 * the opening show, and fetchData then loads that show's detail and the first page of related
 * shows. Detail requests pair the show-detail call with a support check and write the result into
 * the matching wrapper, while mCourseDetailFetchMap records each show's progress. Follow, praise
 * and share calls change the DubbingArt in place only after the server succeeds, then post
 * SHOW_CONTENT on the list LiveData so observers redraw. Every subscription is added to
 * mSubscriptions from the base class.
 */
package refactor.business.dub.activity

import androidx.lifecycle.MutableLiveData

import com.feizhu.publicutils.SystemUtils
import com.fz.module.common.utils.CommonUtil
import com.prilavex.peiyin.IShowDubbingApplication
import com.prilavex.peiyin.data.bean.Support
import com.prilavex.peiyin.database.dubbingArt.DubbingArt

import refactor.business.data.javabean.DubFaceShowWrapper
import refactor.business.data.javabean.TempDubFaceShowDubbingArt
import refactor.business.dub.model.factory.WorksFollowEntityFactory
import refactor.business.loveReport.FZLoveReportManager
import refactor.common.LoadingState
import refactor.common.base.FZBaseMvvmViewModel
import refactor.service.net.FZNetBaseSubscriber
import refactor.service.net.FZNetBaseSubscription
import refactor.service.net.FZNetManager
import refactor.service.net.FZResponse

import rx.Observable
import rx.functions.Func2

class FZDubFaceShowViewModel : FZBaseMvvmViewModel() {
    /**
     * Carries more than list loads: follow, praise and share successes also post SHOW_CONTENT here
     * as a plain redraw signal.
     */
    val mCourseListLiveData = MutableLiveData<LoadingState>()
    val mCourseDetailLiveData = MutableLiveData<LoadingState>()
    /**
     * Set only by showRecommend, with either the server error text or a success message.
     */
    val mToast = MutableLiveData<String>()
    var mCourseId: String? = null
    /**
     * Paging offset sent to getFaceMoreShows; it grows by mRows after each non-empty page.
     */
    var mStart = 0
    val mRows = 20
    /**
     * Index 0 is the placeholder from setDefaultShowId, and later pages are appended after it in
     * server order.
     */
    var mDataList: ArrayList<DubFaceShowWrapper> = ArrayList()
    var mDefaultShowId = 0
    var mFromType = 0
    /**
     * 课程配音秀详情的预加载控制
     */
    val fetch_state_nromal = 0
    val fetch_state_ing = 1
    val fetch_state_fail = 2
    val fetch_state_suc = 3
    /**
     * Maps a show id to one of the fetch_state_* values; a show with no entry has never been
     * requested.
     */
    val mCourseDetailFetchMap = HashMap<Int, Int>()
    /**
     * Set to false once a page comes back empty; nothing in this class sets it back to true.
     */
    var mHasMore = true
    /**
     * Both requests start at once and run independently, so list and detail results can arrive in
     * either order.
     */
    fun fetchData() {
        fetchCourseDetail(mDefaultShowId)
        fetchListData()
    }

    fun fetchCourseDetail(showId: Int) {
        if ((mDataList.size > 0)) {
        }

        loadingStateLiveData.postValue(LoadingState.LOADING)
        // Recorded before the request starts, so isNeedFetchCourseDetail returns false while this
        // show is loading.
        mCourseDetailFetchMap[showId] = fetch_state_ing
        // zip emits only after both calls succeed; if either fails, the error path runs and no
        // partial detail is stored.
        val zip = Observable.zip(FZNetManager.getInstance().requestApi.getShowDetail(showId.toString(), null, 1, CommonUtil.getSignatureKey(IShowDubbingApplication.getInstance())),
                FZNetManager.getInstance().requestApi.checkShowSupport(showId.toString()),
                Func2<FZResponse<DubbingArt>, FZResponse<Support>, FZResponse<DubbingArt>> { t1, t2 ->
                    t1.data.is_support = t2.data.is_support
                    t1
                })
        mSubscriptions.add(FZNetBaseSubscription.subscribe(zip, object : FZNetBaseSubscriber<FZResponse<DubbingArt>>() {
            override fun showErrorToast(s: String?) {
                super.showErrorToast(s)
                // The error is written to every wrapper with this show id, so its page can show a
                // failure state.
                for (dubFaceShowWrapper in mDataList) {
                    if (dubFaceShowWrapper.showId == showId) {
                        dubFaceShowWrapper.setLoadError(s)
                    }
                }
                mCourseDetailFetchMap[showId] = fetch_state_fail
                if (mDataList.size > 0) {
                    loadingStateLiveData.postValue(LoadingState.ERROR.setMsg(s))
                    mCourseDetailLiveData.postValue(LoadingState.ERROR)
                } else {
                    loadingStateLiveData.postValue(LoadingState.ERROR.setMsg(s))
                    mCourseDetailLiveData.postValue(LoadingState.ERROR)
                }
            }

            override fun onSuccess(t: FZResponse<DubbingArt>) {
                super.onSuccess(t)
                for (dubFaceShowWrapper in mDataList) {
                    // Matches on the id in the response rather than the requested showId, and
                    // updates every wrapper that carries it.
                    if (dubFaceShowWrapper.showId == t.data.id) {
                        dubFaceShowWrapper.setArt(t.data)
                        dubFaceShowWrapper.workEntity = WorksFollowEntityFactory.create(t.data)
                        // Built from the same DubbingArt as the wrapper, with loadCoverImg turned
                        // off on the new work entity.
                        dubFaceShowWrapper.workEntity?.loadCoverImg = false
                    }
                }
                mCourseDetailFetchMap[showId] = fetch_state_suc
                if (mDataList.size > 0) {
                    loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT)
                    mCourseListLiveData.postValue(LoadingState.SHOW_CONTENT)
                    mCourseDetailLiveData.postValue(LoadingState.SHOW_CONTENT)
                } else {
                    loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT)
                    mCourseListLiveData.postValue(LoadingState.SHOW_CONTENT)
                    mCourseDetailLiveData.postValue(LoadingState.SHOW_CONTENT)
                }
            }
        }))
    }

    fun fetchListData() {
        // Queries shows related to the default show, with offset mStart, page size mRows,
        // mFromType and mCourseId.
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().requestApi.getFaceMoreShows(mDefaultShowId.toString(), mStart, mRows, mFromType, mCourseId), object : FZNetBaseSubscriber<FZResponse<List<TempDubFaceShowDubbingArt>>>() {
            override fun showErrorToast(s: String?) {
                super.showErrorToast(s)
                mCourseListLiveData.postValue(LoadingState.ERROR.setMsg(s))
            }

            override fun onSuccess(t: FZResponse<List<TempDubFaceShowDubbingArt>>) {
                super.onSuccess(t)
                // An empty page posts nothing on mCourseListLiveData and only clears mHasMore.
                if (!t.data.isEmpty()) {
                    for (tempDubFaceShowDubbingArt in t.data) {
                        mDataList.add(DubFaceShowWrapper(tempDubFaceShowDubbingArt))
                    }
                    mCourseListLiveData.postValue(LoadingState.SHOW_CONTENT)
                    // Example: after the first page of 20, mStart goes from 0 to 20, so the next
                    // call asks for rows 20 to 39.
                    mStart += mRows
                } else {
                    mHasMore = false
                }
            }
        }))
    }

    fun follow(art: DubbingArt) {
        val paramMap = HashMap<String, String>()
        paramMap["fans_uid"] = art.uid.toString() + ""
        // Works as a toggle: any value other than 1 counts as not following and sends addFan,
        // while 1 sends deleteFan.
        if (art.is_following != 1) {
            mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().requestApi.addFan(paramMap), object : FZNetBaseSubscriber<FZResponse<Any>>() {
                override fun showErrorToast(s: String?) {
                    super.showErrorToast(s)
                }

                override fun onSuccess(t: FZResponse<Any>?) {
                    super.onSuccess(t)
                    // On failure is_following stays unchanged, so the UI keeps its old follow
                    // state.
                    art.is_following = 1
                    mCourseListLiveData.postValue(LoadingState.SHOW_CONTENT)
                }
            }))
        } else {
            mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().requestApi.deleteFan(paramMap), object : FZNetBaseSubscriber<FZResponse<Any>>() {
                override fun showErrorToast(s: String?) {
                    super.showErrorToast(s)
                }

                override fun onSuccess(t: FZResponse<Any>?) {
                    super.onSuccess(t)
                    art.is_following = 0
                    mCourseListLiveData.postValue(LoadingState.SHOW_CONTENT)
                }
            }))
        }
    }


    fun isNeedFetchCourseDetail(showId: Int): Boolean {
        // Returns true only for shows never requested or marked fetch_state_nromal; loading,
        // failed and finished shows all return false.
        return if (mCourseDetailFetchMap[showId] == null) {
            true
        } else {
            mCourseDetailFetchMap[showId] == fetch_state_nromal
        }
    }

    fun praise(art: DubbingArt) {
        val paramMap = HashMap<String, String>()
        paramMap["show_id"] = "" + art.id
        paramMap["show_uid"] = "" + art.uid
        paramMap["devicetoken"] = SystemUtils.getDeviceId(IShowDubbingApplication.appContext)
        // Works as a toggle: type "1" adds support and type "0" removes it, and the local count
        // changes only after server success.
        if (art.is_support != 1) {
            paramMap["type"] = "1"
            mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().requestApi.supportShow(paramMap), object : FZNetBaseSubscriber<FZResponse<Any>>() {
                override fun showErrorToast(s: String?) {
                    super.showErrorToast(s)
                }

                override fun onSuccess(t: FZResponse<Any>?) {
                    super.onSuccess(t)
                    art.is_support = 1
                    art.supports++
                    mCourseListLiveData.postValue(LoadingState.SHOW_CONTENT)
                    // Only a new like is reported to FZLoveReportManager; removing support is not
                    // reported.
                    FZLoveReportManager.getInstance().report(art, "like")
                }
            }))
        } else {
            paramMap["type"] = "0"
            mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().requestApi.supportShow(paramMap), object : FZNetBaseSubscriber<FZResponse<Any>>() {
                override fun showErrorToast(s: String?) {
                    super.showErrorToast(s)
                }

                override fun onSuccess(t: FZResponse<Any>?) {
                    super.onSuccess(t)
                    art.is_support = 0
                    art.supports--
                    mCourseListLiveData.postValue(LoadingState.SHOW_CONTENT)
                }
            }))
        }
    }

    fun reportShare(art: DubbingArt, platform: Int) {
        val paramMap = HashMap<String, String>()
        paramMap["show_id"] = art.id.toString()
        // Passing -1 leaves share_type out of the request entirely.
        if (platform != -1) {
            paramMap["share_type"] = platform.toString() + ""
        }
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().requestApi.reportShowShare(paramMap), object : FZNetBaseSubscriber<FZResponse<Any>>() {
            override fun showErrorToast(s: String?) {
                super.showErrorToast(s)
            }

            override fun onSuccess(t: FZResponse<Any>?) {
                super.onSuccess(t)
                // The share count goes up only after the server accepts the report.
                art.share_views++
                mCourseListLiveData.postValue(LoadingState.SHOW_CONTENT)
            }
        }))
    }

    fun setDefaultShowId(defaultShowId: Int) {
        mDefaultShowId = defaultShowId
        // The placeholder holds only the id until fetchCourseDetail fills in its DubbingArt.
        mDataList.add(DubFaceShowWrapper(mDefaultShowId))
    }


    fun showRecommend(showId: String?) {
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().requestApi.recommendShow(showId), object : FZNetBaseSubscriber<FZResponse<Any>>() {
            override fun showErrorToast(s: String?) {
                super.showErrorToast(s)
                // Uses setValue rather than postValue, so the callback must arrive on the main
                // thread.
                mToast.value = s
            }

            override fun onSuccess(t: FZResponse<Any>?) {
                super.onSuccess(t)
                mToast.value = "已成功为当前作品推荐到高手秀场"

            }
        }))
    }
}
