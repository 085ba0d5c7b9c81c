// Stand-in for com.bigkoo:convenientbanner (an image banner library only ever on JCenter/JitPack),
// with the members the project calls.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/** One banner page: createView makes its view, UpdateUI binds the item at a real position. */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
