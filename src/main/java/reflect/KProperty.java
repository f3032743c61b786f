package reflect;

/** kotlin.reflect.KProperty under another name (see h6.e_2). */
public interface KProperty extends reflection.KProperty {
}
