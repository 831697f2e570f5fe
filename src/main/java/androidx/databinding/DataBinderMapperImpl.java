package androidx.databinding;

/**
 * DataBindingUtil loads this class by name: the app's binder mappers and the library's. A mapper
 * that the staged build left out (see build/excluded.txt) is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        for (String mapper : new String[]{"app.chat3.ViewDataBinderMapper", "app.login.LoginDataBinderMapper", "app.databinding.AppDataBinderMapper"}) {
            try {
                addMapper((DataBinderMapper) Class.forName(mapper).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                // not in this build yet
            }
        }
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
