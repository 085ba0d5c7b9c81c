// Stand-in for com.bigkoo:convenientbanner (an image banner library only ever on JCenter/JitPack),
// with the members the project calls.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
