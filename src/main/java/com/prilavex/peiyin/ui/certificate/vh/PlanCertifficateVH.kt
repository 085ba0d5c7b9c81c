/*
 * Renders one plan certificate in one of six layouts chosen by viewType. updateView always shows
 * the logged-in user's avatar and nickname from FZLoginManager, not fields of the bean. For every
 * viewType except 3, it also fills in the certificate number, name and grant date from the bean.
 * findView must bind the layout from getLayoutResId before updateView runs.
 */
package com.prilavex.peiyin.ui.certificate.vh

import android.annotation.SuppressLint
import android.view.View
import com.bumptech.glide.Glide
import com.fz.lib.utils.FZUtils
import com.fz.peiyin.R
import com.prilavex.peiyin.databinding.VhPlanCertificateItemBinding
import com.prilavex.peiyin.ui.certificate.entity.CertificateWrapperInfo
import com.pelbelor.commonadapter.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import refactor.common.login.FZLoginManager

class PlanCertifficateVH(private var viewType: Int) :
    BaseViewHolder<CertificateWrapperInfo.PlanCertificateListBean>() {
    lateinit var binding: VhPlanCertificateItemBinding

    companion object

    @SuppressLint("SimpleDateFormat")
    fun formatDate(time: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
        val date = Date(FZUtils.toMillis(time))
        return simpleDateFormat.format(date)
    }

    override fun updateView(data: CertificateWrapperInfo.PlanCertificateListBean, position: Int) {
        // The current user is read on each bind, so the avatar and nickname follow the login
        // state, not the certificate.
        val userInfo = FZLoginManager.getInstance().user
        Glide.with(mContext).load(userInfo.avatar).into(binding.imgAvatar)
        binding.tvNickname.text = userInfo.nickname

        // viewType 3 shows only the avatar and nickname.
        if (viewType == 3)
            return
        // For example, number "A001" is shown as "证书编号：A001".
        val certId = String.format("证书编号：%s", data.number)
        binding.tvCertId.text = certId
        // For example, title "Math" is shown as "计划证书-Math".
        val certName = String.format("计划证书-%s", data.title)
        binding.tvCertName.text = certName
        binding.tvGrantTime.text = formatDate(data.create_time)
    }

    override fun findView(view: View) {
        binding = VhPlanCertificateItemBinding.bind(view)
    }

    override fun getLayoutResId(): Int {
        // Mapping: 1 gives small, 4 small_ipad, 2 thumb, 5 thumb_plan, 3 thumb_ic, and any other
        // value the full layout.
        return if (viewType == 1) {
            R.layout.vh_plan_certificate_item_small
        } else if (viewType == 4) {
            R.layout.vh_plan_certificate_item_small_ipad
        } else if (viewType == 2) {
            R.layout.vh_plan_certificate_item_thumb
        } else if (viewType == 5) {
            R.layout.vh_plan_certificate_item_thumb_plan
        } else if (viewType == 3) {
            R.layout.vh_plan_certificate_item_thumb_ic
        } else {
            R.layout.vh_plan_certificate_item
        }
    }
}
