/*
 * Shows one topic row as a title plus an optional coloured tag badge, and a tap opens the topic
 * page and records a click event. findView injects the routed DubDependence and TrackService and
 * caches the context and text views. updateView then binds an entity and installs a click listener
 * that uses those injected services, so findView must run first. Each click builds a fresh
 * parameter map for the "app_page_click" event with fixed page and tab values, plus the module,
 * element and optional related-content values.
 */
package com.fz.module.dub.works.viewhoder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.R;
import com.fz.module.dub.works.data.WorkTopEntity;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

public class TopicItemViewHolder extends BaseViewHolder<WorkTopEntity.TopicEntity> implements View.OnClickListener {

    @Autowired(name = "/dependenceDub/Dub")
    DubDependence mDubDependence;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    private TextView titleText;
    private int mLayoutResID;

    private TextView tagText;

    /**
     * The layout id is passed in rather than fixed, so one holder class can serve several item
     * layouts, as long as each has tag_text and title2 views.
     */
    public TopicItemViewHolder(int mLayoutResID) {
        this.mLayoutResID = mLayoutResID;
    }

    @Override
    public void findView(View view) {
        //注入service
        ARouter.getInstance().inject(this);
        // mContext is not declared here, so it is the inherited field; the click handler casts it
        // to Activity, so a view inflated from a non-Activity context would throw
        // ClassCastException on tap.
        mContext = view.getContext();
        tagText = view.findViewById(R.id.tag_text);
        titleText = view.findViewById(R.id.title2);
    }

    @Override
    public int getLayoutResId() {
        return mLayoutResID;
    }

    @Override
    public void updateView(final WorkTopEntity.TopicEntity entity, int position) {
        titleText.setText(entity.title);
        // Tags other than new, hot and top hide the view, so a recycled view shows no previous tag.
        if (!FZUtils.isEmptyString(entity.tag)) {
            tagText.setVisibility(View.VISIBLE);
            if ("new".equals(entity.tag)) {
                tagText.setBackgroundResource(R.drawable.module_dub_bg_corner_2dp_topic_new);
                tagText.setText("新");
            } else if ("hot".equals(entity.tag)) {
                tagText.setBackgroundResource(R.drawable.module_dub_bg_corner_2dp_topic_hot);
                tagText.setText("热");
            } else if ("top".equals(entity.tag)) {
                tagText.setBackgroundResource(R.drawable.module_dub_bg_corner_2dp_topic_bao);
                tagText.setText("爆");
            } else {
                tagText.setVisibility(View.GONE);
            }
        } else {
            tagText.setVisibility(View.GONE);
        }
        // Each bind sets a new listener over the old one, so a recycled row opens the url and
        // tracks the id of its current entity.
        mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDubDependence.openTopicPage((Activity) mContext, entity.url);
                trackClick("文本", "话题", "话题", entity.id);
            }
        });
    }

    private void trackClick(String elementsType, String elementsContent, String pageModule, String elementsRelationalContent) {
        mTrackService.trackEvent("app_page_click", buildTrackParams(elementsType, elementsContent, pageModule, elementsRelationalContent));
    }

    private Map<String, Object> buildTrackParams(String elementsType, String elementsContent, String pageModule, String elementsRelationalContent) {
        Map<String, Object> params = new HashMap<>();
        params.put("event_type", "点击");
        params.put("page", "广场页");
        params.put("page_tab", "作品");
        params.put("page_module", pageModule);
        params.put("elements_type", elementsType);
        params.put("elements_content", elementsContent);
        // The related-content entry is left out when FZUtils.isEmptyString reports the id empty;
        // for example, a topic with an empty id yields a map of six entries instead of seven.
        if(!FZUtils.isEmptyString(elementsRelationalContent)){
            params.put("elements_relational_content", elementsRelationalContent);
        }
        return params;
    }

    @Override
    public void onClick(View view) {

    }
}
