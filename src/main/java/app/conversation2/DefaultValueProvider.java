/*
 * Supplies zero-argument default values chosen by kind. Kinds 0 to 6 do nothing and return Unit, 7
 * returns the local date-time and 8 the date-time in UTC. Every other kind returns a fresh random
 * UUID string. The ten static instances cover kinds 0 to 9, and ConversationUiConfig uses all
 * seven Unit-returning ones as its default callbacks for back, denied permission, bottom sheet
 * dismissal, postback sending, conversation reload, see latest and typing.
 */
package app.conversation2;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provides default implementations for factory lambdas.
 * Implements timestamp and UUID generation.
 */
public final class DefaultValueProvider extends Lambda implements Function0 {
    /**
     * Kinds 0 to 6 behave the same; they differ only in which ConversationUiConfig callback they
     * fill by default.
     */
    public static final DefaultValueProvider placeholderA = new DefaultValueProvider(0, 0);
    public static final DefaultValueProvider placeholderB = new DefaultValueProvider(0, 1);
    public static final DefaultValueProvider placeholderC = new DefaultValueProvider(0, 2);
    public static final DefaultValueProvider placeholderD = new DefaultValueProvider(0, 3);
    public static final DefaultValueProvider placeholderE = new DefaultValueProvider(0, 4);
    public static final DefaultValueProvider placeholderF = new DefaultValueProvider(0, 5);
    public static final DefaultValueProvider placeholderG = new DefaultValueProvider(0, 6);
    /**
     * The time is taken on each invoke, not when the instance is created. The result carries no
     * zone, so by type alone it cannot be told apart from the UTC value of kind 8.
     */
    public static final DefaultValueProvider currentTime = new DefaultValueProvider(0, 7);
    public static final DefaultValueProvider currentTimeUtc = new DefaultValueProvider(0, 8);
    /**
     * Kind 9 has no case of its own and reaches the default branch, as any kind outside 0 to 8
     * would.
     */
    public static final DefaultValueProvider randomId = new DefaultValueProvider(0, 9);
    public final int kind;
    public DefaultValueProvider(int arity, int kind) {
        // Every shared instance passes 0, the arity of Function0.
        super(arity);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
            {
                return Unit.INSTANCE;
            }
            case 7:
                return LocalDateTime.now();
            case 8:
            {
                // The wall-clock time in UTC, whatever the device's time zone.
                LocalDateTime utcTime = LocalDateTime.now(ZoneOffset.UTC);
                return utcTime;
            }
            default:
                // A new random version 4 UUID on each call, in its 36-character hyphenated text
                // form.
                return UUID.randomUUID().toString();
        }
    }
}
