/*
 * Shared no-op click listener; setting it on a view consumes taps without doing anything.
 */
package app.ui.dialog3;

import android.view.View;

/**
 * @description 一个空实现的OnClickListener，
 * 确保点击事件会拦截
 * 并且不会执行任何操作
 *
 */
public final class EmptyClickListener implements View.OnClickListener {

    public static final EmptyClickListener instance = new EmptyClickListener();

    @Override
    public final void onClick(View it) {
    }
}
