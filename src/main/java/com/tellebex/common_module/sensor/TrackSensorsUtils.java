/*
 * Process-wide singleton that forwards analytics events to a pluggable TrackFunc. Events are
 * dropped when no TrackFunc has been set or when the event name is null or empty.
 */
package com.tellebex.common_module.sensor;

import android.text.TextUtils;

public class TrackSensorsUtils {

    private volatile static TrackSensorsUtils mInstance = null;

    private TrackFunc trackFunc;

    private TrackSensorsUtils() {

    }

    public static TrackSensorsUtils getInstance() {

        // Double-checked locking: the volatile field and the second null check inside the lock
        // ensure only one instance is created across threads.
        if (mInstance == null) {
            synchronized (TrackSensorsUtils.class) {
                if (mInstance == null) {
                    mInstance = new TrackSensorsUtils();
                }
            }
        }
        return mInstance;
    }

    public void setTrackFunc(TrackFunc trackFunc) {
        this.trackFunc = trackFunc;
    }

    /**
     * 只统计次数
     */
    public void statisCount(String eventName) {
        statisContent(eventName, null);
    }

    /**
     * 统计次数及内容
     */
    public void statisContent(final String eventName, final SensorsMap eventBodys) {

        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        // Reading the field once into a local means a concurrent setTrackFunc(null) cannot clear
        // it between the null check and the call.
        TrackFunc trackFunc = this.trackFunc;
        if (trackFunc == null) {
            return;
        }
        trackFunc.track(eventName, eventBodys);
    }

    public interface TrackFunc {
        void track(String eventName, SensorsMap eventBodys);
    }
}
