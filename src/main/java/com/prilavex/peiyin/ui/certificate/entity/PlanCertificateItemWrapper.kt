/*
 * Groups up to two plan certificates into one row item, which PlanCertificateWrapperVH reads as
 * its left and right slots.
 */
package com.prilavex.peiyin.ui.certificate.entity

import com.fz.module.common.data.IKeep

class PlanCertificateItemWrapper : IKeep {

    var certOne: CertificateWrapperInfo.PlanCertificateListBean? = null
    var certTwo: CertificateWrapperInfo.PlanCertificateListBean? = null

}
