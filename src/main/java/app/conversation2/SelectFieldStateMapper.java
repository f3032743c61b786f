/*
 * Maps between a select form field and its SelectFieldState, one direction per kind, with the
 * field fixed at construction. Kind 0 takes a state and passes the field to Field.Select.d
 * together with those of its options whose ids the state marks selected. Any other kind checks the
 * incoming state for null and otherwise ignores it. It builds a fresh state from the field's c and
 * d, its option list and its selected list. Options become SelectOptionState values from their a
 * and b, and kind 0 reads back only the id.
 */
package app.conversation2;

import app.form.SelectFieldState;
import app.form.SelectOptionState;
import java.util.ArrayList;
import zendesk.conversationkit.android.model.Field;
import zendesk.conversationkit.android.model.FieldOption;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class SelectFieldStateMapper extends Lambda implements Function1 {

    /**
     * 0 maps a state to a field; any other value maps the field to a new state.
     */
    public final int kind;
    public final Field.Select field;


    public SelectFieldStateMapper( Field.Select field,int kind) {
        super(1);
        this.kind = kind;
        this.field = field;
    }

    public final Object invoke(Object state) {
        switch (this.kind) {
            case 0: {
                SelectFieldState f =  (SelectFieldState) state;
                Intrinsics.checkNotNullParameter(f, "state");
                Field.Select select = this.field;
                Iterable options = select.e;
                // The result keeps the order of select.e, not the order of the selection. With
                // options x, y and z and selected ids z and x, the list is x then z. Selected ids
                // that match no option are dropped, and a state with no selections gives an empty
                // list.
                ArrayList selected = new ArrayList<>();

                // Keeps the field's options whose id is among the selected states
                for (Object item : options) {
                    FieldOption option = (FieldOption) item;
                    Iterable<SelectOptionState> selectedStates = f.selectedOptions;
                    ArrayList selectedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedStates, 10));
                    for (SelectOptionState it : selectedStates) {
                        selectedIds.add(it.id);
                    }

                    if (selectedIds.contains(option.a)) {
                        selected.add(item);
                    }
                }

                // Only the ids of the state's selections are read; any other data in the state
                // does not reach the result.
                return Field.Select.d(select, null, null, 0, selected, 63);
            }
            default: {
                SelectFieldState f1 = (SelectFieldState) state;
                Intrinsics.checkNotNullParameter(f1, "it");
                // Starts from a new SelectFieldState, not from the argument.
                SelectFieldState f2 = new SelectFieldState();
                Field.Select select = this.field;
                // The nested copy calls carry select.c and then select.d onto the new state.
                SelectFieldState base = SelectFieldState.copy(SelectFieldState.copy(f2, null, null, null, select.c, 0, 0, 0, 0, 247), null, null, select.d, null,
                        0, 0, 0, 0, 251);
                Iterable<FieldOption> options = select.e;
                ArrayList optionStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
                for (FieldOption option : options) {
                    // Each option becomes a SelectOptionState from its a and b, in the field's
                    // order.
                    optionStates.add(new SelectOptionState(option.a, option.b));
                }

                SelectFieldState withOptions = SelectFieldState.copy(base, optionStates, null, null, null, 0, 0, 0, 0, 254);
                // The selections are read from select.g and converted the same way as the options.
                Iterable<FieldOption> selectedOptions = select.g;
                ArrayList selectedStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedOptions, 10));
                for (FieldOption option : selectedOptions) {
                    selectedStates.add(new SelectOptionState(option.a, option.b));
                }

                return SelectFieldState.copy(withOptions, null, selectedStates, null, null, 0, 0, 0, 0, 253);
            }
        }
    }
}
