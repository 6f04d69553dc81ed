// A stand-in for the ad SDK, which no registry here serves.
package com.facebook.ads;

public class AdError {
    private final String message;

    /**
     * Unlike the SDK's AdError, this stub carries only a message and no error code.
     */
    AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
