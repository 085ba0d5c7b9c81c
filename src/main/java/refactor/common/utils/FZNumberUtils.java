package refactor.common.utils;

/**
 * Number formats for counts and durations shown in lists.
 */
public class FZNumberUtils {

    public static String formatCount(int count) {
        return FZUtils.formatCount(count);
    }

    public static String format(int count) {
        return formatCount(count);
    }

    public static String formatDuration(int seconds) {
        return FZUtils.formatDuration(seconds);
    }

    public static int divideRoundUp(int dividend, int divisor) {
        return (dividend + divisor - 1) / divisor;
    }
}
