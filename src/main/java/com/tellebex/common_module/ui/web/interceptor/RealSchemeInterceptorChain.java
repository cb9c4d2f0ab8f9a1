/*
 * Runs interceptors as a chain of responsibility, in which each link holds the shared array and
 * its own position.
 */
package com.tellebex.common_module.ui.web.interceptor;

/**
 * Offers a URL to the interceptors from index on, in order, until one claims it.
 */
public class RealSchemeInterceptorChain {
    private final Interceptor[] interceptors;
    private final int index;

    public RealSchemeInterceptorChain(Interceptor[] interceptors, int index) {
        this.interceptors = interceptors;
        this.index = index;
    }

    /**
     * @return true when an interceptor claimed the url; false when none did or there are none.
     */
    public boolean shouldOverrideUrlLoading(String url) {
        // Ends the walk: a null array or an index past the end means no interceptor claimed the
        // url.
        if (interceptors == null || index >= interceptors.length) return false;
        if (interceptors[index].shouldOverrideUrlLoading(url)) return true;
        // Each step builds the next link. With three interceptors where the second claims, index 0
        // is asked, then 1, and 2 never is.
        return new RealSchemeInterceptorChain(interceptors, index + 1).shouldOverrideUrlLoading(url);
    }
}
