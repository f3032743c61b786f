package reflect;

/** kotlin.reflect.KProperty under another name (see kotlin.reflect.KProperty). */
public interface KProperty extends reflection.KProperty {
}
