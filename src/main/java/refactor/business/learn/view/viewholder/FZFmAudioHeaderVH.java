package refactor.business.learn.view.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.FZIntentCreator;
import refactor.business.learn.model.bean.FZFmAudioHeader;
import refactor.business.learn.model.bean.FZFmRecommendCourse;
import refactor.common.baseUi.webView.FZWebView;
import refactor.common.utils.FZUtils;

/**
 * Header of an FM audio's detail list: the lesson page of the audio, when the user may open it and
 * it is on sale, and the recommended audios, each opening its course detail. It reads the header
 * that the presenter fills, so a rebind shows the current audio.
 */
public class FZFmAudioHeaderVH extends BaseViewHolder<Object> {
    private final FZFmAudioHeader header;
    private FZWebView webView;
    private View recommendTitle;
    private LinearLayout recommendLayout;
    private String loadedUrl;

    public FZFmAudioHeaderVH(FZFmAudioHeader header) {
        this.header = header;
    }

    @Override
    public void findView(View convertView) {
        webView = convertView.findViewById(R.id.web_view);
        recommendTitle = convertView.findViewById(R.id.tv_recommend_title);
        recommendLayout = convertView.findViewById(R.id.layout_recommend);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_fm_audio_header;
    }

    @Override
    public void updateView(Object data, int position) {
        boolean showPage = header.available && !header.isSoldOut && !TextUtils.isEmpty(header.lessonHtmlUrl);
        webView.setVisibility(showPage ? View.VISIBLE : View.GONE);
        if (showPage && !header.lessonHtmlUrl.equals(loadedUrl)) {
            loadedUrl = header.lessonHtmlUrl;
            webView.loadUrl(loadedUrl);
        }
        recommendLayout.removeAllViews();
        boolean hasRecommend = FZUtils.isListNotEmpty(header.recommendAudio);
        recommendTitle.setVisibility(hasRecommend ? View.VISIBLE : View.GONE);
        if (!hasRecommend) {
            return;
        }
        for (int i = 0; i < header.recommendAudio.size(); i++) {
            final FZFmRecommendCourse course = header.recommendAudio.get(i);
            FZFmRecommendCourseVH vh = new FZFmRecommendCourseVH();
            vh.bindView(LayoutInflater.from(mContext).inflate(vh.getLayoutResId(), recommendLayout, false));
            vh.updateView(course, i);
            vh.getItemView().setOnClickListener(v -> mContext.startActivity(
                    AptIntent.create(FZIntentCreator.class).fmCourseDetailActivity(mContext, course.id)));
            recommendLayout.addView(vh.getItemView());
        }
    }
}
