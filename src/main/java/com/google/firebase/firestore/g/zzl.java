package com.google.firebase.firestore.g;

/** Helper to manage the state for exponential backoff. */
public final class zzl {
  /**
   * Queue the backoff work is scheduled on; zzb is the timer id passed with each scheduled task.
   */
  private final zza zza;
  private final zza.zzc zzb;
  private final double zzd;
  private final long zze;
  private final long zzc;

  private long zzf;
  private zza.zzb zzg;

  public zzl(zza queue, zza.zzc timerId, long minDelay, double backoffFactor, long maxDelay) {
    this.zza = queue;
    this.zzb = timerId;
    this.zzc = minDelay;
    this.zzd = backoffFactor;
    this.zze = maxDelay;

    this.zzf = 0;
  }

  /** Resets the base delay so that the next scheduled work runs without delay. */
  public final void zza() {
    zzf = 0;
  }

  /** Sets the base delay to the maximum delay. */
  public final void zzb() {
    this.zzf = this.zze;
  }

  /** Schedules work using exponential backoff; cancels any previously scheduled work. */
  public final void zza(Runnable runnable) {
    zzc();

    // Jitter spreads the delay over plus or minus half the base, e.g. a base of 1000 ms gives 500
    // to 1500 ms.
    long delayWithJitter = zzf + (long) (zzf * (Math.random() - 0.5));
    if (zzf > 0) {
      zzr.zzb(getClass().getSimpleName(),
          "Backing off for " + delayWithJitter +
              "ms (base delay: " + zzf + "ms)");
    }
    zzg = zza.zza(zzb, delayWithJitter, runnable);

    // After scheduling, the base grows and is clamped to [minDelay, maxDelay]; from 0 it jumps
    // straight to minDelay.
    zzf *= zzd;
    if (zzf < zzc) {
      zzf = zzc;
    } else if (zzf > zze) {
      zzf = zze;
    }
  }

  /** Cancels any task that has not yet been run. */
  public final void zzc() {
    // Clearing the handle keeps a second cancel from acting on the same task.
    if (zzg != null) {
      zzg.zza();
      zzg = null;
    }
  }

}
