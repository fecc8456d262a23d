// Stand-in for Firebase's FirebaseInstanceId (push tokens come from a Google service that can't run
// on this machine): one instance id and push token, made at random the first time they are asked
// for and kept for the life of the process.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
    private final String token = id + ":standin_" + UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) instance = new FirebaseInstanceId();
        return instance;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        // This stub never returns null here, unlike Firebase, whose getToken() gives null until a
        // token is ready.
        return token;
    }
}
