/*
 * Shows one row of up to two match certificates. updateView takes a MatchCertificateItemWrapper,
 * and for each cert that is present it puts a small MatchCertVH card into its slot and sets that
 * slot's title. Tapping a card opens CertificateDialogFragment for that cert through the
 * fragmentManager passed in. When certTwo is null, the second slot and its title are hidden. Items
 * of any other type leave the row untouched.
 */
package com.prilavex.peiyin.ui.certificate.vh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.fz.peiyin.R
import com.prilavex.peiyin.databinding.VhMatchCertWrapperBinding
import com.prilavex.peiyin.ui.certificate.CertificateDialogFragment
import com.prilavex.peiyin.ui.certificate.entity.CertificateWrapperInfo
import com.prilavex.peiyin.ui.certificate.entity.MatchCertificateItemWrapper
import com.pelbelor.commonadapter.BaseViewHolder

class MatchCertWrapperVH(val fragmentManager: FragmentManager) :
    BaseViewHolder<Any>() {

    /**
     * Assigned in findView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VhMatchCertWrapperBinding

    private fun showCertDialog(
        cert: CertificateWrapperInfo.MatchCertificateListBean,
        wrapper: MatchCertWrapperVH,
        view: View
    ) {
        // The tag includes the cert id, so cert 42 is shown with the tag "matchcert_42".
        CertificateDialogFragment
            .newInstanceForMatch(cert)
            .show(wrapper.fragmentManager, "matchcert_${cert.id}")
    }


    fun addCertView(cert: CertificateWrapperInfo.MatchCertificateListBean, container: ViewGroup) {
        // The slot is cleared first because a reused row calls this again on the same container,
        // and without this cards would pile up.
        container.removeAllViews()
        // viewType 1 selects the small match certificate layout.
        val certVH = MatchCertVH(1)
        // The child card is wired by hand: it is inflated with no parent and bound before
        // updateView reads its binding.
        certVH.bindView(
            LayoutInflater.from(mContext).inflate(certVH.layoutResId, null, false)
        )
        // Passes the cert's own position field, not the adapter position of this row.
        certVH.updateView(cert, cert.position)
        container.addView(certVH.itemView)
        certVH.itemView.setOnClickListener {
            // The listener captures this holder so that the dialog uses its fragmentManager.
            showCertDialog(cert, this, it)
        }
    }

    override fun findView(view: View) {
        binding = VhMatchCertWrapperBinding.bind(view)
    }

    override fun updateView(item: Any?, position: Int) {
        if (item is MatchCertificateItemWrapper) {
            item.certOne?.let {
                addCertView(it, binding.layoutCertOne)
                binding.tvTitleOne.text = it.title
            }
            item.certTwo?.let {
                addCertView(it, binding.layoutCertTwo)
                binding.tvTitleTwo.text = it.title
            }
            // INVISIBLE keeps the second slot's space so the first card does not widen; the else
            // branch restores both views when a reused row has two certs.
            if (item.certTwo == null) {
                binding.tvTitleTwo.visibility = View.INVISIBLE
                binding.layoutCertTwo.visibility = View.INVISIBLE
            } else {
                binding.tvTitleTwo.visibility = View.VISIBLE
                binding.layoutCertTwo.visibility = View.VISIBLE
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.vh_plan_certificate_wrapper
}
