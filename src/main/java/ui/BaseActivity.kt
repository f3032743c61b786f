package ui

/** The base of the messaging screens' activities. */
typealias BaseActivity = androidx.appcompat.app.AppCompatActivity
