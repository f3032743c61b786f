package h0;

/**
 * A name R8 gave several merged classes; Firebase messaging's transport factory type
 * (FirebaseMessaging.m) is one of them.
 */
public class a_2 {
}
