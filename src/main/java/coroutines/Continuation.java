package coroutines;

/** kotlin.coroutines.Continuation under a readable name; S5.f_2 is the same interface. */
public interface Continuation extends ContinuationHandle {
}
