package reflection;

/** kotlin.reflect.KProperty under another name (see h6.e_2). */
public interface KProperty extends h6.e_2 {
}
