package enginesettings;

import java.util.function.Supplier;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

/** Tink's TinkFipsUtil: restricted holds while only FIPS primitives may be used. */
public final class EngineSettings {
    public static final Supplier<Boolean> restricted = TinkFipsUtil::useOnlyFips;

    private EngineSettings() {}
}
