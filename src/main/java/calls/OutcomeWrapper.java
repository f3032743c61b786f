/*
 * Builds Retrofit's HTTP error from the response the outcome wraps, taking its status code and
 * message from that response.
 */
package calls;

/** retrofit2.HttpException under the name its callers use: the error of a non-2xx response. */
public class OutcomeWrapper extends retrofit2.HttpException {
    public OutcomeWrapper(Outcome outcome) {
        super(outcome.response);
    }
}
