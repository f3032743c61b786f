// Stands in for the shared_preferences plugin (SharedPreferencesPlugin): h is its list encoder.
package L5

import support.ValueCodec

class L_2(@JvmField val h: ValueCodec)
