/*
 * Presenter side of the featured textbook screen: paging, full reload, reading the top and banner
 * ad lists, and adding a book by id.
 */
package com.fz.module.syncpractice.bookMain;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.syncpractice.bookMain.data.AdEntity;

import java.util.List;

/**
 * 类描述：精选教材
 */

public interface TextBookMainContract$Presenter extends IBasePresenter {

    void loadMore();

    void reloadData();

    List<AdEntity> getTopAds();

    List<AdEntity> getBannerAds();

    void addTextBook(String id);

}
