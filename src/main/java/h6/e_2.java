package h6;

/** kotlin.reflect.KProperty as R8 named it (the type of $$delegatedProperties). */
@SuppressWarnings("rawtypes")
public interface e_2 extends kotlin.reflect.KProperty {
}
