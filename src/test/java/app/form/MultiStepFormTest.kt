/*
 * Drives the multi-step form card that ConversationFormDelegate binds for a form message, under
 * Robolectric. The card is taken from the bound view holder, fields are filled through their
 * EditText inputs and the submit button is clicked. The primary handler records the submitted
 * fields together with their message container, and the secondary handler records each saved field
 * as formId:position=value. Saved form states keyed by message id are handed to the delegate
 * before binding, so a bound card can restore earlier input.
 */
package app.form

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import chat.items.MessageContainer
import chat.ui.render.ConversationFormDelegate
import chat.ui.render.MessageViewHolder
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import zendesk.conversationkit.android.model.Author
import zendesk.conversationkit.android.model.Field
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.MessageStatus
import zendesk.ui.android.common.button.ButtonView

/** The form card of a form message, as the message log's delegate shows it. */
@RunWith(RobolectricTestRunner::class)
class MultiStepFormTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val sent = ArrayList<Pair<Any?, Any?>>()
    private val saved = ArrayList<String>()
    /**
     * A text field and an email field; the tests refuse a one-letter name and accept a
     * three-letter one.
     */
    private val name = Field.Text("name", "name", "Name", "Your name", 2, 20, null)
    private val email = Field.Email("email", "email", "Email", "you@example.com", null)
    private val form = MessageContent.Form("f1", listOf(name, email), false)
    /**
     * The container id m1 is the key that saved form states are looked up by, and it is also the
     * form id recorded with each save, not the content's f1.
     */
    private val container = MessageContainer(
        "m1", null, null, 1, 1, 1, 1, MessageStatus.Sent(),
        Message("m1", Author("a"), MessageStatus.Sent(), null, LocalDateTime.now(), 0.0, form, null, null, "m1", null), null,
    )

    private fun card(savedForms: Map<String, StoredFormState> = emptyMap()): MultiStepFormView {
        val delegate = ConversationFormDelegate()
        delegate.formStates = savedForms
        // The handlers only record their arguments, so the assertions can check exactly what the
        // card sends and saves.
        delegate.primaryHandler = a6.p_2 { fields, message -> sent.add(fields to message); Unit }
        delegate.secondaryHandler = a6.p_2 { field, formId -> saved.add("$formId:${(field as DisplayedField).position}=${field.value}"); Unit }
        val holder = delegate.onCreateViewHolder(FrameLayout(activity)) as MessageViewHolder
        delegate.onBindViewHolder(container, holder, emptyList<Any>())
        // The form view is the first child of the holder's content view.
        return holder.contentView.getChildAt(0) as MultiStepFormView
    }

    /**
     * Returns the input of every field currently shown, so the list size tells how many steps are
     * visible.
     */
    private fun MultiStepFormView.inputs() =
        findViewById<LinearLayout>(R.id.zuia_form_fields_container).let { fields -> (0 until fields.childCount).map { fields.getChildAt(it).findViewById<EditText>(R.id.fieldInput) } }

    private fun MultiStepFormView.counter() = findViewById<TextView>(R.id.zuia_form_field_counter_label).text.toString()

    private fun MultiStepFormView.submit() = findViewById<ButtonView>(R.id.zuia_submit_button).button.performClick()

    @Test
    fun showsOneFieldAtATimeRefusesABadValueAndSendsTheFilledFields() {
        val card = card()
        assertEquals(1, card.inputs().size)
        assertEquals("1 of 2", card.counter())
        // A one-letter name is refused on submit, and the card stays at one field.
        card.inputs()[0].setText("A")
        card.submit()
        assertEquals(1, card.inputs().size)

        // Once the name holds a valid value, the email step appears without another click and the
        // counter moves to 2 of 2.
        card.inputs()[0].setText("Ann")
        assertEquals(2, card.inputs().size)
        assertEquals("2 of 2", card.counter())
        card.inputs()[1].setText("not an address")
        card.submit()
        // An invalid address blocks sending entirely.
        assertTrue(sent.isEmpty())

        card.inputs()[1].setText("ann@example.com")
        card.submit()
        // The sent fields are copies of the originals carrying the typed values, paired with the
        // message's container.
        assertEquals(listOf(name.copy(g = "Ann"), email.copy(e = "ann@example.com")) to container, sent.single())
        // The first field's final value is the second recorded save, and the email's final value
        // is the last one.
        assertEquals("m1:0=Ann", saved[1])
        assertEquals("m1:1=ann@example.com", saved.last())
    }

    @Test
    fun restoresTheSavedValuesOfItsMessage() {
        // The stored state for m1 holds values by field position, so both fields are filled and
        // shown at once.
        val card = card(mapOf("m1" to StoredFormState("m1", mapOf(0 to FormFieldState(0, "Bea"), 1 to FormFieldState(1, "bea@example.com")))))
        assertEquals(listOf("Bea", "bea@example.com"), card.inputs().map { it.text.toString() })
        assertEquals("2 of 2", card.counter())
        // Submitting without typing sends the restored values.
        card.submit()
        assertEquals(listOf(name.copy(g = "Bea"), email.copy(e = "bea@example.com")), sent.single().first)
    }
}
