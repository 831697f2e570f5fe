/*
 * Declares an interface with no methods, so implementing it requires no code.
 */
package app.base;

public interface RecordListener {

}
