/*
 * A state cell whose initial state is handed unchanged to its superclass constructor.
 */
package atomic;

/** kotlinx.coroutines.flow.MutableStateFlow under another name (see o6.J_2). */
public class StateCell extends o6.J_2 {
    public StateCell(Object initialState) {
        super(initialState);
    }
}
