/*
 * Renders one match certificate in one of four layouts chosen by viewType. getLayoutResId picks
 * the layout, findView binds it, and updateView loads the certificate picture and then fills in
 * nickname, date and description. For viewType 3, updateView stops after the picture.
 */
package com.prilavex.peiyin.ui.certificate.vh

import android.annotation.SuppressLint
import android.view.View
import com.bumptech.glide.Glide
import com.fz.lib.utils.FZUtils
import com.fz.peiyin.R
import com.prilavex.peiyin.databinding.VhMatchCertItemBinding
import com.prilavex.peiyin.ui.certificate.entity.CertificateWrapperInfo
import com.pelbelor.commonadapter.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date

class MatchCertVH(private val viewType: Int) :
    BaseViewHolder<CertificateWrapperInfo.MatchCertificateListBean>() {
    lateinit var binding: VhMatchCertItemBinding

    companion object

    @SuppressLint("SimpleDateFormat")
    fun formatDate(time: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
        val date = Date(FZUtils.toMillis(time))
        return simpleDateFormat.format(date)
    }

    override fun updateView(data: CertificateWrapperInfo.MatchCertificateListBean, position: Int) {
        Glide.with(mContext).load(data.pic).into(binding.imgBg)
        // viewType 3 only shows the picture; the text views keep whatever the layout inflated
        // with.
        if (viewType == 3) return
        val name = data.nickname
        // The nickname gets a fixed suffix, and only the nickname part is colored with c1 by
        // FZUtils.highlightText.
        val desc = "%s 同学".format(name)
        FZUtils.highlightText(desc, data.nickname, binding.tvNickname, mContext.resources.getColor(R.color.c1))
        binding.tvTime.text = formatDate(data.create_time)
        // Fills the {zone} and {group} placeholders in the content text; for example, "{zone}
        // {group} winner" with zone "East" and group "Junior" becomes "East Junior winner".
        var result = data.content.replace("{zone}", data.zone_name)
        result = result.replace("{group}", data.group_name)
        binding.tvMatchDesc.text = result
    }

    override fun findView(view: View) {
        binding = VhMatchCertItemBinding.bind(view)
    }

    override fun getLayoutResId(): Int {
        // Mapping: 1 gives the small layout, 2 thumb, 3 thumb_ic, and any other value the full
        // layout.
        return if (viewType == 1) {
            R.layout.vh_match_cert_item_small
        } else if (viewType == 2)
            R.layout.vh_match_cert_item_thumb
        else if (viewType == 3)
            R.layout.vh_match_cert_item_thumb_ic
        else {
            R.layout.vh_match_cert_item
        }
    }
}
