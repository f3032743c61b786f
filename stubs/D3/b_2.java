// Stands in for Firebase's DataCollectionDefaultChange (com.google.firebase), the payload type of an
// event.
package D3;

/**
 * Empty in this stub; Firebase's DataCollectionDefaultChange carries the new default in a boolean
 * enabled field.
 */
public final class b_2 {
}
