/*
 * Single-method callback that receives a URL string when a word is clicked.
 */
package refactor.business.main.view.viewholder;

public interface OnWordClickListener {
    void onWordClick(String url);
}
