/*
 * Bean that carries either a course or an album. getCourseVideo returns the course when it is
 * present, otherwise the album, otherwise null.
 */
package refactor.business.main.seriesList;

import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZBean;

public class SeriesListCourse implements FZBean {
  private FZHomeWrapper.Course    course;
  private FZHomeWrapper.Album     album;

  private FZICourseVideo getCourseVideo() {
    if (course != null) {
      return course;
    }

    if (album != null) {
      return album;
    }

    return null;
  }
}
