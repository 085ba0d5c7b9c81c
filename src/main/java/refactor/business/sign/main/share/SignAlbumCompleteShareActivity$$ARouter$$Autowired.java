/*
 * Fills the routed activity's data field from its launch intent. inject looks up the router's
 * SerializationService, reads the "data" string extra and parses it into a SignAlbumCompleteData.
 * Without that service it only logs an error and leaves the field unchanged.
 */
package refactor.business.sign.main.share;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import refactor.business.sign.main.dialog.SignAlbumCompleteDialog;

public class SignAlbumCompleteShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignAlbumCompleteShareActivity substitute = (SignAlbumCompleteShareActivity)target;
    // Make sure' SerializationService is not null.
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic target type at runtime, so the parser
      // knows which class to build.
      substitute.data = serializationService.parseObject(substitute.getIntent().getStringExtra("data"), new TypeWrapper<SignAlbumCompleteDialog.SignAlbumCompleteData>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'data' in class 'SignAlbumCompleteShareActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
