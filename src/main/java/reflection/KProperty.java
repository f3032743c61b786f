package reflection;

/** kotlin.reflect.KProperty under another name (see kotlin.reflect.KProperty). */
public interface KProperty extends kotlin.reflect.KProperty {
}
