/*
 * Receives the row position when the video adapter's player container is clicked.
 */
package demo;

public interface OnItemChildClickListener {

  void onItemChildClick(int position);
}
