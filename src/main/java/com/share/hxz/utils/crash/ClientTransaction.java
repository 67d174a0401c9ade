package com.share.hxz.utils.crash;

import android.os.IBinder;

/**
 * Transaction for a client.
 */
public class ClientTransaction {

    /**
     * Placeholder for the target activity token; always returns null.
     */
    public IBinder getActivityToken() {
        // Callers reading this token must handle null.
        return null;
    }

}
