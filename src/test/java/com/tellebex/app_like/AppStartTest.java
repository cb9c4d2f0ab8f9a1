package com.tellebex.app_like;

import static org.junit.Assert.assertTrue;

import com.tellebex.common_impl.providers.ImplLogProvider;
import com.tellebex.common_service.utils.RouteServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, as the program joins it: RealApplication's routes and providers, the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** RealApplication registered the generated tables: a provider's path gives the provider. */
    @Test
    public void providerLookUpByPathReturnsTheRegisteredProvider() {
        assertTrue(RouteServiceManager.provide("/p_common/log") instanceof ImplLogProvider);
    }
}
