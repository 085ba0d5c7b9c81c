/*
 * Copies the "from" and "title" string extras of the target activity's intent into its public
 * fields; a missing extra leaves the field null. The target must be a JKAlbumWrapperActivity, or
 * the cast throws.
 */
package refactor.business.main.album;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JKAlbumWrapperActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        JKAlbumWrapperActivity substitute = (JKAlbumWrapperActivity)target;
        substitute.mFrom = substitute.getIntent().getStringExtra("from");
        substitute.title = substitute.getIntent().getStringExtra("title");
    }
}
