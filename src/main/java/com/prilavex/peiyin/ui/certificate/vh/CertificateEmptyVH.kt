/*
 * View holder that only inflates vh_certificate_empty; it binds no views and ignores the item, so
 * the layout always shows as inflated.
 */
package com.prilavex.peiyin.ui.certificate.vh

import android.view.View
import com.fz.peiyin.R
import com.pelbelor.commonadapter.BaseViewHolder

class CertificateEmptyVH : BaseViewHolder<Any>() {

    override fun getLayoutResId(): Int = R.layout.vh_certificate_empty

    override fun findView(view: View?) {

    }

    override fun updateView(item: Any?, position: Int) {

    }
}
