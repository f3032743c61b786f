// Stands in for the install referrer library's InstallReferrerClientImpl: a is the state (3 closed),
// b the context, c the listener, d the connection to the Play Store's referrer service. The Play
// Store is not here: a() has no details to read.
package j1;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.RemoteException;

import com.android.installreferrer.api.ReferrerDetails;

public class a_2 {
    public int a;
    public Context b;
    public Object c;
    public ServiceConnection d;

    public ReferrerDetails a() throws RemoteException {
        throw new RemoteException("Play Store referrer service not available");
    }
}
