// Stands in for the Branch Flutter plugin's session state: the callback waiting for the init result,
// or the result or error kept until one is set.
package settingschannel;

import errors.ErrorResult;

import java.util.HashMap;

public final class SettingsChannel {
    public ResultCallback callback;
    public HashMap pendingResult;
    public ErrorResult pendingError;
}
