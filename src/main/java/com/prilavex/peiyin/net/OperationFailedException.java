package com.prilavex.peiyin.net;

/**
 * The server answered a request with a failure; the message is the server's, shown as it is.
 */
public class OperationFailedException extends Exception {

    public OperationFailedException(String message) {
        super(message);
    }
}
