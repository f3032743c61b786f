/*
 * Any non-null value that is not NEW_VISIT is REPEAT_VISIT.
 */
package config;

/** Whether the user is on a first visit of the host app or has come back. */
public enum VisitType {
    NEW_VISIT,
    REPEAT_VISIT
}
