/*
 * Contract, looked up through ARouter as an IProvider, for building mini video fragments and
 * opening the mini video list, detail pages and share-result handling.
 */
package com.fz.module.minivideo.service;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MiniVideoService extends IProvider {
    Fragment getFragment(int videoCount, String memberId);

    Fragment createFragment(String moduleName, boolean moduleShow);

    void openAllMiniVideos();

    void openSingleDetail(String id);

    void openDetailById(String id);

    void notifyShareGroupSuccess();

    void backToDetail();

    void openDetail(String id, String commentId, int row);
}
