package app.util

import java.time.LocalDateTime
import java.time.ZoneId

/** A local date and time as milliseconds since the epoch, in the device's time zone. */
fun toEpochMillis(dateTime: LocalDateTime): Long = dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
