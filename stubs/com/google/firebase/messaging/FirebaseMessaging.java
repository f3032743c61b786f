// Stands in for Firebase's FirebaseMessaging: m is its transport factory, h takes a new token. No
// Firebase server is here to register a token with.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public static h0.a_2 m;

    public String token;

    public void h(String token) {
        this.token = token;
    }
}
