/*
 * Declares the same six methods with identical signatures as VipGradeCenterContract$View, but is
 * bound to VipGradePrivilegeContract$Presenter, so the two are separate types.
 */
package com.fz.module.viparea.contract;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.viparea.data.javabean.CertificateBean;

public interface VipGradePrivilegeContract$View extends IBaseView<VipGradePrivilegeContract$Presenter> {
    void showContent();

    void showGradeProgress(boolean isMaxGrade, int currentGrade);

    void showError(String errorMessage);

    void hideProgress();

    void showCertificate(CertificateBean homeCertificate);

    void showProgress();
}
