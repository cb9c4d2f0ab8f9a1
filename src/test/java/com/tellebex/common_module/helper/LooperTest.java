/*
 * Exercises the Looper helper as the splash countdown uses it. An anonymous subclass subtracts its
 * 50 ms interval from the value on each step and records every value. It asks for the next loop
 * until the value reaches zero or below, then stops, which triggers onCompleted. Each test must
 * set the transfer data before startLoop. The main looper is then idled by hand to let the ticks
 * run, since they run only as that looper advances.
 */
package com.tellebex.common_module.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash countdown: ticks on the main thread until stopLooper, which completes once; stopLooper(false) does not. */
@RunWith(RobolectricTestRunner.class)
public class LooperTest {
    private final List<Integer> ticks = new ArrayList<>();
    private int completed;

    /**
     * Shared by both tests through instance fields; JUnit makes a new test instance per test, so
     * ticks and completed start empty each time.
     */
    private final Looper<Integer> countdown = new Looper<Integer>() {
        @Override
        public Integer handleData(Integer value) {
            return value - getInterval();
        }

        @Override
        protected void onNexted(Integer value) {
            ticks.add(value);
            // Uses <= rather than ==, so a start value that is not a multiple of 50 still stops
            // instead of counting below zero forever.
            if (value <= 0) stopLooper();
            else nextLoop();
        }

        @Override
        protected void onCompleted() {
            super.onCompleted();
            completed++;
            // Calls stopLooper(false) after completing; completed staying at 1 shows that a second
            // stop without notify does not complete again.
            stopLooper(false);
        }

        @Override
        public int getInterval() {
            return 50;
        }
    };

    private void idle(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void countsDownAndCompletesOnce() {
        countdown.setTransferData(150);
        countdown.startLoop();
        // One millisecond short of the interval, so no tick has run yet.
        idle(49);
        assertEquals(0, ticks.size());
        idle(1000);
        // Traced: 150 - 50 = 100, then 50, then 0, which stops and completes once.
        assertEquals(List.of(100, 50, 0), ticks);
        assertEquals(1, completed);
    }

    @Test
    public void stopWithoutNotifyEndsWithoutCompleting() {
        countdown.setTransferData(2000);
        countdown.startLoop();
        idle(100);
        // Stops after 2000 - 50 = 1950 and 1900; the 5000 ms of idling that follows adds no ticks
        // and no completion.
        countdown.stopLooper(false);
        idle(5000);
        assertEquals(List.of(1950, 1900), ticks);
        assertEquals(0, completed);
    }
}
