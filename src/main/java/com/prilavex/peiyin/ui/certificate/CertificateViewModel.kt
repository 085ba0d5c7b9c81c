/*
 * Loads the user's certificate summary from the network and flattens it into one list of mixed row
 * objects for the certificate screen. fetchData's success callback clears listData and appends, in
 * order, a CertificateHeader, a plan section title, plan rows or a CertificateEmpty, a match
 * section title, and match rows or a CertificateEmpty. It then posts that same list instance.
 * Failures are reported only through loadingStateLiveData.
 */
package com.prilavex.peiyin.ui.certificate

import androidx.lifecycle.MutableLiveData

import com.fz.lib.utils.FZUtils
import com.prilavex.peiyin.ui.certificate.entity.CertificateEmpty
import com.prilavex.peiyin.ui.certificate.entity.CertificateHeader
import com.prilavex.peiyin.ui.certificate.entity.CertificateWrapperInfo
import com.prilavex.peiyin.ui.certificate.entity.MatchCertificateItemWrapper
import com.prilavex.peiyin.ui.certificate.entity.PlanCertificateItemWrapper

import refactor.common.LoadingState
import refactor.common.base.FZBaseMvvmViewModel
import refactor.service.net.FZNetBaseSubscriber
import refactor.service.net.FZNetBaseSubscription
import refactor.service.net.FZNetManager
import refactor.service.net.FZResponse

class CertificateViewModel : FZBaseMvvmViewModel() {

    /**
     * Cleared and refilled on each successful fetch rather than replaced, and listDataLiveData
     * posts this same object, so anything holding this reference sees the new rows.
     */
    var listData: java.util.ArrayList<Any> = java.util.ArrayList()

    var listDataLiveData: MutableLiveData<java.util.ArrayList<Any>> = MutableLiveData()

    public  fun fetchData(){
        val subscription = FZNetBaseSubscription.subscribe(
            FZNetManager.getInstance().requestApi.getCertificateList(),
            object : FZNetBaseSubscriber<FZResponse<CertificateWrapperInfo>>() {
                // Besides the base toast, turns a failed request into an ERROR loading state
                // carrying the message.
                override fun showErrorToast(message: String?) {
                    super.showErrorToast(message)
                    loadingStateLiveData.postValue(LoadingState.ERROR.setMsg(message))
                }

                override fun onSuccess(response: FZResponse<CertificateWrapperInfo>) {
                    super.onSuccess(response)

                    loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT)
                    listData.clear()
                    val certificateHeader = CertificateHeader()

                    certificateHeader.avatar = response.data.avatar
                    certificateHeader.nickName = response.data.nickname

                    // An empty displayed list sets the header's list to null rather than to an
                    // empty list.
                    if (FZUtils.isListEmpty(response.data.display_certificateList)) {

                        certificateHeader.list = null

                    } else {
                        val display_certificateListWrapper = arrayListOf<Any>()
                        // Each displayed certificate gets its index as position, then type 2 goes
                        // through mapperMathBean and type 1 through mapperPlanBean. Any other type
                        // is left out of the header list, so types [1, 3, 2] set positions 0, 1
                        // and 2 but put only two wrapped items in the header list.
                        for (i in 0..response.data.display_certificateList.size - 1) {

                            response.data.display_certificateList[i].position = i

                            if (response.data.display_certificateList[i].type == 2) {
                                display_certificateListWrapper.add(
                                    CertificateWrapperInfo.mapperMathBean(
                                        response.data.display_certificateList[i]
                                    )
                                )
                            } else if (response.data.display_certificateList[i].type == 1) {
                                display_certificateListWrapper.add(
                                    CertificateWrapperInfo.mapperPlanBean(
                                        response.data.display_certificateList[i]
                                    )
                                )
                            }


                        }
                        certificateHeader.list = display_certificateListWrapper
                    }
                    listData.add(certificateHeader)

                    // A plain String here is what the fragment's adapter turns into a title row.
                    listData.add("计划证书")

                    if (FZUtils.isListEmpty(response.data.plan_certificateList)) {
                        listData.add(CertificateEmpty())
                    } else {
                        // two certificates per row: even index starts a row, odd index fills it
                        var planCerTypeWrapper: PlanCertificateItemWrapper? = null
                        // Five plan certificates give three rows: indices 0 and 1, indices 2 and
                        // 3, and index 4 alone with certTwo left unset. The null check only
                        // satisfies the compiler, since index 0 always creates a wrapper first.
                        for (i in 0..response.data.plan_certificateList.size - 1) {

                            response.data.plan_certificateList[i].position = i
                            if (i % 2 == 0) {
                                planCerTypeWrapper = PlanCertificateItemWrapper()
                                planCerTypeWrapper.certOne = response.data.plan_certificateList[i]
                                listData.add(planCerTypeWrapper)
                            } else if (planCerTypeWrapper != null) {
                                planCerTypeWrapper.certTwo = response.data.plan_certificateList[i]
                            }
                        }
                    }


                    listData.add("大赛证书")

                    if (FZUtils.isListEmpty(response.data.match_certificateList)) {
                        listData.add(CertificateEmpty())
                    } else {
                        var mathCerTypeWrapper: MatchCertificateItemWrapper? = null
                        for (i in 0..response.data.match_certificateList.size - 1) {

                            var display_certificateInfo =
                                response.data.match_certificateList[i]
                            // Each match certificate is given the response's top-level nickname
                            // before pairing, and pairing follows the same even/odd rule as the
                            // plan certificates.
                            display_certificateInfo.nickname = response.data.nickname

                            response.data.match_certificateList[i].position =
                                i
                            if (i % 2 == 0) {
                                mathCerTypeWrapper = MatchCertificateItemWrapper()
                                mathCerTypeWrapper.certOne = response.data.match_certificateList[i]
                                listData.add(mathCerTypeWrapper)
                            } else if (mathCerTypeWrapper != null) {
                                mathCerTypeWrapper.certTwo = response.data.match_certificateList[i]
                            }
                        }
                    }

                    // Posted once, after all sections have been appended.
                    listDataLiveData.postValue(listData)
                }
            })
        mSubscriptions.add(subscription)
    }
}
