/*
 * Shows a form one field at a time, revealing the next field once the current one is valid, and
 * either advancing or completing the form from the submit button and keyboard actions. updateState
 * swaps in a new state, clears all field views, then either rebuilds the saved fields for the
 * current formId or starts with only the first field. addFormField adds a field and wires its
 * callbacks so that later fields are added in order. The fieldViews list is shared by all these
 * paths and is indexed by field position, and areAllFieldsValid checks it before advancing or
 * completing.
 */
package app.form

import android.content.Context
import android.text.InputType
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import app.image.WindowFocusListener
import app.rendering.FormStateUpdater
import app.util.ImageConfigUtils

import zendesk.ui.android.common.button.ButtonView

internal class MultiStepFormView internal constructor(
    context: Context
) : FrameLayout(context, null, 0, 0), FormStateUpdater {

    private val formFieldsContainer: LinearLayout
    private val submitButton: ButtonView
    private val formLayout: LinearLayout
    /**
     * Index i holds the view for state.fields[i], because views are only appended in position
     * order; addFormField relies on this when it calls getOrNull(fieldPosition).
     */
    private val fieldViews: MutableList<FormFieldView> = mutableListOf()
    private val fieldIds: MutableList<String> = mutableListOf()
    private val counterLabel: TextView
    private var state: MultiStepFormState = MultiStepFormState()

    companion object {
        private const val INITIAL_STEP = 0
        // Requests focus on the field's input. If the window already has focus, it shows the soft
        // keyboard; otherwise it registers a WindowFocusListener and leaves the keyboard for
        // later.
        private fun focusFirstField(field: FormFieldView) {
            field.findViewById<EditText>(R.id.fieldInput)?.also {
                it.requestFocus()
                if (it.hasWindowFocus()) {
                    if (it.isFocused) {
                        // Posting runs the keyboard request on a later pass of the message loop,
                        // after the focus request above.
                        it.post {
                            (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
                        }
                    }
                } else {
                    it.viewTreeObserver.addOnWindowFocusChangeListener(WindowFocusListener(it))
                }
            }
        }
    }

    init {
        View.inflate(context, R.layout.zuia_multistep_form, this)
        formFieldsContainer = findViewById(R.id.zuia_form_fields_container)
        submitButton = findViewById(R.id.zuia_submit_button)
        formLayout = findViewById(R.id.zuia_form_layout)
        counterLabel = findViewById(R.id.zuia_form_field_counter_label)

        val a11yManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val currentServices = a11yManager.getEnabledAccessibilityServiceList(
            AccessibilityEvent.TYPES_ALL_MASK
        )
        // Runs only when at least one accessibility service is enabled: after 500 ms it moves
        // focus onto the form layout and then down into it.
        if (currentServices.isNotEmpty()) {
            formLayout.postDelayed({ formLayout.requestFocus(); formLayout.requestFocus(View.FOCUS_DOWN) }, 500)
        }
    }

    override fun updateState(block: MultiStepFormState.() -> MultiStepFormState) {
        // The block gets the old state as its receiver and returns the replacement, so every
        // update is a full state swap.
        state = state.block()
        // This is the default submit action (complete if valid); any addFormField call below sets
        // the button again.
        submitButton.render {
            it.copy(onButtonClicked = {
                if (areAllFieldsValid()) {
                    state.onFormCompleted()
                }
            })
        }
        ImageConfigUtils.applyLayout(view = formLayout, imageConfig = state.config.backgroundColor)

        // All views and lists are emptied first, so the getOrNull guard in addFormField does not
        // skip any position during the rebuild.
        formFieldsContainer.removeAllViews()
        fieldViews.clear()
        fieldIds.clear()

        fieldIds.addAll(state.fields.map { it.id })

        // Rebuild the fields already entered for the current form
        if (state.savedForms.containsKey(state.formId)) {
            state.savedForms[state.formId]?.let { step ->
                if (step.fieldStates.isNotEmpty() && !state.config.restoreDisabled) {
                    // Field states are added in iteration order, so each saved position lands at
                    // its matching index only if positions arrive as 0, 1, 2 and so on.
                    state.savedForms.forEach { (_, value) ->
                        if (value.formId == state.formId) {
                            value.fieldStates.forEach { (_, field) ->
                                addFormField(
                                    fieldPosition = field.position,
                                    field = field,
                                    numberOfFields = state.fields.size
                                )
                            }
                        }
                    }
                    // Validation runs with updateError = false so restored fields show no errors,
                    // and returning here skips adding the first field a second time.
                    fieldViews.forEach { it.validate(it.rendering.currentValue(), updateError = false) }
                    return
                }
            }
        }
        // Runs when nothing is saved for this form, the saved entry is empty, or restore is
        // disabled.
        addFormField(fieldPosition = INITIAL_STEP, numberOfFields = state.fields.size)
    }

    private fun addFormField(
        fieldPosition: Int,
        field: FormFieldState? = null,
        numberOfFields: Int,
    ) {
        // Once a position has a view, repeated onChange or IME calls for it do nothing, so typing
        // more never adds duplicate fields.
        if (fieldViews.getOrNull(fieldPosition) != null) {
            return
        }
        when {
            // A position at or past numberOfFields falls through, so advancing from the last field
            // adds nothing.
            fieldPosition < numberOfFields -> {
                val nextStep = fieldPosition + 1
                val isLastStep = fieldPosition == numberOfFields - 1
                // The saved state is used only when its position matches; the same field object
                // passed down the chain to position 1 is ignored there if it came from position 0.
                val fieldView = FormFieldView(context = context, rendering = state.fields[fieldPosition], saved = field?.takeIf { it.position == fieldPosition }).also {
                    // As soon as the current value validates, the next field appears, except on
                    // the last step.
                    it.setOnChange { value ->
                        if (!isLastStep && fieldViews[fieldPosition].validate(value, updateError = false)) {
                            addFormField(
                                fieldPosition = nextStep,
                                field = field,
                                numberOfFields = numberOfFields
                            )
                        }
                    }
                }
                fieldViews.add(fieldView)
                val fieldParam = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                fieldParam.bottomMargin =
                    resources.getDimensionPixelSize(R.dimen.zuia_form_field_margin)
                formFieldsContainer.addView(fieldView, fieldParam)

                // Used by both the keyboard action and the submit button: it needs every shown
                // field to be valid, then adds the next field and focuses it.
                val onFieldOnImeActionListener = {
                    if (areAllFieldsValid()) {
                        addFormField(
                            fieldPosition = nextStep,
                            field = field,
                            numberOfFields = numberOfFields
                        )
                        fieldViews.getOrNull(nextStep)?.let { focusFirstField(it) }
                    }
                }

                fieldViews.getOrNull(index = fieldPosition)?.findViewById<EditText>(R.id.fieldInput)
                    ?.apply {
                        // An input whose inputType equals TYPE_TEXT_VARIATION_FILTER keeps its
                        // existing IME action and listener.
                        if (inputType != InputType.TYPE_TEXT_VARIATION_FILTER) {
                            imeOptions = EditorInfo.IME_ACTION_NEXT
                            setOnEditorActionListener { _, actionId, _ ->
                                return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                                    onFieldOnImeActionListener.invoke()
                                    true
                                } else {
                                    false
                                }
                            }
                        }
                    }

                // Before the last step, submit acts like pressing Next on the keyboard.
                submitButton.render {
                    it.copy(onButtonClicked = { onFieldOnImeActionListener.invoke() })
                }

                // On the last field, both the submit button and the keyboard's Send action
                // complete the form, but only when every field is valid.
                if (isLastStep) {
                    submitButton.render {
                        it.copy(onButtonClicked = {
                            if (areAllFieldsValid()) {
                                state.onFormCompleted()
                            }
                        })
                    }
                    fieldViews.last().findViewById<EditText>(R.id.fieldInput).apply {
                        if (inputType != InputType.TYPE_TEXT_VARIATION_FILTER) {
                            imeOptions = EditorInfo.IME_ACTION_SEND
                            setOnEditorActionListener { _, actionId, _ ->
                                return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEND) {
                                    if (areAllFieldsValid()) {
                                        state.onFormCompleted()
                                    }
                                    true
                                } else {
                                    false
                                }
                            }
                        }
                    }
                }
                counterLabel.setTextColor((state.config.counterTextColor))
                // The counter is one-based: position 1 of 3 fields passes 2 and 3 to the string.
                counterLabel.text = resources.getString(R.string.zuia_multistep_form_counter, nextStep, numberOfFields)
            }
        }
    }

    private fun areAllFieldsValid(): Boolean {
        // Every field is checked with updateError = false, so no messages are shown; with an empty
        // list the result is true.
        val validFields = fieldViews.filter { it.validate(it.rendering.currentValue(), updateError = false) }
        return validFields.containsAll(fieldViews)
    }
}
