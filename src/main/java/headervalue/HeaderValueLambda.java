/*
 * Returns a constant string per selector when run as a suspend function. o makes a fresh instance
 * with arity 1 and the given continuation, then runs q with Unit at once, and q picks the string
 * by selector.
 */
package headervalue;

import android.os.Build;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * The fixed values of the SDK client's request headers, one suspend lambda per header; selector
 * picks it. 0 to 4 are the component factory's Accept, Content-Type, User-Agent, client and client
 * version; 5 to 7 the network module's Accept, Content-Type and client.
 */
public final class HeaderValueLambda extends U5.h_2 implements a6.l_2 {
    public final int selector;

    public HeaderValueLambda(int arity, S5.f_2 continuation, int selector) {
        super(arity, continuation);
        this.selector = selector;
    }

    @Override
    public Object o(Object continuation) {
        return new HeaderValueLambda(1, (S5.f_2) continuation, selector).q(Unit.INSTANCE);
    }

    @Override
    public Object q(Object result) {
        // Rethrows if the resumed result is a failure, before any value is returned.
        ResultKt.throwOnFailure(result);
        switch (selector) {
            case 0: case 1: case 5: case 6:
                return "application/json";
            case 2:
                // Built at each call from the OS release, for example SDK/1.0.0 Android/14.
                return "SDK/1.0.0 Android/" + Build.VERSION.RELEASE;
            case 3: case 7:
                return "android";
            // Selector 4 and any unlisted selector fall here.
            default:
                return "1.0.0";
        }
    }
}
