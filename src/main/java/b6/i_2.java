/*
 * Base for function objects of a fixed arity whose results are typed as Object; subclasses supply
 * the invocation, and the arity is passed to the Lambda superclass.
 */
package b6;

/**
 * kotlin.jvm.internal.Lambda as R8 named it; its subclasses implement the Object-typed a6
 * function interfaces (a_2, l_2, p_2), so the return type is fixed to Object. It is the tree's
 * jvminternal.Lambda too, which the tree casts such lambdas to.
 */
public abstract class i_2 extends jvminternal.Lambda<Object> {
    public i_2(int arity) {
        super(arity);
    }
}
