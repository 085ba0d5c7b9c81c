package refactor.thirdParty.copyrightVideo;

import java.util.Map;

import refactor.thirdParty.copyrightVideo.waiyanshe.FZWaiyansheResponse;
import refactor.thirdParty.copyrightVideo.waiyanshe.bean.FZWaiyanshe;
import refactor.thirdParty.copyrightVideo.wawayaya.FZWawayayaResponse;
import refactor.thirdParty.copyrightVideo.wawayaya.bean.FZWawayaya;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The copyright partners' course lookups; each request carries the signed parameters its
 * request class builds.
 */
public interface FZCopyrightVideoRequestApi {

    @GET("course/query")
    Observable<FZWaiyansheResponse<FZWaiyanshe>> queryWaiyansheCourse(@QueryMap Map<String, String> params);

    @GET("book/query")
    Observable<FZWawayayaResponse<FZWawayaya>> queryWawayayaBook(@QueryMap Map<String, String> params);
}
