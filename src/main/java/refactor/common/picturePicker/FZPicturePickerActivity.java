/*
 * Hosts the picture picker screen. It reads is_single and max_select from the launching intent and
 * whitens the status bar where supported. It then reuses or creates the picker fragment and
 * attaches a presenter to it in single or multi-select mode.
 */
package refactor.common.picturePicker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.fz.peiyin.R;

import refactor.common.utils.FZSystemBarHelper;

public class FZPicturePickerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_base_fragment);

        // The launching intent must carry extras or getExtras returns null; max_select defaults to
        // 1 when absent.
        Bundle args = getIntent().getExtras();
        boolean isSingle = args.getBoolean("is_single", false);
        int maxSelect = args.getInt("max_select", 1);

        if (FZSystemBarHelper.isSupportSystemBar()) {
            FZSystemBarHelper.initSystemBar(this);
            FZSystemBarHelper.setStatusBarColor(this, getResources().getColor(R.color.white), 0.0F);
        }
        // After recreation the restored fragment is found here, so a fresh presenter is built for
        // it each time while the add transaction runs only for a new fragment.
        FZPicturePickerFragment fragment = (FZPicturePickerFragment) getSupportFragmentManager().findFragmentById(R.id.layout_content);
        if (fragment == null) fragment = new FZPicturePickerFragment();
        if (isSingle) new FZPicturePickerPresenter(fragment);
        else new FZPicturePickerPresenter(fragment, maxSelect);
        if (!fragment.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.layout_content, fragment);
            transaction.commit();
        }
    }
}
