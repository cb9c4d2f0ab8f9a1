/*
 * Hook through which release-build errors leave the logger; implementations decide where they go.
 */
package com.tellebex.common_module.log;

/**
 * Receives the errors that PLog reports in release builds.
 */
public interface LogReporter {
    void report(String tag, String msg);
}
