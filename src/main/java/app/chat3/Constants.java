/*
 * Holds two shared integer constants, a size limit and a seed.
 */
package app.chat3;

public final class Constants
{

    public static final Integer SIZE_LIMIT = 677;
    public static final Integer SEED   = 0;

}
