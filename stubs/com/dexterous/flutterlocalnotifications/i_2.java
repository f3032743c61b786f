// Stands in for the flutter_local_notifications plugin's permission-request listener: i = complete
// (granted or not), m = a request is already in progress.
package com.dexterous.flutterlocalnotifications;

public interface i_2 {
    void i(boolean granted);

    void m();
}
