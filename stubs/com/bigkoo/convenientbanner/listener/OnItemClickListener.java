// Stand-in for com.bigkoo:convenientbanner (an image banner library only ever on JCenter/JitPack),
// with the members the project calls.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    /** @param position real (not looped) index of the clicked item */
    void onItemClick(int position);
}
