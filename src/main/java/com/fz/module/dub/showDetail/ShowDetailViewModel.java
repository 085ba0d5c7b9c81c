package com.fz.module.dub.showDetail;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.fz.module.dub.showDetail.bean.ShowDetail;

/**
 * What the show detail screen and its comment page share: the loaded show and whether the comment
 * input is shown.
 */
public class ShowDetailViewModel extends ViewModel {

    public final ObservableBoolean isShowCommentInput = new ObservableBoolean(false);

    public ShowDetail showDetail;
}
