/*
 * View for the grade center, with calls to show content, errors, grade progress and a certificate,
 * and to show or hide a progress indicator.
 */
package com.fz.module.viparea.contract;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.viparea.data.javabean.CertificateBean;

public interface VipGradeCenterContract$View extends IBaseView<VipGradeCenterContract$Presenter> {
    void showContent();

    void showGradeProgress(boolean isMaxGrade, int currentGrade);

    void showError(String errorMessage);

    void hideProgress();

    void showCertificate(CertificateBean homeCertificate);

    void showProgress();
}
