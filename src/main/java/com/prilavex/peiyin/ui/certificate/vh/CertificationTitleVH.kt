/*
 * View holder for a single title line: findView binds the layout, and then updateView puts the
 * item's text into tvTitle.
 */
package com.prilavex.peiyin.ui.certificate.vh

import android.view.View
import com.fz.peiyin.R
import com.prilavex.peiyin.databinding.VhCertificateTitleBinding
import com.pelbelor.commonadapter.BaseViewHolder

class CertificationTitleVH : BaseViewHolder<Any>() {
    lateinit var binding: VhCertificateTitleBinding
    override fun updateView(item: Any?, position: Int) {
        // The cast throws ClassCastException for an item that is not a CharSequence; a null item
        // clears the text.
        binding.tvTitle.text = item as CharSequence?
    }

    override fun getLayoutResId(): Int = R.layout.vh_certificate_title

    override fun findView(view: View) {
        binding = VhCertificateTitleBinding.bind(view)
    }
}
