package refactor.service.file;

import java.io.IOException;

/**
 * Thrown when a file cannot be written for lack of free space.
 */
public class FZNotEnoughSpace extends IOException {

    public FZNotEnoughSpace(String message) {
        super(message);
    }
}
