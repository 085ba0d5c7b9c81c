/*
 * Binds the message-screen layout. bind checks seven required ids in a fixed order and throws
 * NullPointerException naming the first one that is missing. Two of the found views are wrapped in
 * nested bindings. The help button, the help layout, the input-panel binding and the
 * pull-to-refresh list are kept as public fields, and getRoot returns the RelativeLayout root.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;
import com.prilavex.peiyin.space.message.xiaoqu.RTPullListView;

public final class ActivityXqjMessageBinding {
    @NonNull
    public final Button btnHelp;
    @NonNull
    public final LinearLayout layoutHelp;
    /**
     * Wraps the view found under layout_input, so the panel's own children are reached through
     * this nested binding.
     */
    @NonNull
    public final UserViewInputPanelBinding inputPanelBinding;
    @NonNull
    public final RTPullListView pullRefreshListView;
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Receives every looked-up view and nested binding; the argument order must match the single
     * call at the end of bind.
     */
    private ActivityXqjMessageBinding(@NonNull RelativeLayout rootLayout, @NonNull RelativeLayout audioBackRyt, @NonNull ViewMicTipRytBinding audioMic, @NonNull Button btnHelp, @NonNull LinearLayout layoutHelp, @NonNull UserViewInputPanelBinding inputPanelBinding, @NonNull View line, @NonNull RTPullListView pullRefreshListView) {
        this.rootLayout = rootLayout;
        this.btnHelp = btnHelp;
        this.layoutHelp = layoutHelp;
        this.inputPanelBinding = inputPanelBinding;
        this.pullRefreshListView = pullRefreshListView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ActivityXqjMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent: the root comes back unattached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityXqjMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so addView below is the only place the root joins parent;
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_xqj_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityXqjMessageBinding bind(@NonNull View rootView) {
        // id always holds the id under test, so the error names the first missing view. If
        // audio_back_ryt and btn_help are both absent, only audio_back_ryt is reported.
        int id = R.id.audio_back_ryt;
        RelativeLayout audioBackRyt = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.audio_back_ryt);
        String missingId;
        if (audioBackRyt == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            id = R.id.audio_mic;
            View audioMic = ViewBindings.findChildViewById(rootView, R.id.audio_mic);
            if (audioMic == null) {
                missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                // ViewMicTipRytBinding.bind runs on the found view before btn_help is searched, so
                // any exception it throws surfaces ahead of later lookups.
                ViewMicTipRytBinding audioMicBinding = ViewMicTipRytBinding.bind(audioMic);
                id = R.id.btn_help;
                Button btnHelp = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_help);
                if (btnHelp == null) {
                    missingId = rootView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                } else {
                    id = R.id.layout_help;
                    LinearLayout layoutHelp = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_help);
                    if (layoutHelp == null) {
                        missingId = rootView.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    } else {
                        id = R.id.layout_input;
                        View layoutInput = ViewBindings.findChildViewById(rootView, R.id.layout_input);
                        if (layoutInput == null) {
                            missingId = rootView.getResources().getResourceName(id);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        } else {
                            // The input panel is bound as soon as layout_input is found, before
                            // line and pullToRefreshListView are checked.
                            UserViewInputPanelBinding inputPanelBinding = UserViewInputPanelBinding.bind(layoutInput);
                            id = R.id.line;
                            View line = ViewBindings.findChildViewById(rootView, R.id.line);
                            if (line == null) {
                                missingId = rootView.getResources().getResourceName(id);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            } else {
                                id = R.id.pullToRefreshListView;
                                // This is the last required lookup. Only after it succeeds is
                                // rootView cast to RelativeLayout, so a root of another type fails
                                // after every id has passed.
                                RTPullListView pullRefreshListView = (RTPullListView) ViewBindings.findChildViewById(rootView, R.id.pullToRefreshListView);
                                if (pullRefreshListView == null) {
                                    missingId = rootView.getResources().getResourceName(id);
                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                } else {
                                    // Arguments follow the constructor's parameter order; swapping
                                    // two of the same type would still compile but would bind the
                                    // wrong views.
                                    return new ActivityXqjMessageBinding((RelativeLayout) rootView, audioBackRyt, audioMicBinding, btnHelp, layoutHelp, inputPanelBinding, line, pullRefreshListView);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
