/*
 * Fragment that only inflates its layout; attachToRoot is false because the fragment framework
 * adds the returned view to the container itself.
 */
package refactor.business.dub.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.peiyin.R;

import refactor.common.base.FZBaseFragment;

public class FZDubWorkFragment extends FZBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fz_fragment_dub_work, container, false);
    }
}
