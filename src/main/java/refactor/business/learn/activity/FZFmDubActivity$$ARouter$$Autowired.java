/*
 * Copies the four routing fields of FZFmDubActivity out of its launch Intent's string extras when
 * ARouter.inject is called on that activity; the keys match those written by
 * FZFmDubActivity.buildJump. An absent extra leaves the field null.
 */
package refactor.business.learn.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FZFmDubActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Target must be an FZFmDubActivity, otherwise this cast throws ClassCastException.
    FZFmDubActivity substitute = (FZFmDubActivity)target;
    substitute.audioId = substitute.getIntent().getStringExtra("audioId");
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.srtUrl = substitute.getIntent().getStringExtra("srtUrl");
    substitute.picUrl = substitute.getIntent().getStringExtra("picUrl");
  }
}
