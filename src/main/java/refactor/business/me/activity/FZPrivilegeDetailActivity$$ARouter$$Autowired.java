/*
 * Fills the routed fields of FZPrivilegeDetailActivity from its launching Intent when inject is
 * given that activity. Title, pay-back flag and index are read directly. The privilege list
 * arrives as a string extra and becomes a list only when ARouter can supply a
 * SerializationService; otherwise the field is left untouched and an error is logged.
 */
package refactor.business.me.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.viparea.data.javabean.VipPrivilege;

import java.util.List;

public class FZPrivilegeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZPrivilegeDetailActivity substitute = (FZPrivilegeDetailActivity)target;
    substitute.mTitle = substitute.getIntent().getStringExtra("title");
    // Boolean and int reads pass the field's current value as the default, so a missing extra
    // keeps the field's false or 0.
    substitute.mIsPayBack = substitute.getIntent().getBooleanExtra("is_pay_back", substitute.mIsPayBack);
    substitute.mIndex = substitute.getIntent().getIntExtra("index", substitute.mIndex);
    if (null != serializationService) {
      substitute.mListData = serializationService.parseObject(substitute.getIntent().getStringExtra("privileges"), new TypeWrapper<List<VipPrivilege>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mListData' in class 'FZPrivilegeDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
