package refactor.common.utils;

import android.content.Context;

import java.util.Locale;

/**
 * Great-circle distance between two places, as text ("350m", "1.2km").
 */
public class FZDistanceUtils {

    private static final double EARTH_RADIUS_METERS = 6371000d;

    public static String getDistance(Context context, double lon1, double lat1, double lat2, double lon2) {
        double meters = distanceMeters(lat1, lon1, lat2, lon2);
        if (meters < 1000) {
            return String.format(Locale.US, "%dm", Math.round(meters));
        }
        return String.format(Locale.US, "%.1fkm", meters / 1000d);
    }

    static double distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_METERS * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
