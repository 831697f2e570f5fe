package app.list;

import b.o.l_2;

/**
 * Adds no members beyond those of l_2.
 */
public interface LifecycleBoundView extends l_2 { }
