/*
 * Built from reply JSON by jsonToResult; isSuccess decides which IResponse callback ApiImpl calls
 * next.
 */
package thirdparty.http.lib.data;

/**
 * A server reply read from its JSON: code, message and the content as text.
 */
public interface Result {
    String data();

    int code();

    String msg();

    boolean isSuccess();
}
