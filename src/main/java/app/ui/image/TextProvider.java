/*
 * Declares two getters, for a primary text and a secondary text, both marked as never returning
 * null.
 */
package app.ui.image;

import org.jetbrains.annotations.NotNull;

public interface TextProvider {
    @NotNull
    String getPrimaryText();

    @NotNull
    String getSecondaryText();
}
