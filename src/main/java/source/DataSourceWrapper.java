/*
 * Holds a single DataSource reference, set once in the constructor.
 */
package source;

/** The network module's wrapper around a DataSource. */
public final class DataSourceWrapper {
    public final DataSource dataSource;

    public DataSourceWrapper(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
