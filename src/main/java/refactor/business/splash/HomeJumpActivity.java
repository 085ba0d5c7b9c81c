package refactor.business.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.main.activity.FZMainActivity;

/**
 * Reached after a tapped splash advert (AppRouter.openAdvert): opens the home tab, which then
 * follows the advert ("ad", sent as JSON by ARouter), and closes itself.
 */
@Route(path = "/AppRouter/homeJump")
public class HomeJumpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = getIntent().getStringExtra("ad");
        SerializationService serializationService = ARouter.getInstance().navigation(SerializationService.class);
        FZAdvertBean advert = json == null || serializationService == null
                ? null : serializationService.parseObject(json, FZAdvertBean.class);
        startActivity(FZMainActivity.createAdvertIntent(this, 0, advert, advert != null));
        finish();
    }
}
