package dispatch;

/** A coroutine dispatcher handed to a few constructors, which keep none. */
public abstract class Dispatcher extends kotlinx.coroutines.CoroutineDispatcher {
}
