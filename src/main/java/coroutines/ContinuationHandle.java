package coroutines;

/** kotlin.coroutines.Continuation under another name (see S5.f_2). */
public interface ContinuationHandle extends kotlin.coroutines.Continuation<Object> {
}
