/*
 * Registers the app's service implementations with ARouter so that other modules can obtain them
 * by interface name. loadInto fills the given map, keyed by a fully qualified interface name, with
 * a PROVIDER RouteMeta that names the implementing class, a path and that path's group. Each group
 * string also appears in the app root table, which lets the router find the group that owns the
 * same path. No provider declares extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.prilavex.peiyin.framework.compat.MainCoursePlaceHolderService;
import com.prilavex.peiyin.framework.compat.ModuleSecondStudyPlaceHolderService;
import com.prilavex.peiyin.util.AdJumpServiceImpl;

import java.util.Map;

import refactor.CommonServiceImpl;
import refactor.CompatServiceImpl;
import refactor.business.AppConstantsServiceImpl;
import refactor.business.AppServiceImpl;
import refactor.business.UserServiceImpl;
import refactor.dependence.CommonPayDependenceImpl;
import refactor.dependence.CustomLearnDependenceImpl;
import refactor.dependence.DubDependenceImpl;
import refactor.dependence.EvaluationDependenceImpl;
import refactor.dependence.LightLessonDependenceImpl;
import refactor.dependence.MiniVideoDependenceImpl;
import refactor.dependence.SyncPracticeDependenceImpl;
import refactor.dependence.UGCDependenceImpl;
import refactor.dependence.VipAreaDependenceImpl;
import refactor.dependence.WordBookDependenceImpl;
import refactor.service.LocationServiceImpl;
import refactor.service.MiniProgramServiceImpl;
import refactor.service.net.NetServiceImpl;
import refactor.service.net.VideoCacheServiceImpl;
import refactor.thirdParty.sensors.TrackServiceImpl;

/**
 * Holds no state. The map passed in is the router's provider index, and this class only adds to
 * it.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the interface name written as a string. Renaming or moving WordBookDependence
    // without updating this key breaks lookup by type. The path's first segment,
    // dependenceWordBook, matches the group argument.
    providers.put("com.fz.module.wordbook.WordBookDependence", RouteMeta.build(RouteType.PROVIDER, WordBookDependenceImpl.class, "/dependenceWordBook/wordbook", "dependenceWordBook", null, -1, Integer.MIN_VALUE));
    providers.put("com.fz.module.common.CommonService", RouteMeta.build(RouteType.PROVIDER, CommonServiceImpl.class, "/commonService/service", "commonService", null, -1, Integer.MIN_VALUE));
    // The key is used exactly as written, so lookup by type succeeds only when it matches the
    // interface's fully qualified name character for character.
    providers.put("com.fz.ugc.ependenced.UGCDependence", RouteMeta.build(RouteType.PROVIDER, UGCDependenceImpl.class, "/dependenceUgc/Ugc", "dependenceUgc", null, -1, Integer.MIN_VALUE));
    providers.put("com.fz.module.service.service.TrackService", RouteMeta.build(RouteType.PROVIDER, TrackServiceImpl.class, "/serviceTrack/track", "serviceTrack", null, -1, Integer.MIN_VALUE));
    providers.put("com.fz.module.service.service.CompatService", RouteMeta.build(RouteType.PROVIDER, CompatServiceImpl.class, "/serviceCompat/compat", "serviceCompat", null, -1, Integer.MIN_VALUE));
    providers.put("com.fz.module.service.service.AppConstantsService", RouteMeta.build(RouteType.PROVIDER, AppConstantsServiceImpl.class, "/serviceConstants/constants", "serviceConstants", null, -1, Integer.MIN_VALUE));
    // Every provider passes null extras, priority -1 and Integer.MIN_VALUE. Entries differ only in
    // key, class, path and group.
    providers.put("com.fz.module.service.service.NetService", RouteMeta.build(RouteType.PROVIDER, NetServiceImpl.class, "/serviceNet/net", "serviceNet", null, -1, Integer.MIN_VALUE));
    providers.put("com.fz.module.service.service.AppService", RouteMeta.build(RouteType.PROVIDER, AppServiceImpl.class, "/serviceApp/app", "serviceApp", null, -1, Integer.MIN_VALUE));
    providers.put("com.fz.module.service.service.LocationService", RouteMeta.build(RouteType.PROVIDER, LocationServiceImpl.class, "/serviceLocation/location", "serviceLocation", null, -1, Integer.MIN_VALUE));
    // The interface here is DependentService, implemented by CommonPayDependenceImpl under the
    // group serviceCommonPay.
    providers.put("com.fz.module.common.pay.DependentService", RouteMeta.build(RouteType.PROVIDER, CommonPayDependenceImpl.class, "/serviceCommonPay/dependent", "serviceCommonPay", null, -1, Integer.MIN_VALUE));
    providers.put("com.fz.module.minivideo.MiniVideoDependence", RouteMeta.build(RouteType.PROVIDER, MiniVideoDependenceImpl.class, "/dependenceMiniVideo/minivideo", "dependenceMiniVideo", null, -1, Integer.MIN_VALUE));
    // MainCourseService resolves to MainCoursePlaceHolderService, so any caller asking for that
    // interface receives this class.
    providers.put("com.fz.module.maincourse.service.MainCourseService", RouteMeta.build(RouteType.PROVIDER, MainCoursePlaceHolderService.class, "/serviceMainCourse/mainCourse", "serviceMainCourse", null, -1, Integer.MIN_VALUE));
    providers.put("com.fz.module.service.service.AdJumpService", RouteMeta.build(RouteType.PROVIDER, AdJumpServiceImpl.class, "/serviceAdJump/adJump", "serviceAdJump", null, -1, Integer.MIN_VALUE));
    providers.put("com.fz.module.service.service.MiniProgramService", RouteMeta.build(RouteType.PROVIDER, MiniProgramServiceImpl.class, "/serviceMiniProgram/miniProgram", "serviceMiniProgram", null, -1, Integer.MIN_VALUE));
    providers.put("com.fz.module.dub.DubDependence", RouteMeta.build(RouteType.PROVIDER, DubDependenceImpl.class, "/dependenceDub/Dub", "dependenceDub", null, -1, Integer.MIN_VALUE));
    providers.put("com.fz.module.lightlesson.service.LightLessonDependence", RouteMeta.build(RouteType.PROVIDER, LightLessonDependenceImpl.class, "/dependenceLightLesson/lightLesson", "dependenceLightLesson", null, -1, Integer.MIN_VALUE));
    // Group serviceUser also has an entry in the root table, so the path /serviceUser/user
    // resolves to UserServiceImpl as well as the interface key does.
    providers.put("com.fz.module.service.service.UserService", RouteMeta.build(RouteType.PROVIDER, UserServiceImpl.class, "/serviceUser/user", "serviceUser", null, -1, Integer.MIN_VALUE));
    providers.put("com.fz.module.viparea.VipAreaDependence", RouteMeta.build(RouteType.PROVIDER, VipAreaDependenceImpl.class, "/dependenceVipArea/vipArea", "dependenceVipArea", null, -1, Integer.MIN_VALUE));
    providers.put("com.fz.module.evaluation.EvaluationDependence", RouteMeta.build(RouteType.PROVIDER, EvaluationDependenceImpl.class, "/dependenceEvaluation/evaluation", "dependenceEvaluation", null, -1, Integer.MIN_VALUE));
    // ModuleSecondStudyService resolves to ModuleSecondStudyPlaceHolderService under the group
    // serviceSecondStudy.
    providers.put("com.fz.module.secondstudy.service.ModuleSecondStudyService", RouteMeta.build(RouteType.PROVIDER, ModuleSecondStudyPlaceHolderService.class, "/serviceSecondStudy/secondStudy", "serviceSecondStudy", null, -1, Integer.MIN_VALUE));
    providers.put("com.fz.module.customlearn.CustomLearnDependence", RouteMeta.build(RouteType.PROVIDER, CustomLearnDependenceImpl.class, "/dependenceCustomLearn/customLearn", "dependenceCustomLearn", null, -1, Integer.MIN_VALUE));
    providers.put("com.fz.module.syncpractice.service.SyncPracticeDependence", RouteMeta.build(RouteType.PROVIDER, SyncPracticeDependenceImpl.class, "/dependenceSyncPractice/syncPractice", "dependenceSyncPractice", null, -1, Integer.MIN_VALUE));
    // The key names VideoCacheService, while the group and path say httpCache. Lookup by interface
    // uses the key, and lookup by path uses /serviceHttpCache/httpCache.
    providers.put("com.fz.module.service.service.VideoCacheService", RouteMeta.build(RouteType.PROVIDER, VideoCacheServiceImpl.class, "/serviceHttpCache/httpCache", "serviceHttpCache", null, -1, Integer.MIN_VALUE));
  }
}
