/*
 * Builds event property maps through chained put calls.
 */
package com.tellebex.common_module.sensor;

import java.util.HashMap;

/**
 * The properties of a tracked event, put in a chain.
 */
public class SensorsMap extends HashMap<String, Object> {

    public static SensorsMap create() {
        return new SensorsMap();
    }

    /**
     * Returns this map instead of the previous value, so calls chain: create().put("page",
     * "home").put("count", 2).
     */
    @Override
    public SensorsMap put(String key, Object value) {
        super.put(key, value);
        return this;
    }
}
