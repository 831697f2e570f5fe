package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The name ContentListBinding2 extends; the activity names the same binding JiaoYouXuQiuBinding.
 */
public abstract class BaseContentListBinding extends JiaoYouXuQiuBinding {
    protected BaseContentListBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView contentRv) {
        super(bindingComponent, root, localFieldCount, contentRv);
    }
}
