package functions;

/** kotlin.jvm.functions.Function2 under another name (see a6.Function2), its one user typed for Object. */
public interface Function2 extends a6.Function2<Object, Object, Object> {
}
