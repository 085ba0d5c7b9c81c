/*
 * Wraps the network API inherited from FZBaseModel as RxJava observables for school and class
 * features: school best shows, filter tags, textbook words, subtitle searches, error words, hot
 * search words, publisher filters, course detail and the member school update. Callers subscribe
 * to the returned observables. fetchLocalSchools is the one method that reads school names from
 * preferences instead of calling the API.
 */
package refactor.business.school.model;

import com.fz.module.common.CommonData;
import com.fz.module.common.utils.CommonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.FZPreferenceHelper;
import refactor.business.classTask.selectWord.ErrorWord;
import refactor.business.classTask.selectWord.PublishFilter;
import refactor.business.classTask.selectWord.TextbookWord;
import refactor.business.classTask.srtSearch.SrtSearchResult;
import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.login.model.FZUser;
import refactor.business.main.courseFilter.model.bean.FZCourseFilterTag;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.Subscriber;

public class FZSchoolModel extends FZBaseModel {

    public Observable<FZResponse<List<FZHomeWrapper.BestShow>>> fetchBestShows(String schoolId, int timeType, int pageIndex, int pageSize) {
        return api.getSchoolShows(schoolId, timeType, pageIndex, pageSize);
    }

    public Observable<FZResponse<List<FZCourseFilterTag>>> fetchFilterTags() {
        return api.getSearchFilterTags();
    }

    /**
     * The preference read happens inside call, so it runs again on every subscription and on the
     * subscriber's thread. It emits the name list once and then completes.
     */
    public Observable<List<String>> fetchLocalSchools() {
        return Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(Subscriber<? super List<String>> subscriber) {
                List<String> schoolNames = FZPreferenceHelper.getInstance().getSchoolNames();
                subscriber.onNext(schoolNames);
                subscriber.onCompleted();
            }
        });
    }

    public Observable<FZResponse<List<TextbookWord>>> fetchTextbookWords(String publishId, int grade, int volume) {
        return api.getClassTextbookWords(publishId, grade, volume);
    }

    public Observable<FZResponse<List<SrtSearchResult>>> fetchSrtResults(String keyword, int pageIndex, int pageSize) {
        return api.searchClassCoursesSimple(keyword, pageIndex, pageSize);
    }

    /**
     * A null or empty filter map falls back to the unfiltered search, so callers can pass the map
     * unconditionally. For example, an empty HashMap goes to searchClassCoursesSimple with the
     * same keyword and paging.
     */
    public Observable<FZResponse<List<SrtSearchResult>>> fetchSrtResultsFiltered(String keyword, int pageIndex, int pageSize, Map<String, String> filterTypeMap) {
        if (filterTypeMap == null || filterTypeMap.isEmpty()) {
            return fetchSrtResults(keyword, pageIndex, pageSize);
        }
        return api.searchClassCourses(keyword, pageIndex, pageSize, filterTypeMap);
    }

    /**
     * Sends a member edit that carries only the three school fields. The keys typeid, school_area
     * and school must stay exactly as written, because they become the request parameters.
     */
    public Observable<FZResponse<FZUser>> updateSchool(String typeId, String areaId, String school) {
        Map<String, String> params = new HashMap<>();
        params.put("typeid", typeId);
        params.put("school_area", areaId);
        params.put("school", school);
        return api.editMember(params);
    }

    public Observable<FZResponse<FZCourseDetail>> fetchCourseDetail(String courseId) {
        // The course detail request carries a signature key computed from the application context
        // held in CommonData.
        return api.getCourseDetailObservable(courseId, CommonUtil.getSignatureKey(CommonData.application));
    }

    public Observable<FZResponse<ErrorWord>> fetchErrorWords(String groupId) {
        return api.getClassErrorWords(groupId);
    }

    public Observable<FZResponse<List<String>>> fetchHotSearchWords() {
        return api.getClassHotSearchWords();
    }

    public Observable<FZResponse<List<PublishFilter>>> fetchPublishFilters() {
        return api.searchClassPublishers();
    }
}
