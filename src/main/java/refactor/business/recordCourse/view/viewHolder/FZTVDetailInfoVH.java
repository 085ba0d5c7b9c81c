/*
 * Shows a closable panel with a course title and its HTML page in a web view. The panel starts
 * hidden and is padded down by the video height. updateView loads the page only when a URL is
 * present and shows a progress bar until the page-loaded callback swaps in the web view.
 * releaseWebView clears the cache and destroys the view, ignoring any failure.
 */
package refactor.business.recordCourse.view.viewHolder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.recordCourse.model.bean.FZTV;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.video.view.FZVideoView;
import refactor.common.baseUi.webView.FZWebView;

public class FZTVDetailInfoVH extends FZBaseViewHolder<FZTV> {

  @BindView(R.id.textTitle) TextView textTitle;
  @BindView(R.id.webView) FZWebView webView;
  @BindView(R.id.progressBar) ProgressBar progressBar;

  /**
   * Any exception is swallowed, including the one thrown if webView was never bound or has been
   * cleared.
   */
  public void releaseWebView() {
    try {
      webView.clearCache(true);
      webView.destroy();
    } catch (Exception e) {
      // ignore
    }
  }

  public void attachTo(ViewGroup container) {
    // Inflating with attachToRoot false yields the holder's own view, which is then added to the
    // container once.
    bindView(LayoutInflater.from(container.getContext()).inflate(getLayoutResId(), container, false));
    container.addView(getItemView());
  }

  public void show() {
    if (rootView != null) {
      rootView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void updateView(FZTV rc, int position) {
    // With a null course or an empty URL the panel keeps its current state and stays hidden if it
    // was hidden.
    if (rc != null && !TextUtils.isEmpty(rc.record_html_url)) {
      textTitle.setText(rc.title);
      webView.loadUrl(rc.record_html_url);
      progressBar.setVisibility(View.VISIBLE);
      webView.setVisibility(View.GONE);
      // The listener is replaced on every load; its callback shows the web view and hides the
      // progress bar.
      webView.setListener(new FZWebView.WebViewListener() {
        @Override
        public void onPageLoaded(WebView view, String url) {
          webView.setVisibility(View.VISIBLE);
          progressBar.setVisibility(View.GONE);
        }
      });
      show();
    }
  }

  @Override
  public void findView(View v) {
    super.findView(v);
    // The top padding equals FZVideoView.videoHeight, so the content begins below the video area.
    rootView.setPadding(0, FZVideoView.videoHeight, 0, 0);
    hide();
  }

  public void hide() {
    if (rootView != null) {
      rootView.setVisibility(View.GONE);
    }
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fz_view_tv_info;
  }

  @OnClick(R.id.imgClose)
  public void onClick(View v) {
    if (v.getId() == R.id.imgClose) {
      hide();
    }
  }
}
