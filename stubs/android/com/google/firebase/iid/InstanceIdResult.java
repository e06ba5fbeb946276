/*
 * Stand-in for Firebase instance-id, used because the token service it asks is reached through
 * the Play services app, which this host lacks. It hands out a token made on this machine.
 */
package com.google.firebase.iid;

/**
 * The registration token of this installation.
 */
public final class InstanceIdResult {

    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
