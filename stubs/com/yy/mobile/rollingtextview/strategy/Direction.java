// Stand-in for RollingText (com.yy.mobile.rollingtextview, JitPack only): which way characters roll.
package com.yy.mobile.rollingtextview.strategy;

public enum Direction {
    SCROLL_UP,
    SCROLL_DOWN
}
