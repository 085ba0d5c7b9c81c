// Stand-in for RollingText: the ready-made rolling strategies.
package com.yy.mobile.rollingtextview.strategy;

public final class Strategy {
    private Strategy() {
    }

    /** Rolls each digit through the values in between, in the given direction, carrying like an odometer. */
    public static CharOrderStrategy CarryBitAnimation(final Direction direction) {
        return new CharOrderStrategy() {
            @Override
            public Direction getDirection() {
                return direction;
            }
        };
    }
}
