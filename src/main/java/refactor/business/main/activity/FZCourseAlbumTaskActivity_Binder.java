/*
 * Copies the "album_id" extra into albumId. Without extras or that key, albumId stays null, and a
 * value of another type makes the cast throw.
 */
package refactor.business.main.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZCourseAlbumTaskActivity_Binder implements Binder<FZCourseAlbumTaskActivity> {
  @Override
  public void bind(FZCourseAlbumTaskActivity bindTarget) {
    final Bundle args = bindTarget.getIntent().getExtras();
    if (args == null) {
      return;
    }
    if (args.containsKey("album_id")) {
      bindTarget.albumId = (java.lang.String) args.get("album_id");
    }
  }
}
