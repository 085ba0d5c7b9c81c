/*
 * Binds DubPreviewFragment's views. The constructor looks up each required view in the inflated
 * layout and stores it in the matching fragment field. It attaches a debouncing click listener to
 * six clickable views that all call fragment.onViewClicked(v), and that method tells them apart by
 * the view passed in. The clickable views are also kept in private fields, because three of them
 * have no fragment field and unbind needs every one to remove its listener. unbind nulls the
 * fragment's fields and the listeners, and may run only once per binding.
 */
package refactor.business.dub.dubPreview;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class DubPreviewFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and checked there, so a second unbind throws IllegalStateException
     * instead of clearing twice.
     */
    private DubPreviewFragment fragment;
    private View publishShareView;
    private View saveView;
    private View volumeExpandView;
    private View useVolumeRecommendView;
    private View audioChangeLeftView;
    private View audioChangeRightView;

    public DubPreviewFragment_ViewBinding(final DubPreviewFragment fragment, View fragmentView) {
        this.fragment = fragment;
        // findRequiredViewAsType throws if the id is absent or of another type; the quoted
        // description names the field in that error.
        fragment.mScoreVisibleCheckbox = Utils.findRequiredViewAsType(fragmentView, R.id.score_visible_checkbox, "field 'mScoreVisibleCheckbox'", CheckBox.class);
        fragment.mLayoutScoreVisible = Utils.findRequiredViewAsType(fragmentView, R.id.layout_score_visible, "field 'mLayoutScoreVisible'", RelativeLayout.class);
        fragment.mGvShare = Utils.findRequiredViewAsType(fragmentView, R.id.gv_share, "field 'mGvShare'", RecyclerView.class);
        // The publish button is both a field and a click target. It is found untyped first, cast
        // for the field, and kept raw for unbind.
        View tmpView = Utils.findRequiredView(fragmentView, R.id.tv_publish_share, "field 'mTvPublishShare' and method 'onViewClicked'");
        fragment.mTvPublishShare = Utils.castView(tmpView, R.id.tv_publish_share, "field 'mTvPublishShare'", TextView.class);
        publishShareView = tmpView;
        // The debouncing listener ignores clicks that arrive before its re-enabling post runs on
        // the main thread, so a rapid double tap reaches onViewClicked only once.
        tmpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.mSvContent = Utils.findRequiredView(fragmentView, R.id.sv_content, "field 'mSvContent'");
        fragment.mLayoutBottom = Utils.findRequiredView(fragmentView, R.id.layout_bottom, "field 'mLayoutBottom'");
        tmpView = Utils.findRequiredView(fragmentView, R.id.layout_save, "field 'mBtnSave' and method 'onViewClicked'");
        fragment.mBtnSave = Utils.castView(tmpView, R.id.layout_save, "field 'mBtnSave'", RelativeLayout.class);
        saveView = tmpView;
        tmpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.mCbShowVisible = Utils.findRequiredViewAsType(fragmentView, R.id.cb_show_visible, "field 'mCbShowVisible'", CheckBox.class);
        fragment.mLayoutShowVisible = Utils.findRequiredView(fragmentView, R.id.layout_show_visible, "field 'mLayoutShowVisible'");
        // This view and the next three are click targets only; no fragment field holds them.
        tmpView = Utils.findRequiredView(fragmentView, R.id.layout_volume_expand, "method 'onViewClicked'");
        volumeExpandView = tmpView;
        tmpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        tmpView = Utils.findRequiredView(fragmentView, R.id.tv_use_volume_recommend, "method 'onViewClicked'");
        useVolumeRecommendView = tmpView;
        tmpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        tmpView = Utils.findRequiredView(fragmentView, R.id.imgAudioChangeLeft, "method 'onViewClicked'");
        audioChangeLeftView = tmpView;
        tmpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        tmpView = Utils.findRequiredView(fragmentView, R.id.imgAudioChangeRight, "method 'onViewClicked'");
        audioChangeRightView = tmpView;
        tmpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is cleared before the fragment's views, so the guard above trips on any later
        // call.
        DubPreviewFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment.mScoreVisibleCheckbox = null;
        fragment.mLayoutScoreVisible = null;
        fragment.mGvShare = null;
        fragment.mTvPublishShare = null;
        fragment.mSvContent = null;
        fragment.mLayoutBottom = null;
        fragment.mBtnSave = null;
        fragment.mCbShowVisible = null;
        fragment.mLayoutShowVisible = null;
        // Listeners are removed before the references are dropped, so these views no longer call
        // back into an unbound fragment.
        publishShareView.setOnClickListener(null);
        publishShareView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        volumeExpandView.setOnClickListener(null);
        volumeExpandView = null;
        useVolumeRecommendView.setOnClickListener(null);
        useVolumeRecommendView = null;
        audioChangeLeftView.setOnClickListener(null);
        audioChangeLeftView = null;
        audioChangeRightView.setOnClickListener(null);
        audioChangeRightView = null;
    }
}
