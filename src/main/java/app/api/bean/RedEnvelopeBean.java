/*
 * resourceId and goldNumber are ints; isSelected defaults to false.
 */
package app.api.bean;

/** One gold amount of the gift dialog's red-envelope grid. */
public class RedEnvelopeBean {
    public int resourceId;
    public int goldNumber;
    public boolean isSelected;
}
