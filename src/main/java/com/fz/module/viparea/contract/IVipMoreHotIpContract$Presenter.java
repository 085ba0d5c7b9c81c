package com.fz.module.viparea.contract;

import com.fz.lib.base.mvp.ListDataContract$Presenter;
import com.fz.module.viparea.data.javabean.FZSeriesBagBean;

/**
 * Presenter of the hot IP page: the paged list of series.
 */
public interface IVipMoreHotIpContract$Presenter extends ListDataContract$Presenter<FZSeriesBagBean> {
}
