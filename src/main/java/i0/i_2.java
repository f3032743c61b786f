/*
 * Creates the process-wide EmojiCompat once, through c, with loading deferred until load is
 * called; a reads the instance back and fails if c has not run. The loader given to c is wrapped,
 * so a successful load first stores the metadata repo into e and then passes it on to
 * EmojiCompat's own callback. Failures pass straight through.
 */
package i0;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

/**
 * emoji2's EmojiCompat: j = the configured instance (null until c configures one), a() = get(),
 * b() = getLoadState(), e = its CompatInternal19, which sees the metadata repo once loaded.
 */
public final class i_2 {
    /**
     * volatile lets a read the instance without the lock that c holds while creating it.
     */
    public static volatile i_2 j;

    public final EmojiCompat compat;
    public final I3.b_2 e;

    private i_2(EmojiCompat.MetadataRepoLoader loader) {
        // e is created before the config, so the wrapped callback can write to it when loading
        // finishes.
        e = new I3.b_2(this);
        EmojiCompat.Config config = new EmojiCompat.Config(callback -> loader.load(new EmojiCompat.MetadataRepoLoaderCallback() {
            @Override
            public void onLoaded(MetadataRepo repo) {
                e.c = new p4.u_2(repo);
                callback.onLoaded(repo);
            }

            @Override
            public void onFailed(Throwable throwable) {
                callback.onFailed(throwable);
            }
        })) {
        };
        // As emoji2's startup initializer configures it: the metadata loads when load() is called.
        config.setMetadataLoadStrategy(EmojiCompat.LOAD_STRATEGY_MANUAL);
        compat = EmojiCompat.init(config);
    }

    /** EmojiCompat.init(config) with the metadata loader given: configures the one instance, to load on load(). */
    public static i_2 c(EmojiCompat.MetadataRepoLoader loader) {
        // The class lock makes concurrent first calls build one instance; once j is set, later
        // loaders are ignored.
        synchronized (i_2.class) {
            if (j == null) {
                j = new i_2(loader);
                // Published inside the lock, so both references always name the same instance.
                emoji.EmojiLoader.instance = j;
            }
            return j;
        }
    }

    public static i_2 a() {
        i_2 instance = j;
        if (instance == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return instance;
    }

    public int b() {
        return compat.getLoadState();
    }

    public void load() {
        compat.load();
    }
}
