/*
 * Wraps the shared request API for advert endpoints. It takes the API instance once, at
 * construction, and each method returns that call's observable unchanged. Where an endpoint needs
 * install age, the days since start are read at call time and passed as a string. Reporting, the
 * on/off switch, the older list call and A/B tests use rx.Observable; the two newer list calls use
 * io.reactivex.Observable.
 */
package refactor.business.advert.model;

import java.util.List;

import refactor.FZApplicationGlobalData;
import refactor.common.base.AbTestEntity;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZAdvertModel {
    private FZRequestApi api;

    public FZAdvertModel() {
        api = FZNetManager.getInstance().getRequestApi();
    }

    /**
     * 广告曝光、点击统计
     *
     * @param id   广告表id
     * @param type 统计类型
     */
    public Observable<FZResponse> reportAdvertView(String id, String type) {
        return api.reportAdvertView(id, type);
    }

    /**
     * 第三方开关
     */
    public Observable<FZResponse<FZAdvertOnOff>> fetchAdvertOnOff() {
        return api.getThirdSdkOnOff();
    }

    /**
     * 安装多少天后，广告
     */
    public Observable<FZResponse<List<FZAdvertBean>>> fetchAdvertList(String type) {
        // Install age is read when this is called, so 3 days goes out as "3".
        return api.getAdvertsByInstallDay(type, String.valueOf(FZApplicationGlobalData.getInstance().getDaysSinceStart()));
    }

    public io.reactivex.Observable<FZResponse<List<FZAdvertBean>>> fetchAdvertListRx(String type) {
        return api.getInstallAdvertLists(type, String.valueOf(FZApplicationGlobalData.getInstance().getDaysSinceStart()));
    }
    /**
     * 得到广告分页
     */
    public io.reactivex.Observable<FZResponse<List<FZAdvertBean>>> fetchAdvertListPaged(String type, int position) {
        // Same inputs as fetchAdvertListRx, plus the list position for paging.
        return api.getAdvertListsCached(type, String.valueOf(FZApplicationGlobalData.getInstance().getDaysSinceStart()),position);
    }

    public String getAdvertListUrl(String type) {
        // type and the install day are placed into the query exactly as given, and
        // FZNetConfig.apiUrl then processes the whole string.
        return refactor.service.net.FZNetConfig.apiUrl("https://api.example/advert/lists?type=" + type + "&install_day=" +
                String.valueOf(FZApplicationGlobalData.getInstance().getDaysSinceStart()));
    }

    public Observable<FZResponse<List<AbTestEntity>>> fetchAbTests() {
        return api.getAbTests();
    }
}
