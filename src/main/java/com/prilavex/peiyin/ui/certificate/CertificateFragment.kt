/*
 * Shows the certificate list in a RecyclerView whose rows come from an activity-scoped
 * CertificateViewModel. onViewCreated starts the first fetch, the list LiveData observer redraws
 * the adapter, and a CertDisplayEventBus event triggers a delayed refetch. The adapter picks a
 * view type from the Kotlin class of each item, so the order and kinds of objects the ViewModel
 * puts in listData decide which view holders appear.
 */
package com.prilavex.peiyin.ui.certificate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.fz.module.dub.common.ui.ErrorViewHolder
import com.prilavex.peiyin.databinding.FragmentCertificateBinding
import com.prilavex.peiyin.ui.certificate.entity.CertDisplayEventBus
import com.prilavex.peiyin.ui.certificate.entity.CertificateEmpty
import com.prilavex.peiyin.ui.certificate.entity.CertificateHeader
import com.prilavex.peiyin.ui.certificate.entity.MatchCertificateItemWrapper
import com.prilavex.peiyin.ui.certificate.entity.PlanCertificateItemWrapper
import com.prilavex.peiyin.ui.certificate.vh.CertificateEmptyVH
import com.prilavex.peiyin.ui.certificate.vh.CertificateHeaderJavaVH
import com.prilavex.peiyin.ui.certificate.vh.CertificationTitleVH
import com.prilavex.peiyin.ui.certificate.vh.MatchCertWrapperVH
import com.prilavex.peiyin.ui.certificate.vh.PlanCertificateWrapperVH
import com.pelbelor.commonadapter.BaseViewHolder
import com.pelbelor.commonadapter.CommonRecyclerAdapter

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import refactor.common.base.FZBaseMvvmFragment

class CertificateFragment : FZBaseMvvmFragment<CertificateViewModel>() {

    companion object {
        fun newInstance(): CertificateFragment = CertificateFragment()
    }

    lateinit var binding: FragmentCertificateBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentCertificateBinding.inflate(inflater, container, false)

        return binding.root
    }


    /**
     * Built in initView around the ViewModel's listData; the setter is private, so only this
     * fragment replaces it.
     */
    var adapter: CommonRecyclerAdapter<Any>? = null
        private set

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchData();
        // Pairs with the unregister in onDestroyView, so the fragment receives CertDisplayEventBus
        // events only while its view exists.
        EventBus.getDefault().register(this)
    }


    /**
     * Waits one second before refetching, and the timer's disposable is added to the ViewModel's
     * mCompositeDisposable rather than held by this fragment.
     */
    @Subscribe
    fun onEventBus(bus: CertDisplayEventBus) {
        viewModel.mCompositeDisposable.add(
            Observable.timer(1000, TimeUnit.MILLISECONDS).subscribe {
                viewModel.fetchData();
            }
        )
    }

    override fun initParams() {
        // Taken from the activity's ViewModelProvider under a fixed key, so fragments of the same
        // activity that use this key share one CertificateViewModel and its list.
        viewModel = ViewModelProvider(requireActivity()).get(
            "CertificateViewModel",
            CertificateViewModel::class.java
        )
    }

    override fun initData() {
        // The posted list is ignored and only notifyDataSetChanged is called, which relies on the
        // adapter having been given the same listData instance that fetchData clears and refills
        // in place.
        viewModel.listDataLiveData.observe(this) {
            adapter?.notifyDataSetChanged()
        }
    }

    override fun initView(view: View) {
        adapter = object : CommonRecyclerAdapter<Any>(viewModel.listData) {

            private val headerType = 1
            private val planType = 2
            private val titleType = 3
            private val emptyType = 4
            private val matchType = 5

            // Class checks run in a fixed order, and a String item means a section title. Any
            // other class falls through to the base adapter's view type, which createViewHolder
            // answers with ErrorViewHolder unless that type equals one of the five constants.
            override fun getItemViewType(position: Int): Int {
                val data = adapter?.getItem(position)
                if (data is PlanCertificateItemWrapper) {
                    return planType
                }
                if (data is CertificateHeader) {
                    return headerType
                }
                if (data is String) {
                    return titleType
                }

                if(data is CertificateEmpty){
                    return emptyType
                }
                if(data is MatchCertificateItemWrapper){
                    return matchType
                }

                return super.getItemViewType(position)
            }

            override fun createViewHolder(viewType: Int): BaseViewHolder<Any> {
                if (viewType == headerType) {
                    // Header, plan and match holders receive childFragmentManager, the manager
                    // this fragment uses for its nested fragments.
                    return CertificateHeaderJavaVH(childFragmentManager)
                }

                if (viewType == planType) {
                    return PlanCertificateWrapperVH(childFragmentManager)
                }
                if (viewType == titleType) {
                    return CertificationTitleVH()
                }
                if(viewType == emptyType){
                    return CertificateEmptyVH()
                }
                if(viewType == matchType){
                    return MatchCertWrapperVH(childFragmentManager)
                }

                return ErrorViewHolder()
            }


        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

}
