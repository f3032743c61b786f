/*
 * Builds one form field on screen as a label over an input and keeps the rendering's state in step
 * with the text. The input is an autocomplete box for selects and a plain or email text box
 * otherwise. Each edit updates the state before notifying onValueChanged and then the setOnChange
 * block. Validation runs when focus leaves a non-empty field, or when a caller asks for it.
 */
package app.form

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One field of the form card: its label over its input (R.id.fieldInput), holding the saved value
 * when there is one. A select field's input offers its options and takes no typing (the filter
 * input type). Each value entered goes into the rendering's state, to its onValueChanged, then to
 * setOnChange's block. Leaving a field that holds an invalid value shows the error.
 */
class FormFieldView(context: Context, val rendering: FieldRendering<*>, saved: FormFieldState? = null) : LinearLayout(context) {

    private val input: EditText
    private var onChange: (String) -> Unit = {}

    init {
        orientation = VERTICAL
        addView(TextView(context).apply { text = rendering.label })
        input = if (rendering is FieldRendering.Select) {
            AutoCompleteTextView(context).apply {
                inputType = InputType.TYPE_TEXT_VARIATION_FILTER
                threshold = 0
                setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, rendering.state.options.map { it.label }))
                // A tap opens the option list directly, without waiting for typed text.
                setOnClickListener { showDropDown() }
            }
        } else {
            EditText(context).apply {
                inputType = if (rendering is FieldRendering.Email) {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                } else {
                    InputType.TYPE_CLASS_TEXT
                }
            }
        }
        input.id = R.id.fieldInput
        input.hint = rendering.placeholder
        // A saved entry wins over the rendering's own value, so a restored form shows what was
        // typed before.
        val value = saved?.value ?: rendering.currentValue()
        // The state is set first, and the watcher is added only after setText. That way, filling
        // in the starting value never reaches onValueChanged or onChange.
        setValue(value)
        input.setText(value)
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                val entered = s.toString()
                setValue(entered)
                rendering.onValueChanged(entered)
                onChange(entered)
            }
        })
        input.setOnFocusChangeListener { _, focused ->
            if (!focused && input.length() > 0) {
                validate(rendering.currentValue(), updateError = true)
            }
        }
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOnChange(block: (String) -> Unit) {
        onChange = block
    }

    /** Whether value is valid; with updateError the input shows the error, or none. */
    fun validate(value: String, updateError: Boolean): Boolean {
        val valid = rendering.validate(value) == null
        if (updateError) {
            input.error = if (valid) null else context.getString(R.string.zuia_form_field_invalid)
        }
        return valid
    }

    @Suppress("UNCHECKED_CAST")
    private fun setValue(value: String) {
        // withValue returns the rendering's own state type, which is what lets the state be
        // replaced through this unchecked cast.
        val field = rendering as FieldRendering<Any?>
        field.state = field.withValue(value)
    }
}
