/*
 * Holds the arguments for a VIP "more" screen and hands them back to its view through the contract
 * getters; it makes no network requests. Two constructors give two modes: one carries a category
 * list with a selected position, the other a title, subtitle and moreId. hasMore reports which
 * constructor was used.
 */
package com.fz.module.viparea.presenter;

import com.fz.module.viparea.contract.IVipModuleMoreContract$IPresenter;
import com.fz.module.viparea.contract.IVipModuleMoreContract$IView;
import com.fz.module.viparea.data.javabean.VipHomeCategory;

import java.util.List;

public class VipMouleMorePresenter implements IVipModuleMoreContract$IPresenter {

    /**
     * True only for the title/subtitle constructor. In that mode categoryList stays null and
     * position 0; the list constructor leaves title, subtitle and moreId null.
     */
    public final boolean isSecondaryMode;
    public int position;
    private String pageFrom;
    public String title;
    private String source;
    public String subtitle;
    public String moreId;
    public String type;
    public List<VipHomeCategory> categoryList;
    public IVipModuleMoreContract$IView view;


    public VipMouleMorePresenter(
            IVipModuleMoreContract$IView view,
            String type,
            List<VipHomeCategory> categoryList,
            int position,
            String activity,
            String source) {
        this.view = view;
        view.setPresenter(this);
        this.type = type;
        this.categoryList = categoryList;
        this.position = position;
        isSecondaryMode = false;
        pageFrom=activity;
        this.source=source;
    }

    public VipMouleMorePresenter(
            IVipModuleMoreContract$IView view,
            String type,
            String title,
            String subtitle,
            String moreId,
            String activity,
            String source) {
        this.view = view;
        view.setPresenter(this);
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        isSecondaryMode = true;
        this.moreId = moreId;
        pageFrom=activity;
        this.source=source;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Drops the only reference the presenter keeps to its view; the public field is null
        // afterwards.
        view = null;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Several getters return fields under other names: getCategoryId gives type, getModuleName
     * gives subtitle, getSortType gives moreId and getModuleKey gives the activity argument.
     */
    @Override
    public String getCategoryId() {
        return type;
    }

    @Override
    public List<VipHomeCategory> getCategoryList() {
        return categoryList;
    }

    @Override
    public int getPageIndex() {
        return position;
    }

    @Override
    public boolean hasMore() {
        return isSecondaryMode;
    }

    @Override
    public String getModuleName() {
        return subtitle;
    }

    @Override
    public String getSortType() {
        return moreId;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public String getModuleKey() {
        return pageFrom;
    }
}
