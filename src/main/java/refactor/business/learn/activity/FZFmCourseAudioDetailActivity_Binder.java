/*
 * When AptIntent.bind runs, fills FZFmCourseAudioDetailActivity's audioDetail from the "extra" key
 * and isBackToDetail from "is_back_to_detail". Without extras both keep their defaults, null and
 * false.
 */
package refactor.business.learn.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

import refactor.business.learn.model.bean.FZFmCourseAudioDetail;

public final class FZFmCourseAudioDetailActivity_Binder implements Binder<FZFmCourseAudioDetailActivity> {
  @Override
  public void bind(FZFmCourseAudioDetailActivity target) {
    Bundle extras = target.getIntent().getExtras();
    if (extras == null) return;
    if (extras.containsKey("extra")) {
      target.audioDetail = (FZFmCourseAudioDetail) extras.get("extra");
    }
    if (extras.containsKey("is_back_to_detail")) {
      target.isBackToDetail = (Boolean) extras.get("is_back_to_detail");
    }
  }
}
