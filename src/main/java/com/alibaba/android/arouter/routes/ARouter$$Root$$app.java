/*
 * Lists the app module's route groups for ARouter. loadInto maps each group name to the
 * IRouteGroup class that registers that group's routes, so the router can load a group's class
 * when a path in that group is requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must equal the group argument in that group's RouteMeta entries, as "serviceNet"
    // does here and in the provider table. Otherwise paths in the group cannot be resolved.
    routes.put("AppRouter", ARouter$$Group$$AppRouter.class);
    routes.put("album", ARouter$$Group$$album.class);
    routes.put("commonService", ARouter$$Group$$commonService.class);
    routes.put("dependenceCustomLearn", ARouter$$Group$$dependenceCustomLearn.class);
    routes.put("dependenceDub", ARouter$$Group$$dependenceDub.class);
    routes.put("dependenceEvaluation", ARouter$$Group$$dependenceEvaluation.class);
    routes.put("dependenceLightLesson", ARouter$$Group$$dependenceLightLesson.class);
    routes.put("dependenceMiniVideo", ARouter$$Group$$dependenceMiniVideo.class);
    routes.put("dependenceSyncPractice", ARouter$$Group$$dependenceSyncPractice.class);
    routes.put("dependenceUgc", ARouter$$Group$$dependenceUgc.class);
    routes.put("dependenceVipArea", ARouter$$Group$$dependenceVipArea.class);
    // All 23 provider groups from the app provider table appear here. AppRouter, album,
    // learnCompat, main, master, pay and user have no entry in that table.
    routes.put("dependenceWordBook", ARouter$$Group$$dependenceWordBook.class);
    routes.put("learnCompat", ARouter$$Group$$learnCompat.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("master", ARouter$$Group$$master.class);
    routes.put("pay", ARouter$$Group$$pay.class);
    routes.put("serviceAdJump", ARouter$$Group$$serviceAdJump.class);
    routes.put("serviceApp", ARouter$$Group$$serviceApp.class);
    routes.put("serviceCommonPay", ARouter$$Group$$serviceCommonPay.class);
    routes.put("serviceCompat", ARouter$$Group$$serviceCompat.class);
    routes.put("serviceConstants", ARouter$$Group$$serviceConstants.class);
    routes.put("serviceHttpCache", ARouter$$Group$$serviceHttpCache.class);
    routes.put("serviceLocation", ARouter$$Group$$serviceLocation.class);
    routes.put("serviceMainCourse", ARouter$$Group$$serviceMainCourse.class);
    routes.put("serviceMiniProgram", ARouter$$Group$$serviceMiniProgram.class);
    routes.put("serviceNet", ARouter$$Group$$serviceNet.class);
    routes.put("serviceSecondStudy", ARouter$$Group$$serviceSecondStudy.class);
    routes.put("serviceTrack", ARouter$$Group$$serviceTrack.class);
    routes.put("serviceUser", ARouter$$Group$$serviceUser.class);
    // Each key appears only once, and put would replace an earlier class for a repeated key.
    routes.put("user", ARouter$$Group$$user.class);
  }
}
