/*
 * Stand-in for Firebase instance-id, used because the token service it asks is reached through
 * the Play services app, which this host lacks. It hands out a token made on this machine.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Gives this installation one random token, made on first use and kept for the process.
 */
public final class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    /**
     * When set, getInstanceId fails with it, as when the token service can't be reached.
     */
    public static Exception failure;

    private final String token = "standin-" + UUID.randomUUID();

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /**
     * A task already completed with the token, or with the failure; its listeners run on the
     * main thread.
     */
    public Task<InstanceIdResult> getInstanceId() {
        if (failure != null) return Tasks.forException(failure);
        return Tasks.forResult(new InstanceIdResult(token));
    }
}
