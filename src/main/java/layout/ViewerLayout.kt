/*
 * Inflates the image viewer and keeps one rendering value. render replaces that value with
 * update(rendering), then shows the image uri's last path segment as the title. It tints the bar
 * only when a colour is given and loads the uri with Coil. post defers the same work to the view's
 * queue, so updates from any thread apply in order on the UI thread. The back button calls
 * whatever callback the rendering holds at click time.
 */
package layout

import android.content.Context
import android.net.Uri
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import coil.load
import zendesk.messaging.R

/**
 * The image viewer's layout: a bar with the back button and the image's name (in the bar's
 * colour), and the image. Its rendering (w8.b_2) holds the back callback and the state; updates
 * are posted to it ([post]) and shown on the main thread.
 */
class ViewerLayout(context: Context, uri: String?) : FrameLayout(context) {
    /**
     * Starts with a no-op back action and a state built from uri. A null uri gives a null d, so
     * the title is empty and nothing is loaded from a uri.
     */
    @JvmField var rendering: w8.b_2 = w8.b_2(i5.a_2(24).apply {
        g = app.messagelog.NoOpAction.DEFAULT
        h = w8.c_2(uri, null, null, uri?.let(Uri::parse), null, null)
    })
    @JvmField val image: ImageView
    private val bar: android.view.View
    private val title: TextView

    init {
        inflate(context, R.layout.zma_view_image_viewer, this)
        image = findViewById(R.id.zma_image_viewer_image)
        bar = findViewById(R.id.zma_image_viewer_bar)
        title = findViewById(R.id.zma_image_viewer_title)
        // Reads rendering when clicked, so a back callback set by a later update is the one
        // called.
        findViewById<Button>(R.id.zma_image_viewer_back).setOnClickListener { (rendering.a as Function0<*>).invoke() }
        // An identity update that shows the initial rendering right after inflation.
        render { it }
    }

    /** Shows the rendering [update] makes of the current one, on the main thread. */
    fun post(update: (Any?) -> Any?) {
        // Wraps render in a Runnable for View.post, which runs it later on the UI thread instead
        // of on the caller's thread.
        post(Runnable { render(update) })
    }

    fun render(update: (Any?) -> Any?) {
        // The cast throws if update returns anything but a w8.b_2, and rendering then keeps its
        // old value.
        rendering = update(rendering) as w8.b_2
        val state = rendering.b
        title.text = state.d?.lastPathSegment
        // A null e keeps the bar's previous background colour.
        state.e?.let(bar::setBackgroundColor)
        image.load(state.d)
    }
}
