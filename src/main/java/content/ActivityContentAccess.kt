package content


/** A screen's access to content (its activity, a Context, labels the messages). */
class ActivityContentAccess(@JvmField val activity: j.i_2)
