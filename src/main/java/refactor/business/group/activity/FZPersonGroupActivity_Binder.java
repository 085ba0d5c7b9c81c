/*
 * Copies the "uid" extra of the activity's launching intent into its uid field; with no extras or
 * no such key, the field stays as it was.
 */
package refactor.business.group.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZPersonGroupActivity_Binder implements Binder<FZPersonGroupActivity> {
  @Override
  public void bind(FZPersonGroupActivity target) {
    Bundle extras = target.getIntent().getExtras();
    if(extras == null){
      return ;
    }
    if(extras.containsKey("uid")){
      target.uid = (String)extras.get("uid");
    }
  }
}
