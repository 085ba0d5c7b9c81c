/*
 * Builds string-valued query maps for each rank endpoint and returns the request API's observables
 * unchanged. Every int argument becomes its decimal string, and start and rows carry the paging
 * offset and page size. The news rank takes ranking type, time type and level. The school rank
 * drops type and level, the organization rank adds org and grade ids, and the sign rank takes only
 * paging.
 */
package refactor.business.rank.model;

import java.util.HashMap;
import java.util.Map;

import refactor.business.rank.model.bean.FZRank;
import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZRankModel extends FZBaseModel {
    public Observable<FZResponse<FZRank>> getShowNewsRank(int rankingType,int timeType,int difLevel, int offset, int pageSize) {
        Map<String,String> map = new HashMap<>();
        map.put("ranking_type",""+rankingType);
        map.put("time_type",""+timeType);
        map.put("dif_level",""+difLevel);
        map.put("start",""+offset);
        map.put("rows",""+pageSize);
        return api.getShowNewsRank(map);
    }
    public Observable<FZResponse<FZRank>> getSchoolRank(int timeType, int offset, int pageSize) {
        Map<String,String> map = new HashMap<>();
        map.put("time_type",""+timeType);
        map.put("start",""+offset);
        map.put("rows",""+pageSize);
        return api.getSchoolRank(map);
    }

    /**
     * 机构，级别榜
     */
    public Observable<FZResponse<FZRank>> getRankByOrg(int rankingType, int timeType, int orgId, int gradeId, int offset, int pageSize) {
        Map<String,String> map = new HashMap<>();
        map.put("ranking_type",""+rankingType);
        map.put("time_type",""+timeType);
        map.put("org_id",""+orgId);
        map.put("grade_id",""+gradeId);
        map.put("start",""+offset);
        map.put("rows",""+pageSize);
        return api.getOrganizeRank(map);
    }
    public Observable<FZResponse<FZRank>> getSignRank(int offset, int pageSize) {
        Map<String,String> map = new HashMap<>();
        map.put("start",""+offset);
        map.put("rows",""+pageSize);
        return api.getSignRank(map);
    }

    /**
     * 点赞
     *
     * @param showId  视频id
     * @param showUid 用户id
     * @param type    点赞类型
     */
    public Observable<FZResponse> likeShow(int showId, int showUid, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("show_id", showId + "");
        params.put("show_uid", showUid + "");
        params.put("type", type + "");
        // Builds its map the same way as the rank calls, but the response has no typed payload.
        return api.supportShow(params);
    }
}
