package scope;

import kotlinx.coroutines.CoroutineScope;

/** The main-thread kotlinx.coroutines.CoroutineScope that the realtime services hold (see l6.y_2). */
public interface MainScope extends CoroutineScope {
}
