/*
 * Republishes the inherited static a as the public constant factory, read once when this class
 * initialises.
 */
package jvminternal;

import kotlin.jvm.internal.ReflectionFactory;

/** kotlin.jvm.internal.Reflection under another name (see b6.u_2). */
public class Reflection extends b6.u_2 {
    public static final ReflectionFactory factory = a;

    protected Reflection() {
    }
}
