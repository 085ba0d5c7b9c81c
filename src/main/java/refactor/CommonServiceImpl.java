package refactor;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.common.CommonService;
import com.fz.module.common.ExceptionType;

import refactor.business.log.ExceptionLogHelper;

/**
 * The common services the modules ask of the app: device features and error reports.
 */
@Route(path = "/commonService/service")
public class CommonServiceImpl implements CommonService {

    @Override
    public void init(Context context) {
    }

    /** Whether the device has the system feature (PackageManager.FEATURE_*). */
    @Override
    public boolean isSupported(Context context, String feature) {
        return context.getPackageManager().hasSystemFeature(feature);
    }

    @Override
    public void reportError(ExceptionType exceptionType, String errorMessage) {
        ExceptionLogHelper.getInstance().reportLog(exceptionType.ordinal(), errorMessage);
    }
}
