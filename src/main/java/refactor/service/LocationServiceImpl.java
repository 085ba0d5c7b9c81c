/*
 * Registers a LocationService implementation under an ARouter route path; init does nothing with
 * the context.
 */
package refactor.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.service.service.LocationService;

@Route(path = "/serviceLocation/location")
public class LocationServiceImpl implements LocationService{

    @Override
    public void init(Context context) {
    }
}
