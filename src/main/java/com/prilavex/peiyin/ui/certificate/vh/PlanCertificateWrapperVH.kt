/*
 * updateView takes a PlanCertificateItemWrapper, and for each cert that is present it sets the
 * slot title and puts a PlanCertifficateVH card into that slot. The card's viewType depends on
 * screen size. Tapping a card opens CertificateDialogFragment in plan mode through the
 * fragmentManager passed in. When certTwo is null, the second slot and its title are hidden, and
 * items of any other type leave the row untouched.
 */
package com.prilavex.peiyin.ui.certificate.vh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.fz.peiyin.R
import com.prilavex.peiyin.databinding.VhPlanCertificateWrapperBinding
import com.prilavex.peiyin.ui.certificate.CertificateDialogFragment
import com.prilavex.peiyin.ui.certificate.entity.CertificateWrapperInfo
import com.prilavex.peiyin.ui.certificate.entity.PlanCertificateItemWrapper
import com.prilavex.peiyin.util.FZAppUtils
import com.pelbelor.commonadapter.BaseViewHolder

/**
 *
 * 计划证书是两个一块展示出来的，所以外边又套了一层vh
 *
 */
class PlanCertificateWrapperVH(val fragmentManager: FragmentManager) :
    BaseViewHolder<Any>() {

    /**
     * Assigned in findView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VhPlanCertificateWrapperBinding

    private fun addCertView(bean: CertificateWrapperInfo.PlanCertificateListBean, group: ViewGroup) {
        // The slot is cleared because a reused row adds its card to the same container again.
        group.removeAllViews()

        // Large screens get viewType 4, the small_ipad layout, and other screens get viewType 1,
        // the small layout.
        val vh = if (FZAppUtils.isLargeScreen(mContext)) {
            PlanCertifficateVH(4)
        } else {
            PlanCertifficateVH(1)
        }

        // The card is inflated with no parent and bound before updateView reads its binding.
        vh.bindView(
            LayoutInflater.from(mContext)
                .inflate(vh.layoutResId, null, false)
        )
        // Passes the cert's own position field, not the adapter position of this row.
        vh.updateView(bean, bean.position)
        group.addView(vh.itemView)
        vh.itemView.setOnClickListener {
            showCertDialog(bean, this, it)
        }
    }

    private fun showCertDialog(
        cert: CertificateWrapperInfo.PlanCertificateListBean,
        wrapper: PlanCertificateWrapperVH,
        view: View
    ) {
        // The tag includes the cert id, so cert 42 is shown with the tag "plancert_42".
        CertificateDialogFragment
            .newInstanceForPlan(cert)
            .show(wrapper.fragmentManager, "plancert_${cert.id}")
    }


    override fun findView(view: View) {
        binding = VhPlanCertificateWrapperBinding.bind(view)
    }

    override fun updateView(item: Any?, position: Int) {
        if (item is PlanCertificateItemWrapper) {
            item.certOne?.let {
                binding.tvTitleOne.text = it.title
                addCertView(it, binding.layoutCertOne)
            }
            item.certTwo?.let {
                binding.tvTitleTwo.text = it.title
                addCertView(it, binding.layoutCertTwo)
            }
            // INVISIBLE keeps the second slot's space so the first card keeps its width; the else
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
