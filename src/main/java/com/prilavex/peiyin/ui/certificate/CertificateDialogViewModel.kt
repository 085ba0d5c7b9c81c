/*
 * Turns display of one certificate on or off through a network request and reports each successful
 * change through a single LiveData. Each request's subscription is added to the base class's
 * mSubscriptions.
 */
package com.prilavex.peiyin.ui.certificate

import androidx.lifecycle.MutableLiveData

import refactor.common.base.FZBaseMvvmViewModel
import refactor.service.net.FZNetBaseSubscriber
import refactor.service.net.FZNetBaseSubscription
import refactor.service.net.FZNetManager
import refactor.service.net.FZResponse

class CertificateDialogViewModel : FZBaseMvvmViewModel() {

    /**
     * Receives 1 after a successful displayCert and 2 after a successful unDisplayCert; nothing is
     * posted when a request fails.
     */
    val displayLiveData = MutableLiveData<Int>()


    fun displayCert(id: String) {
        mSubscriptions.add(
            FZNetBaseSubscription.subscribe(
                FZNetManager.getInstance().requestApi.setCertificateDisplay(
                    "1",
                    id
                ), object : FZNetBaseSubscriber<FZResponse<Any>>() {
                    override fun onSuccess(response: FZResponse<Any>) {
                        super.onSuccess(response)
                        displayLiveData.postValue(1)
                    }
                })
        )
    }


    /**
     * Mirrors displayCert but passes "0", so observers can tell the two results apart only by the
     * posted value.
     */
    fun unDisplayCert(id: String) {
        mSubscriptions.add(
            FZNetBaseSubscription.subscribe(
                FZNetManager.getInstance().requestApi.setCertificateDisplay(
                    "0",
                    id
                ), object : FZNetBaseSubscriber<FZResponse<Any>>() {
                    override fun onSuccess(response: FZResponse<Any>) {
                        super.onSuccess(response)
                        displayLiveData.postValue(2)
                    }
                })
        )
    }


}
