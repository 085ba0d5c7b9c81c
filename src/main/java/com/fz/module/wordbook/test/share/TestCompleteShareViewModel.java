/*
 * Connects the generic share view model to the test result data. It reports the current cover URL
 * and writes a fetched share picture back into the same object the activity holds, so both see the
 * change.
 */
package com.fz.module.wordbook.test.share;

import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.wordbook.data.entity.ShareEntity;
import com.fz.module.wordbook.data.source.WordBookRepository;
import com.fz.module.wordbook.share.ShareViewModel;

public class TestCompleteShareViewModel extends ShareViewModel {
    private TestCompleteShareData mTestCompleteShareData;

    public TestCompleteShareViewModel(WordBookRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    @Override
    protected String getLastCoverUrl() {
        // setTestCompleteShareData must be called first, or this throws NullPointerException.
        return mTestCompleteShareData.getPicUrl();
    }

    @Override
    protected void handleShareEntity(ShareEntity shareEntity) {
        mTestCompleteShareData.setPicUrl(shareEntity.share_pic);
    }

    public void setTestCompleteShareData(TestCompleteShareData testCompleteShareData) {
        this.mTestCompleteShareData = testCompleteShareData;
    }
}
