package com.telbelio.mvplibrary.retrofit.exception;

/**
 * A refusal of the server that carries its own code to ResponseObserver.onError.
 */
public class ApiException extends RuntimeException {
    /**
     * The server's own code, kept apart from the message text.
     */
    private final int errorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
