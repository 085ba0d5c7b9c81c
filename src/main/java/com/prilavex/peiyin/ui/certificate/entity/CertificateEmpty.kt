/*
 * Empty marker class that implements IKeep and holds no fields or behavior.
 */
package com.prilavex.peiyin.ui.certificate.entity

import com.fz.module.common.data.IKeep

class CertificateEmpty : IKeep {
}
