/*
 * Shows a URL in a full-width, untitled dialog fragment that back presses and outside touches do
 * not close. A QpyCommonWebView sits inside a card sized from the screen width. newInstance puts
 * the URL into the arguments; onCreateView reads it back, wires the web view to the host activity
 * and this fragment, and loads it, or dismisses at once when the URL is empty. Closing by the
 * close icon, and destroying the fragment, both finish the host activity, so that activity does
 * not outlive the dialog.
 */
package refactor.common.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.business.qpywebview.QpyCommonWebView;

public class FZWebViewDialog extends DialogFragment {

    private QpyCommonWebView webView;
    private String url;
    private ImageView closeImage;
    private CardView cardView;

    public static FZWebViewDialog newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        FZWebViewDialog fragment = new FZWebViewDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the transparent dialog
        // theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.module_learn_transparent_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches do not close the dialog; in this class the close icon
        // and the empty-URL check call dismiss.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width becomes the full display width, while height keeps whatever the window attributes
        // already hold.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        // ColorDrawable(0) is fully transparent, so only the card is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.fz_dialog_webview_new_task, container, false);
        cardView = (CardView) layout.findViewById(R.id.cv_layout);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        // Card width is 295/375 of the screen width. Multiplying before dividing keeps integer
        // precision, e.g. 1080 * 295 / 375 = 849.
        int width = FZUtils.getScreenWidth(getActivity()) * 295 / 375;
        // Height keeps a 295:487 ratio to width and is capped at 80% of screen width. Example: a
        // 1080x1920 screen gives width 849 and height 1401, which is capped to 864.
        int height = 487 * width / 295;
        if (FZUtils.getScreenWidth(getActivity()) < height) {
            height = (int) (FZUtils.getScreenWidth(getActivity()) * 0.8);
        }
        layoutParams.width = width;
        layoutParams.height = height;
        cardView.setLayoutParams(layoutParams);

        // Without arguments url stays null, which TextUtils.isEmpty below treats like an empty
        // string, so the dialog dismisses.
        if (getArguments() != null) {
            url = getArguments().getString("url");
        }
        webView = (QpyCommonWebView) layout.findViewById(R.id.web_view);
        webView.setActivity(getActivity());
        // The web view gets both the activity and this fragment before its JavaScript export
        // object is added and before any page loads.
        webView.setmDialogFragment(this);
        webView.addJsExportObject();

        closeImage = (ImageView) layout.findViewById(R.id.img_close);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then finishes the activity only if the fragment is still
                // attached, since getActivity returns null after detachment.
                dismiss();
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        if (TextUtils.isEmpty(url)) {
            dismiss();
        } else {
            webView.loadUrl(url);
        }
        return layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is destroyed and the field cleared so the fragment keeps no reference to
        // it. The host activity is then finished for every way the fragment is destroyed, not only
        // the close icon.
        webView.destroy();
        webView = null;

        if (getActivity() != null) {
            getActivity().finish();
        }
    }

}
