package refactor;

/**
 * An error of the app's own state (not of the network or a library), reported to the crash log.
 */
public class AppException extends RuntimeException {

    public AppException(String message) {
        super(message);
    }
}
