// Stand-in for Firestore's logger, written from zzl.java's call: zzb writes a debug line.
package com.google.firebase.firestore.g;

import android.util.Log;

public class zzr {

    public static void zzb(String tag, String message) {
        Log.d(tag, message);
    }
}
