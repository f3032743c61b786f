/*
 * An immutable pair: the constructor stores a callback and a contract in final fields.
 */
package g;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * activity's ActivityResultRegistry.CallbackAndContract (package-private there): a = the callback,
 * b = the contract that parses its result.
 */
public final class e_2 {
    public final b_2 a;
    /**
     * A raw type, so the contract's input and output types are not checked here.
     */
    public final ActivityResultContract b;

    public e_2(b_2 callback, ActivityResultContract contract) {
        this.a = callback;
        this.b = contract;
    }
}
