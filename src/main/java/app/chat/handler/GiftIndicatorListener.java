/*
 * Holds the dot ImageViews that GiftListCallback builds, in page order, and repaints every one of
 * them on each page change; onInit and onViewReleased do nothing.
 */
package app.chat.handler;

import android.view.View;
import android.widget.ImageView;

import app.chat.DrawableIds;
import app.ui.dialog.ViewCallback;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

// 翻页时切换礼物分页指示点的选中状态
public final class GiftIndicatorListener implements ViewCallback {

    public final ArrayList imageViews;

    public GiftIndicatorListener(ArrayList imageViews) {
        this.imageViews = imageViews;
    }

    @Override
    public void onPageSelected(int position, boolean boo) {
        // An empty list returns early, and a position outside the list leaves every dot gray.
        if (this.imageViews.size() <= 0) {
            return;
        }
        int m = this.imageViews.size();
        for (int i = 0; i < m; i++) {
            Object obj = this.imageViews.get(i);
            ImageView imageView = (ImageView) obj;
            imageView.setImageResource(i == position ? DrawableIds.shape_gift_indicator_white_back : DrawableIds.shape_gift_indicator_gray_back);
        }

    }

    @Override
    public void onInit() {
    }

    @Override
    public void onViewReleased(@Nullable View view) {
    }
}
