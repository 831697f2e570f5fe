package com.szyy.chat;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * While app.chat3.ViewDataBinderMapper is left out of the staged build, a test binds the layouts it
 * needs with the binding classes that mapper names for them. Once the mapper is in, this does nothing.
 */
public final class StagedBindings extends DataBinderMapper {
    private static final Map<Integer, Function<View, ViewDataBinding>> LAYOUTS = new HashMap<>();

    public static void bind(int layoutId, Function<View, ViewDataBinding> binding) {
        try {
            Class.forName("app.chat3.ViewDataBinderMapper");
            return;
        } catch (ClassNotFoundException e) {
            LAYOUTS.put(layoutId, binding);
        }
        try {
            Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
            mapper.setAccessible(true);
            ((MergedDataBinderMapper) mapper.get(null)).addMapper(new StagedBindings());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Function<View, ViewDataBinding> binding = LAYOUTS.get(layoutId);
        return binding == null ? null : binding.apply(view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
