/*
 * Gives each thread its own Mac, created on that thread's first get() through MAC_SELECTOR for the
 * configured algorithm and initialized with the configured key. Any GeneralSecurityException from
 * creation or init is rethrown as IllegalStateException from get().
 */
package app.crypto.aead;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import macconfig.MacParams;

/** Thread local {@link Mac} instance. */
public final class MacThreadLocal extends ThreadLocal<Mac> {
  public final MacParams keyParams;

  public MacThreadLocal(MacParams keyParams) {
    this.keyParams = keyParams;
  }

  @Override
  public final Mac initialValue() {
    try {
      Mac macInstance = (Mac) EngineSelector.MAC_SELECTOR.engine.getInstance((String) keyParams.algorithm);
      macInstance.init((SecretKeySpec) keyParams.keySpec);
      return macInstance;
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
