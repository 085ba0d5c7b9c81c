/*
 * Mutable holder for an avatar, a nickname and an untyped list, each nullable and null by default.
 */
package com.prilavex.peiyin.ui.certificate.entity

import com.fz.module.common.data.IKeep

class CertificateHeader : IKeep {

    var avatar: String? = null
    var nickName:String? = null
    var list: List<Any>? = null
}
