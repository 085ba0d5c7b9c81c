/*
 * Receives the media item tapped in a list and its position.
 */
package com.fz.ugc.videoselect.listener;

import com.fz.ugc.videoselect.entity.Item;

public interface OnMediaClickListener {

    void onItemClick(Item item, int position);

}
