package app.events

/** What the kit may do now: AppAccess before a user exists, UserAccessResult once one does. */
abstract class AccessResult
