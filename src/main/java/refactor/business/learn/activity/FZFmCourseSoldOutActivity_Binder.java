package refactor.business.learn.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

/**
 * Copies the "title" extra into FZFmCourseSoldOutActivity.title. Without extras or without the
 * key, the field is left unchanged.
 */
public final class FZFmCourseSoldOutActivity_Binder implements Binder<FZFmCourseSoldOutActivity> {

@Override
public  void bind(FZFmCourseSoldOutActivity target) {
    Bundle extras = target.getIntent().getExtras();
    if (extras == null) return;
    
    if (extras.containsKey("title")) {
      Object title = extras.get("title");
      target.title = (String) title;
    }
    
  }
}
