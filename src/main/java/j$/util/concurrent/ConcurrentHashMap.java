package j$.util.concurrent;

/** desugar_jdk_libs' j$.util.concurrent.ConcurrentHashMap: java.util.concurrent.ConcurrentHashMap under the desugared name. */
public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
