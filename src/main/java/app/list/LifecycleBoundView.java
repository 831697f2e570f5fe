package app.list;

import androidx.lifecycle.LifecycleObserver;

/**
 * Adds no members beyond those of LifecycleObserver.
 */
public interface LifecycleBoundView extends LifecycleObserver { }
