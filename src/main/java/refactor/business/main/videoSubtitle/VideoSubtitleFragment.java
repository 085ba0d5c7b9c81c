package refactor.business.main.videoSubtitle;

import android.view.View;

import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.List;

import refactor.business.dub.model.bean.FZSrt;
import refactor.common.base.FZListDataFragment;

/**
 * Search results by subtitle: the searched word's card on top, then every clip whose subtitles
 * contain it. Each row learns where the word is spoken from the clip's subtitle file.
 */
public class VideoSubtitleFragment extends FZListDataFragment<VideoSubtitleContract.Presenter, VideoSubtitle>
        implements VideoSubtitleContract.View {

    private VideoSubtitleHeadVH headVH;

    @Override
    protected void onItemClick(View v, int position) {
        openFullVideo(position);
    }

    @Override
    protected BaseViewHolder<VideoSubtitle> createItemViewHolder() {
        return new VideoSubtitleVH<>(this);
    }

    @Override
    public void setHeader(VideoSubtitleHead head) {
        if (headVH == null) {
            if (head != null && adapter != null) {
                headVH = new VideoSubtitleHeadVH(mActivity, head);
                adapter.addHeader(headVH);
            }
        } else if (headVH.getItemView() != null) {
            headVH.getItemView().setVisibility(head == null ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onFirstPageLoaded() {
        showEmpty();
    }

    /**
     * Opens the whole clip of the row at this adapter position.
     */
    public void openFullVideo(int position) {
        VideoSubtitle subtitle = adapter.getItem(position);
        DubService service = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
        if (subtitle != null && service != null) {
            service.openMatchOriginalVideo(subtitle.getId(), "", "");
        }
    }

    /**
     * Finds the subtitle line that matches the row's English sentence and keeps its time span, so
     * the row can play just that part of the clip. Rows that already know it are skipped.
     */
    public void downloadSubtitleTiming(VideoSubtitle subtitle) {
        if (subtitle.seekTime >= 0 || subtitle.srt == null || subtitle.srt.include == null) {
            return;
        }
        String sentence = subtitle.srt.include.en.trim();
        mPresenter.downloadSubtitles(subtitle.getId(), subtitle.subtitle_en, new VideoSubtitleContract.OnDownloadListener() {
            @Override
            public void onSuccess(List<FZSrt> srts) {
                for (FZSrt srt : srts) {
                    if (srt.srtBody != null && srt.srtBody.split("\r\n")[0].trim().equals(sentence)) {
                        subtitle.seekTime = srt.beginTime;
                        subtitle.endTime = srt.endTime;
                        subtitle.wordDuration = srt.endTime - srt.beginTime;
                        return;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (headVH != null) {
            headVH.releasePlayer();
        }
        super.onDestroyView();
    }
}
