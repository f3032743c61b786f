/*
 * Picks, once per instance, how engine instances are obtained: with FIPS-only mode a DataHolder,
 * on an Android runtime (by the java.vendor property) a DispatchHolder that tries named providers
 * first, and otherwise a FallbackProvider, each wrapping the given ProviderEngine. MAC_SELECTOR is
 * what MacThreadLocal uses for Mac instances.
 */
package app.crypto.aead;

import altproviders.FallbackProvider;


import com.google.crypto.tink.config.internal.TinkFipsUtil;
import factories.ServiceFactory;

import helpers.SharedHelper;

import holders.DataHolder;

/**
 * Chooses how engine instances are obtained on the current runtime.
 */
public final class EngineSelector {

  public static final EngineSelector CIPHER_SELECTOR = new EngineSelector(new ServiceFactory(
          2));
  public static final EngineSelector MAC_SELECTOR = new EngineSelector(new ServiceFactory(
          4));

  public final CipherProvider engine;

  static {
    new EngineSelector(new ServiceFactory(5));
    new EngineSelector(new SharedHelper(4));
    new EngineSelector(new SharedHelper(2));
    new EngineSelector(new SharedHelper(3));
    new EngineSelector(new ServiceFactory(3));
  }

  public EngineSelector(ProviderEngine providerEngine) {
    // The FIPS check comes first, so it takes priority over the vendor check.
    if (TinkFipsUtil.useOnlyFips()) {
      engine = new DataHolder(2, providerEngine);
    } else if ("The Android Project".equals(System.getProperty("java.vendor"))) {
      engine = new DispatchHolder(0, providerEngine);
    } else {
      engine = new FallbackProvider(1, providerEngine);

    }
  }

}
