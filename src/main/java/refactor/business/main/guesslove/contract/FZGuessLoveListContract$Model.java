/*
 * Declares the data calls behind the guess-love list, each returning an rx Observable of an
 * FZResponse: paging the list, fetching a course detail, checking whether a course is collected in
 * an album, and binding a course to an album.
 */
package refactor.business.main.guesslove.contract;

import java.util.ArrayList;

import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.business.main.model.bean.FZGuessLove;
import refactor.service.net.FZResponse;

import rx.Observable;

public interface FZGuessLoveListContract$Model {
    Observable<FZResponse<FZCourseAlbum.IsCollected>> checkCollected(String courseId, String albumId);

    Observable<FZResponse<FZCourseDetail>> getCourseDetail(String courseId);

    Observable<FZResponse<ArrayList<FZGuessLove>>> getGuessLoveList(int start, int rows, int refresh);

    Observable<FZResponse> submitAlbumCourse(String courseId, String albumId);
}
