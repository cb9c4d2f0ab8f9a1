/*
 * Checks RealSchemeInterceptorChain starting at index 0. Each interceptor is asked in array order
 * until one returns true, and later ones are never consulted. A URL that no interceptor claims, or
 * a null array, gives false.
 */
package com.tellebex.common_module.ui.web.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Web pages' app schemes reach the interceptor that owns the scheme, passing over the others. */
public class RealSchemeInterceptorChainTest {
    private final List<String> seen = new ArrayList<>();

    /**
     * Records every URL it is asked about, before deciding, and claims only URLs that begin with
     * its prefix.
     */
    private Interceptor scheme(String prefix) {
        return url -> {
            seen.add(prefix + url);
            return url.startsWith(prefix);
        };
    }

    @Test
    public void urlGoesToItsSchemeAfterThoseThatPass() {
        Interceptor[] chain = {scheme("zkapp://"), scheme("zkweb://"), scheme("other://")};
        assertTrue(new RealSchemeInterceptorChain(chain, 0).shouldOverrideUrlLoading("zkweb://event/share"));
        // the first passed, the second claimed it, the third was never asked
        assertEquals(2, seen.size());

        // Nothing claims a tel: URL, so all three interceptors are asked and the chain falls
        // through to false.
        assertFalse(new RealSchemeInterceptorChain(chain, 0).shouldOverrideUrlLoading("tel:10086"));
        // A null interceptor array gives false rather than throwing.
        assertFalse(new RealSchemeInterceptorChain(null, 0).shouldOverrideUrlLoading("zkapp://x"));
    }
}
