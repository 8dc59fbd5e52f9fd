// Stand-in for the Facebook Audience Network SDK: an error code.
package com.facebook.ads;

public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;

    private final int code;

    /**
     * The message is dropped here, unlike the SDK, which returns it from getErrorMessage.
     */
    public AdError(int code, String message) {
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
