// Stands in for the install referrer library's InstallReferrerClient, under the names the Facebook
// SDK's and the Branch SDK's referrer fetches use: the state (3 closed), the context, the listener
// and the connection to the Play Store's referrer service. The Play Store is not here: fetchDetails
// has no details to read.
package referrer;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.RemoteException;

import com.android.installreferrer.api.ReferrerDetails;

public class ReferrerClient {
    public int state;
    public Context context;
    public Object listener;
    public ServiceConnection serviceConnection;

    /**
     * Always throws here, unlike the install referrer library, whose getInstallReferrer returns
     * the Play Store's details once connected.
     */
    public ReferrerDetails fetchDetails() throws RemoteException {
        throw new RemoteException("Play Store referrer service not available");
    }
}
