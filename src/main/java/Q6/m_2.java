/*
 * An HttpException that also stores, in f, the response's status code, read when it is built, e.g.
 * 404.
 */
package Q6;

/** retrofit2.HttpException under its R8 name: {@code f} is the HTTP status code. */
public class m_2 extends retrofit2.HttpException {
    public final int f;

    public m_2(retrofit2.Response<?> response) {
        super(response);
        this.f = response.code();
    }
}
