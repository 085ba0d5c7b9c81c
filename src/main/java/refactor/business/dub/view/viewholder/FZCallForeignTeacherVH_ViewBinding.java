/*
 * Connects the holder's btnCall view to its onClick through a debouncing click listener and
 * removes it again on unbind. unbind may run only once, since a second call finds target cleared
 * and throws IllegalStateException.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCallForeignTeacherVH_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which uses its nulling as the already-unbound mark.
     */
    private FZCallForeignTeacherVH target;

    private View btnCallView;

    public FZCallForeignTeacherVH_ViewBinding(final FZCallForeignTeacherVH target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no btnCall; the description names the bound method in that
        // message.
        view = Utils.findRequiredView(source, R.id.btnCall, "method 'onClick'");
        btnCallView = view;
        // The debouncing listener drops a click that follows another too closely, so onCall is not
        // fired twice by a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the listener keeps the button from holding on to the holder after unbind.
        btnCallView.setOnClickListener(null);
        btnCallView = null;
    }
}
