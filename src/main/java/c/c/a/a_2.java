/*
 * Abstract subclass of c.c.a.p.a_2 requiring d(), a set of classes; e() returns null unless
 * overridden.
 */
package c.c.a;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.c.a.o.l_2;

import java.util.Set;

public abstract class a_2 extends c.c.a.p.a_2 {
    @NonNull
    public abstract Set<Class<?>> d();

    @Nullable
    public l_2.b_2 e() {
        return null;
    }
}
