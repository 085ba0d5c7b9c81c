/*
 * Registers an AppConstantsService with ARouter under "/serviceConstants/constants"; its init
 * accepts a Context and does nothing.
 */
package refactor.business;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.service.service.AppConstantsService;

@Route(path = "/serviceConstants/constants")
public class AppConstantsServiceImpl implements AppConstantsService {
    @Override
    public void init(Context context) {

    }
}
