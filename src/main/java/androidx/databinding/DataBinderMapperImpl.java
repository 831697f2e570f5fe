package androidx.databinding;

/**
 * DataBindingUtil loads this class by name: the app's binder mappers and the library's. The app's
 * are named (MergedDataBinderMapper's feature mappers), so one whose bindings do not build yet is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("app.chat3.ViewDataBinderMapper");
        addMapper("app.login.LoginDataBinderMapper");
        addMapper("app.databinding.AppDataBinderMapper");
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
