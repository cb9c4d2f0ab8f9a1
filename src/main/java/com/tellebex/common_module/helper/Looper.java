/*
 * Main-thread repeating timer carrying one value from tick to tick. startLoop marks it running and
 * schedules a tick after getInterval ms; each tick stores handleData's result and passes it to
 * onNexted, and nothing further is scheduled unless that code calls nextLoop again. stopLooper
 * clears the flag and any pending tick and, when asked and the loop was running, calls
 * onCompleted.
 */
package com.tellebex.common_module.helper;

import android.os.Handler;

/**
 * A loop of ticks on the main thread, getInterval ms apart: each tick turns the data with
 * handleData and hands the result to onNexted, which calls nextLoop to go on or stopLooper to end.
 * stopLooper() ends with onCompleted, stopLooper(false) without.
 */
public abstract class Looper<T> {
    private final Handler handler = new Handler(android.os.Looper.getMainLooper());
    /**
     * One shared Runnable, so removeCallbacks can find and cancel the pending tick.
     */
    private final Runnable tick = this::onTick;
    private T data;
    private boolean running;

    public void setTransferData(T data) {
        this.data = data;
    }

    public void startLoop() {
        running = true;
        nextLoop();
    }

    public void nextLoop() {
        if (running) {
            // Any pending tick is removed first, so at most one tick is ever queued however often
            // nextLoop is called.
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, getInterval());
        }
    }

    private void onTick() {
        // A tick that was already queued when the loop stopped does nothing.
        if (running) {
            // The result replaces the stored data, so the next tick receives this tick's output.
            data = handleData(data);
            onNexted(data);
        }
    }

    public void stopLooper() {
        stopLooper(true);
    }

    /**
     * Only a running loop completes, so a stop from onCompleted does not complete again.
     */
    public void stopLooper(boolean notify) {
        boolean wasRunning = running;
        // Cleared before onCompleted runs, so a nextLoop called from onCompleted schedules
        // nothing.
        running = false;
        handler.removeCallbacks(tick);
        if (notify && wasRunning) {
            onCompleted();
        }
    }

    public abstract T handleData(T data);

    protected abstract void onNexted(T data);

    protected void onCompleted() {
    }

    public int getInterval() {
        return 1000;
    }
}
