/*
 * Copies the "class_detail" and "member" extras into FZClassManageActivity's fields. A field is
 * left untouched when its key is absent or the intent carries no extras.
 */
package refactor.business.schoolClass.activity;

import aptintent.lib.Binder;

public final class FZClassManageActivity_Binder implements Binder<FZClassManageActivity> {

  @Override public void bind(FZClassManageActivity target) {
    android.os.Bundle extras = target.getIntent().getExtras();
    if (extras != null) {
      if (extras.containsKey("class_detail")) {
        target.classBean = (refactor.business.schoolClass.model.bean.FZClassBean) extras.get("class_detail");
      }
      if (extras.containsKey("member")) {
        target.memberList = (java.util.List<refactor.business.schoolClass.model.bean.FZClassMemberBean>) extras.get("member");
      }
    }
  }
}
