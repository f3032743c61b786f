package files


/** A screen's access to the files it shows and sends (through its activity). */
class ActivityFileAccess(@JvmField val activity: j.i_2)
