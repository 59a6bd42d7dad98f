// Stand-in for Firestore's work queue, which Google's Maven repository serves and this machine
// can't reach; written from zzl.java's calls. Work runs on the main thread after its delay.
package com.google.firebase.firestore.g;

import android.os.Handler;
import android.os.Looper;

public class zza {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Id of a kind of timer, passed with each scheduled task. */
    public static class zzc {
    }

    /** Handle of scheduled work; zza() cancels it if it has not run. */
    public class zzb {
        private final Runnable runnable;

        zzb(Runnable runnable) {
            this.runnable = runnable;
        }

        public void zza() {
            handler.removeCallbacks(runnable);
        }
    }

    /** Runs the work after delayMs milliseconds. */
    public zzb zza(zzc timerId, long delayMs, Runnable runnable) {
        handler.postDelayed(runnable, delayMs);
        return new zzb(runnable);
    }
}
