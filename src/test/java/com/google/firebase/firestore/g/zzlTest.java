/*
 * Checks the backoff timer zzl against a queue that records delays. The first delay is expected to
 * be zero, and each later base grows tenfold up to the maximum, with jitter of up to half the base
 * either way. zza() is expected to reset the delay, zzb() to jump to the maximum, and zzc() to
 * cancel pending work. A newer call is expected to replace work that has not yet run.
 */
package com.google.firebase.firestore.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class zzlTest {

    /** Records each delay the queue receives. */
    static class Queue extends zza {
        /**
         * Holds one entry per scheduled task in call order, so index n is the delay of the nth
         * zza(work) call.
         */
        final List<Long> delays = new ArrayList<Long>();

        @Override
        public zzb zza(zzc timerId, long delayMs, Runnable runnable) {
            delays.add(delayMs);
            return super.zza(timerId, delayMs, runnable);
        }
    }

    private final Queue queue = new Queue();
    /**
     * The test reads these arguments as 100 ms initial, factor 10 and 2000 ms maximum: the
     * asserted bases run 0, 100, 1000, then 10000 capped to 2000.
     */
    private final zzl backoff = new zzl(queue, new zza.zzc(), 100, 10, 2000);
    private final List<String> ran = new ArrayList<String>();

    private Runnable work(final String name) {
        return new Runnable() {
            @Override
            public void run() {
                ran.add(name);
            }
        };
    }

    private void assertBase(long base, int call) {
        long delay = queue.delays.get(call);
        // Accepts base/2 through base*3/2, so for base 100 any delay from 50 to 150 passes, and
        // for base 2000 any delay from 1000 to 3000.
        assertTrue("delay " + delay + " for base " + base, delay >= base / 2 && delay <= base * 3 / 2);
    }

    @Test
    public void baseStartsAtZeroGrowsByTheFactorUpToTheMaximum() {
        for (int i = 0; i < 4; i++) {
            backoff.zza(work("w"));
        }
        assertEquals(0L, (long) queue.delays.get(0));
        assertBase(100, 1);
        assertBase(1000, 2);
        assertBase(2000, 3);

        backoff.zza();
        backoff.zza(work("w"));
        assertEquals(0L, (long) queue.delays.get(4));
        backoff.zzb();
        backoff.zza(work("w"));
        assertBase(2000, 5);
    }

    @Test
    public void workRunsAfterItsDelayUnlessCancelled() {
        backoff.zza(work("first"));
        shadowOf(Looper.getMainLooper()).idle();
        // This call is expected to be dropped by the next one, so "replaced" never runs within the
        // ten seconds.
        backoff.zza(work("replaced"));
        backoff.zza(work("second"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        backoff.zza(work("cancelled"));
        // zzc() must remove "cancelled" before its delay ends, which leaves ran holding exactly
        // two names.
        backoff.zzc();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(List.of("first", "second"), ran);
    }
}
