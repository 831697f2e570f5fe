package androidx.databinding;

/** DataBindingUtil loads this class by name: the app's binder mappers and the library's. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.chat3.ViewDataBinderMapper());
        addMapper(new app.login.LoginDataBinderMapper());
        addMapper(new app.databinding.AppDataBinderMapper());
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
