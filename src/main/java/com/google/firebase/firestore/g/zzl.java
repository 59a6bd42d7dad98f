package com.google.firebase.firestore.g;

/** Helper to manage the state for exponential backoff. */
public final class zzl {
  /** Queue the backoff work is scheduled on; timerId is passed with each scheduled task. */
  private final zza queue;
  private final zza.zzc timerId;
  private final double backoffFactor;
  private final long maxDelay;
  private final long minDelay;

  private long currentBase;
  private zza.zzb timerTask;

  public zzl(zza queue, zza.zzc timerId, long minDelay, double backoffFactor, long maxDelay) {
    this.queue = queue;
    this.timerId = timerId;
    this.minDelay = minDelay;
    this.backoffFactor = backoffFactor;
    this.maxDelay = maxDelay;

    this.currentBase = 0;
  }

  /** Resets the base delay so that the next scheduled work runs without delay. */
  public final void zza() {
    currentBase = 0;
  }

  /** Sets the base delay to the maximum delay. */
  public final void zzb() {
    this.currentBase = this.maxDelay;
  }

  /** Schedules work using exponential backoff; cancels any previously scheduled work. */
  public final void zza(Runnable runnable) {
    zzc();

    // Jitter spreads the delay over plus or minus half the base, e.g. a base of 1000 ms gives 500
    // to 1500 ms.
    long delayWithJitter = currentBase + (long) (currentBase * (Math.random() - 0.5));
    if (currentBase > 0) {
      zzr.zzb(getClass().getSimpleName(),
          "Backing off for " + delayWithJitter +
              "ms (base delay: " + currentBase + "ms)");
    }
    timerTask = queue.zza(timerId, delayWithJitter, runnable);

    // After scheduling, the base grows and is clamped to [minDelay, maxDelay]; from 0 it jumps
    // straight to minDelay.
    currentBase *= backoffFactor;
    if (currentBase < minDelay) {
      currentBase = minDelay;
    } else if (currentBase > maxDelay) {
      currentBase = maxDelay;
    }
  }

  /** Cancels any task that has not yet been run. */
  public final void zzc() {
    // Clearing the handle keeps a second cancel from acting on the same task.
    if (timerTask != null) {
      timerTask.zza();
      timerTask = null;
    }
  }

}
