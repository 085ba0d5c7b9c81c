/*
 * Registers an AppService with ARouter under "/serviceApp/app"; its init ignores the given
 * Context.
 */
package refactor.business;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.service.service.AppService;

@Route(path = "/serviceApp/app")
public class AppServiceImpl implements AppService {
    @Override
    public void init(Context context) {

    }
}
