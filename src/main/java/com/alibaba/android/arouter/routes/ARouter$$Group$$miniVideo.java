/*
 * Registers four activity routes for the mini-video screens into the caller's route table, each
 * keyed by a camel-case path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fz.module.minivideo.album.MiniVideoAlbumActivity;
import com.fz.module.minivideo.all.MiniVideoActivity;
import com.fz.module.minivideo.detail.MiniVideoDetailActivity;
import com.fz.module.minivideo.detail.comment.detail.CommentDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$miniVideo implements IRouteGroup {
  /**
   * put replaces any entry with an equal key, so a repeat call overwrites rather than duplicates.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the camel case while the path and group stored in the RouteMeta are
    // lower-case, so a lookup by string equality in atlas matches only the camel-case key.
    atlas.put("/miniVideo/album", RouteMeta.build(RouteType.ACTIVITY, MiniVideoAlbumActivity.class, "/minivideo/album", "minivideo", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/miniVideo/all", RouteMeta.build(RouteType.ACTIVITY, MiniVideoActivity.class, "/minivideo/all", "minivideo", null, -1, -2147483648));
    atlas.put("/miniVideo/commentDetail", RouteMeta.build(RouteType.ACTIVITY, CommentDetailActivity.class, "/minivideo/commentdetail", "minivideo", new HashMap<String, Integer>() {{put("miniVideoComment", 10); put("reportUrl", 8); put("authorId", 8); put("courseId", 8); }}, -1, -2147483648));
    // Ten extras are declared here; names mapped to the same number, such as miniVideoId and
    // pageFrom, share one type code.
    atlas.put("/miniVideo/detail", RouteMeta.build(RouteType.ACTIVITY, MiniVideoDetailActivity.class, "/minivideo/detail", "minivideo", new HashMap<String, Integer>() {{put("miniVideoId", 8); put("commentId", 8); put("from", 3); put("position", 3); put("sort", 3); put("row", 3); put("pageFrom", 8); put("categoryId", 8); put("hasList", 0); put("memberId", 8); }}, -1, -2147483648));
  }
}
