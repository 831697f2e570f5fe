/*
 * Builds one merged mapper: each named module mapper is created through its no-argument
 * constructor, a missing one is logged and skipped, and the base adapters mapper is always added
 * after them.
 */
package androidx.databinding;

/** DataBindingUtil loads this class by name: the app's binder mappers and the library's. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // By name, so that a module whose bindings do not build yet is left out, not all of them.
        for (String name : new String[]{"app.chat3.ViewDataBinderMapper", "app.login.LoginDataBinderMapper", "app.databinding.AppDataBinderMapper"}) {
            try {
                // A class that is present but has no accessible no-argument constructor also fails
                // here and is skipped like a missing one.
                addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                android.util.Log.w("DataBinderMapperImpl", name + " is not in the build");
            }
        }
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
