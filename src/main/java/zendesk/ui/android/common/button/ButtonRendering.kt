/*
 * copy replaces either field and keeps the other from this instance.
 */
package zendesk.ui.android.common.button

/** A button's rendering in the UI kit: a is its click (onButtonClicked), text its label. */
class ButtonRendering(@JvmField val a: Any?, @JvmField val text: String) {

    @Suppress("UNCHECKED_CAST")
    fun copy(onButtonClicked: () -> Unit = a as () -> Unit, text: String = this.text) = ButtonRendering(onButtonClicked, text)
}
