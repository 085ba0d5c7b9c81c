/*
 * View side of the VIP home contract, bound to IVipHomeContract$IPresenter through IBaseView and
 * sharing its List<VipModuleDataItem> data type through ISimpleViewControl, with display calls for
 * growth data, grade progress and certificates.
 */
package com.fz.module.viparea.contract;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.viparea.base.ISimpleViewControl;
import com.fz.module.viparea.data.javabean.CertificateBean;
import com.fz.module.viparea.data.javabean.UserGrowBean;
import com.fz.module.viparea.data.javabean.VipModuleDataItem;

import java.util.List;

public interface IVipHomeContract$IView extends IBaseView<IVipHomeContract$IPresenter>, ISimpleViewControl<List<VipModuleDataItem>> {
    void showUserGrow(UserGrowBean bean);

    void showGrowRecord(UserGrowBean bean);

    void showGradeProgress(boolean isMaxGrade, int currentGrade);

    void showCertificate(CertificateBean homeCertificate);
}
