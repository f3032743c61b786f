/*
 * Holds the saved record, resumed value and step label of a suspended dispatch call; invokeSuspend
 * stores the value, sets label's top bit (1 becomes 0x80000001) and calls dispatch again with this
 * object.
 */
package lorlavex.state;

import actions.ActionDispatcher;
import continuations.ContinuationImpl;
import records.DataRecord;

public final class ActionCallContinuation extends ContinuationImpl {
    public DataRecord savedRecord;
    public Object result;
    public int label;
    public final ActionDispatcher dispatcher;

    public ActionCallContinuation(ActionDispatcher dispatcher, ContinuationImpl completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(null, null, this);
    }
}
