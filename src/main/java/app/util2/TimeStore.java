/*
 * Holds one static timestamp shared across the whole process.
 */
package app.util2;

public final class TimeStore {

    public static long timestamp;
}
