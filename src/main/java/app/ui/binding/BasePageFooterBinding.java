/*
 * Abstract alias of ActivityZidongDazhaohuLayoutBinding that adds no fields or behaviour of its
 * own.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The name PageFooterBinding extends; the activity names the same binding
 * ActivityZidongDazhaohuLayoutBinding.
 */
public abstract class BasePageFooterBinding extends ActivityZidongDazhaohuLayoutBinding {
    /**
     * Everything, contentRv included, is handed unchanged to ActivityZidongDazhaohuLayoutBinding.
     */
    protected BasePageFooterBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView contentRv) {
        super(bindingComponent, root, localFieldCount, contentRv);
    }
}
