package functions;

/** kotlin.jvm.functions.Function2 under another name (see kotlin.jvm.functions.Function2), its one user typed for Object. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
