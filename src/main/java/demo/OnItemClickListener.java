package demo;

public interface OnItemClickListener {

  /**
   * Receives the holder's last bound position for the clicked row.
   */
  void onItemClick(int position);
}
