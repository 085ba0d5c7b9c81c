// Stand-in for ConvenientBanner (com.bigkoo:convenientbanner, not served): makes the holder of each page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
