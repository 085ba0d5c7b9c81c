/*
 * Sends analytics events through one shared TrackService. getInstance creates the single instance
 * on first use. setTrackService must be called before any track method, or that method throws
 * NullPointerException on the null service. Each method builds a fresh property map and posts it
 * under one of three event names: app_page_browse, app_page_click or share.
 */
package com.fz.module.wordbook.utils;

import com.fz.module.service.service.TrackService;

import java.util.HashMap;
import java.util.Map;

public class TrackHelper {

	private TrackService trackService;
	private static TrackHelper instance;

	private TrackHelper() {
	}

	public static TrackHelper getInstance() {
		if (instance == null) {
			instance = new TrackHelper();
		}
		return instance;
	}

	public void setTrackService(TrackService trackService) {
		this.trackService = trackService;
	}

	public void trackPageBrowse(String page, String pageTab, String pageTitle, String pageStatus) {
		Map<String, Object> map = new HashMap<>();
		map.put("page", page);
		map.put("page_tab", pageTab);
		map.put("page_title", pageTitle);
		map.put("page_status", pageStatus);
		trackService.trackEvent("app_page_browse", map);
	}

	/**
	 * pageStatus is the second parameter but is put into the map last. Since HashMap keeps no
	 * order, only the keys matter.
	 */
	public void trackPageClick(String page, String pageStatus, String elementsType, String elementsContent, String elementsRelationalContent) {
		Map<String, Object> map = new HashMap<>();
		map.put("page", page);
		map.put("elements_type", elementsType);
		map.put("elements_content", elementsContent);
		map.put("elements_relational_content", elementsRelationalContent);
		map.put("page_status", pageStatus);
		trackService.trackEvent("app_page_click", map);
	}

	public void trackShareButtonClick(String elementsRelationalContent) {
		Map<String, Object> map = new HashMap<>();
		// The poster events fill in fixed page, source and module labels, and only the relational
		// content is passed in.
		map.put("event_type", "点击");
		map.put("page", "分享");
		map.put("page_from", "计划");
		map.put("page_module", "分享海报");
		map.put("elements_content", "按钮");
		map.put("elements_relational_content", elementsRelationalContent);
		trackService.trackEvent("app_page_click", map);
	}

	public void trackSharePosterBrowse() {
		Map<String, Object> map = new HashMap<>();
		// The browse counterpart of trackShareButtonClick, with the same fixed labels and no
		// element fields.
		map.put("event_type", "浏览");
		map.put("page", "分享");
		map.put("page_from", "计划");
		map.put("page_module", "分享海报");
		trackService.trackEvent("app_page_browse", map);
	}

	public void trackShare(String shareClassify, String shareManner) {
		Map<String, Object> map = new HashMap<>();
		map.put("share_manner", shareManner);
		map.put("share_classify", shareClassify);
		trackService.trackEvent("share", map);
	}
}
