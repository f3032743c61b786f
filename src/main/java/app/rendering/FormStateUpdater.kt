/*
 * Lets callers change the form state with a receiver lambda that maps the current state to the
 * next one, instead of passing a whole state.
 */
package app.rendering

import app.form.MultiStepFormState

/** A view drawn from a MultiStepFormState: updateState gives it the state that block makes of its current one. */
interface FormStateUpdater {
    fun updateState(block: MultiStepFormState.() -> MultiStepFormState)
}
