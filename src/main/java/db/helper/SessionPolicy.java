/*
 * Marker type for session rules; it declares no methods.
 */
package db.helper;

public interface SessionPolicy {

}
