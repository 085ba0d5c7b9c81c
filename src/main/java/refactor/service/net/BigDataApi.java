/*
 * Retrofit interface with one GET call to the relative path "suggest". It sends its seven
 * arguments as query parameters and returns an RxJava 1 Observable emitting an FZResponse that
 * wraps a list of strings. Retrofit leaves out any query parameter whose argument is null.
 */
package refactor.service.net;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface BigDataApi {
    @GET("suggest")
    Observable<FZResponse<List<String>>> getSuggestions(@Query("project") String project,
                                                          @Query("requestTime") String requestTime,
                                                          @Query("source") String source,
                                                          @Query("deviceId") String deviceId,
                                                          @Query("keyWord") String keyWord,
                                                          @Query("queryType") String queryType,
                                                          @Query("lang") String lang);
}
