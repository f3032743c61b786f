// Stands in for Firebase's FirebaseInstanceId: h holds the new-token listeners.
package com.google.firebase.iid;

import java.util.ArrayList;

public class FirebaseInstanceId {
    public final ArrayList h = new ArrayList();
}
