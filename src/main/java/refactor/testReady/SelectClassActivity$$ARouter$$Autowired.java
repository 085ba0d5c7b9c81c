package refactor.testReady;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class SelectClassActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    SelectClassActivity substitute = (SelectClassActivity)target;
    substitute.mAge = substitute.getIntent().getDoubleExtra("mAge", substitute.mAge);
    substitute.mIsShort = substitute.getIntent().getBooleanExtra("mIsShort", substitute.mIsShort);
  }
}
