/*
 * Abstract pair of a layout resource id and a grid span count.
 */
package app.model;

public abstract class LayoutSpec {
    public abstract int getLayoutId();
    public abstract int getSpanCount();
}
