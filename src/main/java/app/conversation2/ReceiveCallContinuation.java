/*
 * Resumes the owner's a: q keeps the result, sets label's sign bit and calls a again with a null
 * first argument and this continuation.
 */
package app.conversation2;

import U5.c_2;

public final class ReceiveCallContinuation extends c_2 {
    public Object result;
    public int label;
    public final /* synthetic */ SwitchingFlowCollector owner;

    public ReceiveCallContinuation(SwitchingFlowCollector switchingFlowCollector, S5.f_2 continuation) {
        super(continuation);
        this.owner = switchingFlowCollector;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
