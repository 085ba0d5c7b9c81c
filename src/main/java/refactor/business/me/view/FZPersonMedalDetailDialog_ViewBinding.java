/*
 * Binds the medal dialog's views and clicks. Five ids are looked up in the given root: four fill
 * dialog fields and three get debounced listeners that all forward to the dialog's onClick(View).
 * unbind clears the four fields and detaches the listeners, and it may run only once.
 */
package refactor.business.me.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPersonMedalDetailDialog_ViewBinding implements Unbinder {
    private FZPersonMedalDetailDialog dialog;
    private View viewTvGoPersonHome;
    private View viewTvGoMyMedalwall;
    private View viewLayoutImg;

    /**
     * A missing id or a wrong view class in source throws at once, naming the field in the
     * message.
     */
    public FZPersonMedalDetailDialog_ViewBinding(final FZPersonMedalDetailDialog dialog, View source) {
        this.dialog = dialog;

        dialog.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_go_person_home, "field 'tvGoPersonHome' and method 'onClick'");
        dialog.tvGoPersonHome = Utils.castView(view, R.id.tv_go_person_home, "field 'tvGoPersonHome'", TextView.class);
        viewTvGoPersonHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_my_medalwall, "field 'tvGoMyMedalwall' and method 'onClick'");
        dialog.tvGoMyMedalwall = Utils.castView(view, R.id.tv_go_my_medalwall, "field 'tvGoMyMedalwall'", TextView.class);
        viewTvGoMyMedalwall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.onClick(v);
            }
        });
        dialog.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", RecyclerView.class);
        // layoutimg has no dialog field. It is bound only so its clicks reach onClick, where this
        // id dismisses the dialog, and viewLayoutImg keeps it for unbind.
        view = Utils.findRequiredView(source, R.id.layoutimg, "method 'onClick'");
        viewLayoutImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FZPersonMedalDetailDialog dialog = this.dialog;
        // A second unbind finds dialog null and throws before touching any view.
        if (dialog == null) throw new IllegalStateException("Bindings already cleared.");
        this.dialog = null;

        dialog.imgClose = null;
        dialog.tvGoPersonHome = null;
        dialog.tvGoMyMedalwall = null;
        dialog.refreshView = null;

        // The listeners capture the dialog, so removing them drops the views' reference to it.
        viewTvGoPersonHome.setOnClickListener(null);
        viewTvGoPersonHome = null;
        viewTvGoMyMedalwall.setOnClickListener(null);
        viewTvGoMyMedalwall = null;
        viewLayoutImg.setOnClickListener(null);
        viewLayoutImg = null;
    }
}
