package scope;

/** kotlinx.coroutines.CoroutineScope under a readable name; l6.y_2 is the same interface. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
