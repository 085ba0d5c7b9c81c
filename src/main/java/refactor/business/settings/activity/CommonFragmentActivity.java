/*
 * Hosts a single fragment chosen by an integer tag passed in the launching Intent.
 * createJumpWithTag puts the tag under "fragmentTag", and ARouter's generated injector copies it
 * into the fragmentTag field. showFragment then maps the tag to a fragment.
 */
package refactor.business.settings.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;

import refactor.business.main.learn.LearnSquareFragment;

public class CommonFragmentActivity extends AppCompatActivity {
    @Autowired
    public int fragmentTag;

    public static OriginJump createJumpWithTag(Context context, int tag) {
        return new OriginJump(context, CommonFragmentActivity.class).putExtra("fragmentTag", tag);
    }

    /**
     * Only tag 1 is mapped, to LearnSquareFragment. Any other tag, including the default 0, leaves
     * the container empty.
     */
    private void showFragment(int tag) {
        switch (tag) {
            case 1:
                // Uses replace rather than add, so when onCreate runs again after the activity is
                // recreated, any fragment restored in the container is swapped out instead of a
                // second one being stacked on top.
                getSupportFragmentManager().beginTransaction().replace(R.id.layout_container, new LearnSquareFragment()).commit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before showFragment, otherwise fragmentTag is still 0 and nothing is
        // shown.
        ARouter.getInstance().inject(this);
        // The layout must be set before the transaction so that layout_container exists when the
        // fragment is attached.
        setContentView(R.layout.activity_common_fragment);
        showFragment(fragmentTag);
    }
}
