/*
 * Waits for asynchronous app work in tests by idling the main looper in rounds until a condition
 * holds.
 */
package com.example.dqcs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Shared waiting for tests: the app works on worker threads and coroutines, then posts to the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Idles the main looper until the condition holds (at most 10 s); returns whether it held. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds with a 20 ms sleep each give the roughly 10 s limit. The condition is checked
        // after every idle.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        // A last idle and check catch a result posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }
}
