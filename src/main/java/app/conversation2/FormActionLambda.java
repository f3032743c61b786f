/*
 * Two-argument form callback whose behaviour is picked by switchId, returning Unit in every case.
 * With id 0 it receives the form's fields and its message container, and dispatches a
 * SendFormResponse to the ConversationScreenViewModel held in store. With any other id it receives
 * a displayed field and a form id, and passes a StoreFormContinuation to l6.z_2.p for the view
 * model of the ConversationScreenCoordinator held in store. Either way nothing is sent when the
 * captured formId string is null. The caller must pair each id with the right kind of store
 * object.
 */
package app.conversation2;

import java.util.List;

import app.form.DisplayedField;
import chat.items.MessageContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FormActionLambda extends b6.i_2 implements a6.p_2 {
    public final int switchId;
    public final Object store;
    public final String formId;

    /**
     * The argument order differs from the field order: str becomes formId, obj becomes store and i
     * becomes switchId.
     */
    public FormActionLambda(String str, Object obj, int i) {
        super(2);
        this.switchId = i;
        this.formId = str;
        this.store = obj;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                List fields = (List) obj;
                MessageContainer formMessageContainer = (MessageContainer) obj2;
                Intrinsics.checkNotNullParameter(fields, "fields");
                Intrinsics.checkNotNullParameter(formMessageContainer, "formMessageContainer");
                String str = this.formId;
                // A null captured id skips the dispatch silently; the callback still returns Unit.
                if (str != null) {
                    ((ConversationScreenViewModel) this.store).dispatchAction(new SendFormResponse(fields, formMessageContainer, str));
                }
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            default:
                DisplayedField displayedField = (DisplayedField) obj;
                // This formId parameter is separate from the captured this.formId; the captured
                // value is passed first and the parameter second to StoreFormContinuation.
                String formId = (String) obj2;
                Intrinsics.checkNotNullParameter(displayedField, "displayedField");
                Intrinsics.checkNotNullParameter(formId, "formId");
                String str2 = this.formId;
                if (str2 != null) {
                    ConversationScreenViewModel viewModel = (ConversationScreenViewModel) ((ConversationScreenCoordinator) this.store).viewModel;
                    // Calling getClass makes a null view model fail here with a
                    // NullPointerException before anything is launched.
                    viewModel.getClass();
                    l6.z_2.p(androidx.lifecycle.f0_2.f(viewModel), null, new StoreFormContinuation(viewModel, str2, formId, displayedField, null), 3);
                }
                kotlin.Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
