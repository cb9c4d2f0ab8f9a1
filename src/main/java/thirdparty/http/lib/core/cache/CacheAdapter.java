package thirdparty.http.lib.core.cache;

/**
 * Response cache of an endpoint; none (null) means every call goes to the network.
 */
public interface CacheAdapter {
}
