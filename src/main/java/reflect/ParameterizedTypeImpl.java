/*
 * Implements ParameterizedType by delegating every method to a Moshi Util.ParameterizedTypeImpl
 * built in the constructor. It also exposes that delegate's type arguments directly as a field.
 */
package reflect;

import com.squareup.moshi.internal.Util;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Moshi's Util.ParameterizedTypeImpl under the name its callers use, with its typeArguments field. */
public final class ParameterizedTypeImpl implements ParameterizedType {
    private final Util.ParameterizedTypeImpl type;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type[] typeArguments) {
        this.type = new Util.ParameterizedTypeImpl(ownerType, rawType, typeArguments);
        // Read once from the delegate, so the field and getActualTypeArguments draw on the same
        // delegate.
        this.typeArguments = this.type.typeArguments;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return type.getActualTypeArguments();
    }

    @Override
    public Type getRawType() {
        return type.getRawType();
    }

    @Override
    public Type getOwnerType() {
        return type.getOwnerType();
    }

    @Override
    public boolean equals(Object other) {
        // Any ParameterizedType can match, not only this class, because the comparison is Moshi's
        // own equality against other.
        return other instanceof ParameterizedType && type.equals(other);
    }

    @Override
    public int hashCode() {
        // Taken from the delegate, so equal types give equal hashes.
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
