package jvminternal;

import kotlin.jvm.internal.PropertyReference1Impl;

/** kotlin.jvm.internal.PropertyReference1Impl under another name (see b6.k). */
public class PropertyReference1 extends PropertyReference1Impl implements kotlin.reflect.KProperty {
    public PropertyReference1(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
