/*
 * Activity that hosts a single fragment of type T in layout_content. onCreate runs onPreCreate,
 * sets the shared layout and installs a lifecycle callback that sizes that fragment's view. It
 * then calls initViews and initFragment, which reuses a fragment the manager restored or else adds
 * the one from createFragment. At teardown it unsubscribes the fragment's presenter when the
 * fragment is an FZBaseFragment.
 */
package refactor.common.base;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fz.peiyin.R;

import refactor.common.utils.FZActivityUtils;
import refactor.common.utils.FZUtils;
import refactor.thirdParty.FZLog;

public abstract class FZBaseFragmentActivity<T extends Fragment> extends FZBaseActivity {

    public T fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPreCreate();
        setContentView(R.layout.fz_activity_base_fragment);
        // layout_content is a column: the fragment's view takes the room left beside the bars its fragment adds there.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                // Only the hosted fragment's view gets height 0 with weight 1, so it takes all the
                // height its siblings leave; the false flag keeps nested child fragments out of
                // this callback.
                if (f == fragment) {
                    v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
                }
            }
        }, false);
        initViews();
        initFragment();
    }

    protected void onPreCreate() {
    }

    /**
     * 创建Fragment
     */
    protected abstract T createFragment();

    /**
     * 初始化
     */
    protected void initViews() {
    }


    /**
     * 初始化Fragment
     */
    protected void initFragment() {
        // After recreation the FragmentManager has already restored the fragment in
        // layout_content, so it is reused instead of a second one being added.
        fragment = (T) getSupportFragmentManager().findFragmentById(R.id.layout_content);
        if (fragment != null) {
            FZLog.logTaggedDebugMessage(getClass().getSimpleName(), "mFragment is: " + fragment.getClass().getSimpleName());
        }
        if (fragment == null) {
            // createFragment must not return null; a null result throws with the given message.
            FZUtils.requireNonNullWithMessage(fragment = createFragment(), "fragment is NULL");
            FZActivityUtils.addFragment(getSupportFragmentManager(), fragment, R.id.layout_content);
        }
    }


    @Override
    protected void onReleaseResources() {
        super.onReleaseResources();
        // Runs from releaseOnce, so a finishing activity unsubscribes the fragment at pause time;
        // the fragment's flag then stops onDestroyView from unsubscribing again.
        if (fragment != null && fragment instanceof FZBaseFragment) {
            ((FZBaseFragment) fragment).unSubscribe();
        }
    }

}
