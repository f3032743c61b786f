/*
 * Converter whose convert wraps a response body in a Query before map sees it; any other value is
 * passed through as it is.
 */
package calls;

/** retrofit2.Converter under the name its implementers use: {@code map} is convert, over a response body. */
public interface Mapper extends retrofit2.Converter<Object, Object> {
    Object map(Object value);

    @Override
    default Object convert(Object value) {
        return map(value instanceof okhttp3.ResponseBody ? new routes.Query((okhttp3.ResponseBody) value) : value);
    }
}
