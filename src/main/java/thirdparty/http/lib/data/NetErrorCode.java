/*
 * Both codes are negative. ApiImpl reports NET_ERROR for transport failures and HTTP error
 * statuses, and DATA_ERROR for a body that is not a JSON object.
 */
package thirdparty.http.lib.data;

/**
 * Codes given to failures that come from the client side rather than from the server.
 */
public enum NetErrorCode {
    DATA_ERROR(-1),
    NET_ERROR(-2);

    private final int code;

    NetErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
