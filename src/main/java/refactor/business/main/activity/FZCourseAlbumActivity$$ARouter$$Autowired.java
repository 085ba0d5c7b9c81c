/*
 * Fills FZCourseAlbumActivity's @Autowired fields from its intent when the router's inject is
 * called on it. "album_id" is marked required, but a missing value only logs an error and leaves
 * mId null. String extras become null when absent.
 */
package refactor.business.main.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FZCourseAlbumActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZCourseAlbumActivity substitute = (FZCourseAlbumActivity)target;
    substitute.mId = substitute.getIntent().getStringExtra("album_id");
    if (null == substitute.mId) {
      Log.e("ARouter::","The field 'mId' is null, in class '" + FZCourseAlbumActivity.class.getName() + "!");
    }
    // Primitive extras use the field's current value as the default, so a missing key leaves the
    // field unchanged rather than zeroing it.
    substitute.mOperation = substitute.getIntent().getIntExtra("operation", substitute.mOperation);
    substitute.mIsFromShare = substitute.getIntent().getBooleanExtra("is_from_share", substitute.mIsFromShare);
    substitute.mMatchType = substitute.getIntent().getIntExtra("key_match_type", substitute.mMatchType);
    substitute.mBookId = substitute.getIntent().getStringExtra("id");
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
