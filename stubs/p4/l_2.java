// Stands in for firebase-messaging's new-token listener: a is the FirebaseMessaging it tells.
package p4;

import com.google.firebase.messaging.FirebaseMessaging;

public final class l_2 {
    public final FirebaseMessaging a;

    public l_2(FirebaseMessaging messaging) {
        this.a = messaging;
    }
}
