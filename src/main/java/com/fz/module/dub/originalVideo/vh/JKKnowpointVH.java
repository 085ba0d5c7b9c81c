/*
 * Shows one knowledge point as HTML text, plus an optional video entry whose click passes the
 * video URL to the callback.
 */
package com.fz.module.dub.originalVideo.vh;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.fz.module.dub.R;
import com.fz.module.dub.databinding.ModuleDubVhJkKnowpointBinding;
import com.fz.module.dub.originalVideo.bean.JKKnowledgePoint;
import com.pelbelor.commonadapter.BaseViewHolder;

public class JKKnowpointVH extends BaseViewHolder<Object> {

    private final Callback callback;
    private ModuleDubVhJkKnowpointBinding binding;

    public JKKnowpointVH(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void findView(View view) {
        binding = ModuleDubVhJkKnowpointBinding.bind(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_vh_jk_knowpoint;
    }

    @Override
    public void updateView(Object data, int position) {
        // Null data and any data that is not a JKKnowledgePoint leave the views as they were.
        if (data == null){
            return;
        }
        if (data instanceof JKKnowledgePoint){
            JKKnowledgePoint point = (JKKnowledgePoint) data;
            // The video entry is hidden when there is no video URL, but its click listener is
            // still set on every bind.
            binding.videoLayout.setVisibility(TextUtils.isEmpty(point.knowledgePointsVideo) ? View.GONE : View.VISIBLE);
            binding.videoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onKnowledgePointClick(point.knowledgePointsVideo);
                }
            });
            // Empty knowledge text leaves the previous text in place, so a recycled view can show
            // an earlier point.
            if (!TextUtils.isEmpty(point.knowledgePoint)){
                binding.knowledgeText.setText(Html.fromHtml(point.knowledgePoint));
            }
        }
    }

    /**
     * Receives the video URL when the video entry is tapped.
     */
    public interface Callback{
        void onKnowledgePointClick(String videoUrl);
    }
}
