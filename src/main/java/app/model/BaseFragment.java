/*
 * Base for fragments that pair a data-binding layout with a view model. onCreateView inflates the
 * layout from getLayoutId, fetches the view model class given by getViewModelClass, subscribes
 * handleResult to that view model's resultEvent, and only then calls initViews, so subclasses can
 * use binding and vm there. ResultEvent codes drive a shared loading dialog and toasts. onResume
 * and onDestroyView share hasResumed, so onFirstVisibleToUser runs on the first resume after
 * creation and again after each onDestroyView.
 */
package app.model;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.common.StringUtils2;
import app.debug.DebugFlags;
import app.ui.dialog3.ProgressDialogHelper;
import app.util.AppUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.jalravex.xiaolou.AppManager;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 所有fragment的基类
 */
public abstract class BaseFragment<VM extends BaseViewModel, VB extends ViewDataBinding> extends Fragment {
    /**
     * vm和viewbinding都是在oncreateview里面绑定
     */
    public VM vm;
    /**
     * Both binding and vm stay null until onCreateView has run; getBinding and getViewModel return
     * them as they are.
     */
    public VB binding;
    //loading的dialog
    public final Lazy<ProgressDialogHelper> loadingDialog = StringUtils2.lazy(() -> {
        // getContext is null while the fragment is detached, so the dialog then falls back to
        // AppManager's app context; the choice is made when the dialog is first requested.
        Context context = getContext();

        return new ProgressDialogHelper(context == null ? AppManager.Companion.getAppContext() : context);
    });
    //是否第一次resume
    public boolean hasResumed;

    /**
     * 第一次resume的时候回调
     */
    public void onFirstVisibleToUser() {
        String message = this.getClass().getName() + "\tonFirstVisibleToUser";
        //调试日志
        if (DebugFlags.enabled) {
            StringBuilder builder = AppUtils.newBuilderFrom("GLOBL_LOG_PREFIX-->");
            // The message is built every time, but it is logged only when DebugFlags.enabled; the
            // tag comes from AppUtils with the prefix and Fragment's Kotlin class, so it is the
            // same for every subclass and only the message names the concrete class.
            Log.d(AppUtils.appendDescription((ClassBasedDeclarationContainer) Reflection.getOrCreateKotlinClass(Fragment.class), builder), message);
        }
    }

    /**
     * onViewDestoryed的时候回调
     */
    public void onFragmentNotVisible() {
        String message = this.getClass().getName() + "\tonFragmentNotVisible";
        //调试日志
        if (DebugFlags.enabled) {
            StringBuilder builder = AppUtils.newBuilderFrom("GLOBL_LOG_PREFIX-->");
            Log.d(AppUtils.appendDescription((ClassBasedDeclarationContainer) Reflection.getOrCreateKotlinClass(Fragment.class), builder), message);
        }
    }


    /**
     * eventBus事件处理
     */
    public void handleResult(@NotNull ResultEvent it) {
        // Code 1 shows the loading dialog, 2 dismisses it, 512 and -1280 show a short toast with
        // the event data's text or a default success or failure text; any other code is ignored.
        switch (it.code) {
            case 1:
                ProgressDialogHelper.showMessageDefault(loadingDialog.getValue(), null, 1);
                return;
            case 2:
                loadingDialog.getValue().dismiss();
                return;
            case 512:
                // A toast needs a context, so an event that arrives while the fragment is detached
                // is dropped.
                if (getContext() == null) return;
                // Example: data of 5 gives the toast text "5"; null data gives the default text.
                String successText = it.data == null ? null : it.data.toString();
                Toast.makeText(getContext(), successText == null ? "操作成功" : successText, Toast.LENGTH_SHORT).show();
                return;
            case -1280:
                if (getContext() == null) return;
                String failureText = it.data == null ? null : it.data.toString();
                Toast.makeText(getContext(), failureText == null ? "操作失败" : failureText, Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String message = this.getClass().getName() + "\tonCreateView";
        //调试日志
        if (DebugFlags.enabled) {
            StringBuilder builder = AppUtils.newBuilderFrom("GLOBL_LOG_PREFIX-->");
            Log.d(AppUtils.appendDescription((ClassBasedDeclarationContainer) Reflection.getOrCreateKotlinClass(Fragment.class), builder), message);
        }

        // DataBindingUtil.inflate is generic, so this cast is unchecked: a layout whose binding
        // class is not VB fails only where a subclass uses binding as VB. attachToParent is false
        // because the fragment manager adds the returned root itself.
        binding = (VB) DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        //vm初始化
        vm = (VM) new ViewModelProvider(this).get(getViewModelClass());
        //监听
        vm.resultEvent.observe(getViewLifecycleOwner(), new Observer<ResultEvent>() {
            // The view model comes from ViewModelProvider(this), so it is scoped to the fragment
            // and a recreated view gets the same instance; the observer is tied to
            // getViewLifecycleOwner, so it stops at onDestroyView and a fresh one is added with
            // each new view.
            @Override
            public void onChanged(ResultEvent it) {
                handleResult(it); // 事件处理
            }
        });
        // initViews runs last, after binding, vm and the observer are all set up.
        initViews();
        return binding.getRoot();
    }


    public abstract Class<VM> getViewModelClass();

    @Override
    public void onDestroyView() {
        // onFragmentNotVisible runs before super.onDestroyView, while binding still refers to the
        // old view.
        onFragmentNotVisible();
        String message = this.getClass().getName() + "\tonDestroyView";
        //调试日志
        if (DebugFlags.enabled) {
            StringBuilder builder = AppUtils.newBuilderFrom("GLOBL_LOG_PREFIX-->");
            Log.d(AppUtils.appendDescription((ClassBasedDeclarationContainer) Reflection.getOrCreateKotlinClass(Fragment.class), builder), message);
        }
        // Clearing hasResumed makes onFirstVisibleToUser fire again on the first resume after the
        // view is recreated.
        hasResumed = false;
        super.onDestroyView();
        onViewDestroyed();
    }

    public void onViewDestroyed() {

    }

    /**
     * 返回layout id
     */
    public abstract int getLayoutId();

    /**
     * 初始化view
     */
    public abstract void initViews();


    public final VB getBinding() {
        return binding;
    }

    public final ProgressDialogHelper getLoadingDialog() {
        return loadingDialog.getValue();
    }

    public final VM getViewModel() {
        return vm;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Example: create, resume, pause, resume calls onFirstVisibleToUser once; after
        // onDestroyView and a new view, the next resume calls it again.
        if (!this.hasResumed) {
            onFirstVisibleToUser();
            hasResumed = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


}
