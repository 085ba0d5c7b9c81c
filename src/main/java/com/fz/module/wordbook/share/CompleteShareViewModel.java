/*
 * Share model for CompleteShareActivity that works on the same CompleteShareData object the
 * activity holds, so setCompleteShareData must be called before either override runs.
 */
package com.fz.module.wordbook.share;

import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.wordbook.data.entity.ShareEntity;
import com.fz.module.wordbook.data.source.WordBookRepository;

public class CompleteShareViewModel extends ShareViewModel {

    private CompleteShareData mCompleteShareData;

    public CompleteShareViewModel(WordBookRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    @Override
    protected String getLastCoverUrl() {
        return mCompleteShareData.getShareCover();
    }

    /**
     * Copies share_cn into shareZh, share_en into shareEn and share_pic into shareCover; the
     * activity reads these when binding the card.
     */
    @Override
    protected void handleShareEntity(ShareEntity shareEntity) {
        mCompleteShareData.setShareZh(shareEntity.share_cn);
        mCompleteShareData.setShareEn(shareEntity.share_en);
        mCompleteShareData.setShareCover(shareEntity.share_pic);
    }

    public void setCompleteShareData(CompleteShareData completeShareData) {
        mCompleteShareData = completeShareData;
    }
}
