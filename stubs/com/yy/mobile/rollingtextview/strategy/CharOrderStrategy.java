// Stand-in for RollingText: how a character rolls from its old to its new value.
package com.yy.mobile.rollingtextview.strategy;

public interface CharOrderStrategy {
    Direction getDirection();
}
