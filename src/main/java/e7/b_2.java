/*
 * Holds the configuration and the dependency it is built with in final fields and does nothing
 * else.
 */
package e7;

/** The proactive-messaging dependency that TaggedHandler's kind 24 builds from the SDK configuration and c_2. */
public class b_2 {
    public final X6.b_2 config;
    public final c_2 dependency;

    public b_2(X6.b_2 config, c_2 dependency) {
        this.config = config;
        this.dependency = dependency;
    }
}
