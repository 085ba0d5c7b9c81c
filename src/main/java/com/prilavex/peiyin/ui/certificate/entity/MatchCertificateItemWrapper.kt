/*
 * Groups up to two match certificates into one row item, which MatchCertWrapperVH reads as its
 * left and right slots.
 */
package com.prilavex.peiyin.ui.certificate.entity

import com.fz.module.common.data.IKeep

class MatchCertificateItemWrapper : IKeep {

    var certOne: CertificateWrapperInfo.MatchCertificateListBean? = null
    var certTwo: CertificateWrapperInfo.MatchCertificateListBean? = null

}
