package coroutines;

/** kotlinx.coroutines.CoroutineScope under another name (see l6.y_2). */
public interface AppScope extends kotlinx.coroutines.CoroutineScope {
}
