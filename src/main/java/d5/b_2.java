package d5;

/** dagger.internal.Factory: a provider that Dagger's generated code builds. */
public interface b_2<T> extends dagger.internal.Factory<T>, O5.a_2<T> {
}
