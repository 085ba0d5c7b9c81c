/*
 * ARouter-provided contract that receives the list of mini programs. IMiniData gives each entry's
 * id, frequency, target user and HTML url.
 */
package com.fz.module.service.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

/**
 * 小程序服务
 */
public interface MiniProgramService extends IProvider {

    void setMiniPrograms(List<MiniProgramService.IMiniData> dataList);

    /**
     * 小程序数据
     */
    interface IMiniData {

        String getId();

        int getFrequency();

        int getTargetUser();

        String getHtmlUrl();

    }

}
