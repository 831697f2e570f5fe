/*
 * Holds one nullable string, null at first, and nothing else.
 */
package app.viewmodel;

import org.jetbrains.annotations.Nullable;

import app.model.BaseViewModel;

public final class TextViewModel extends BaseViewModel {

    @Nullable
    public String text;
}
