/*
 * Handles the gift list response for a GiftDialog. It splits the returned gifts into pages,
 * installs a new layout manager and a new GiftPagerAdapter on the dialog's gift RecyclerView, and
 * builds one indicator dot per page. The dot views go to a GiftIndicatorListener set on that
 * layout manager, so page changes recolor them. The dialog's giftRv and indicatorLl must already
 * be set, or UninitializedPropertyAccessException is thrown.
 */
package app.chat.handler;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.DrawableIds;
import app.api.ApiObserver;
import app.api.response.ListResponse;
import app.common.StringUtils2;
import app.gift.adapter.GiftPagerAdapter;

import com.mivara.chat.im.GiftDialog;
import com.mivara.chat.other.ViewPagerLayoutManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GiftListCallback extends ApiObserver {

    public final GiftDialog dialog;

    public GiftListCallback(GiftDialog dialog) {
        super();
        this.dialog=dialog;
    }

    @Override
    public void onNext(Object o) {
        ListResponse response = (ListResponse) o;
        if (o == null) {
            throw new NullPointerException("response");
        }
        List arrayList = new ArrayList();
        // Example: 19 gifts give giftPageNum 2 and remainder 3, so the pages hold items 0–7, 8–15
        // and 16–18, three pages in all.
        int giftPageNum = response.m_object.size() / 8;
        int remainder = response.m_object.size() % 8;
        // 每页8个礼物，不足8个的余数单独成一页
        if (giftPageNum > 0) {
            if (1 <= giftPageNum) {
                int page = 1;
                while (true) {
                    // subList returns views backed by response.m_object, so the pages share that
                    // list and hold no copies.
                    arrayList.add(page - 1, response.m_object.subList((page - 1) * 8, page * 8));
                    if (page == giftPageNum) {
                        break;
                    }
                    page++;
                }
            }
            if (remainder != 0) {
                List object = response.m_object;
                arrayList.add(giftPageNum, object.subList(giftPageNum * 8, object.size()));
            }
        } else {
            // With fewer than 8 gifts the whole list is one page; an empty list still yields one
            // empty page, and so one dot.
            arrayList.add(0, response.m_object);
        }

        ArrayList imageviewList = new ArrayList();

        Context context = dialog.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        ViewPagerLayoutManager viewPagerLayoutManager = new ViewPagerLayoutManager(context, 0);
        RecyclerView recyclerView = dialog.giftRv;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("giftRv");
            throw null;
        }
        recyclerView.setLayoutManager(viewPagerLayoutManager);
        Context adapterContext = dialog.getContext();
        Intrinsics.checkExpressionValueIsNotNull(adapterContext, "context");
        // Each response replaces the adapter, and the dialog keeps it in itemListener, where
        // GiftSendAction later scans its rows for the selected gift.
        dialog.itemListener=new GiftPagerAdapter(adapterContext);
        RecyclerView adapterTarget = dialog.giftRv;
        if (adapterTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("giftRv");
            throw null;
        }
        adapterTarget.setAdapter(dialog.itemListener);
        GiftPagerAdapter adapter = dialog.itemListener;
        if (adapter != null) {
            adapter.rows.clear();
            adapter.rows.addAll(arrayList);
            adapter.notifyDataSetChanged();
        }
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            //插入动态的圆点图片
            Context dotContext = dialog.getContext();
            ImageView imageView = new ImageView(dotContext);
            // Each dot is 6dp square, converted to pixels with the host context, and has a left
            // margin of 10 raw pixels.
            int dotWidth = StringUtils2.dp2px(dialog.hostContext, 6.0F);
            int dotHeight = StringUtils2.dp2px(dialog.hostContext, 6.0F);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dotWidth, dotHeight);
            layoutParams.leftMargin = 10;
            imageView.setLayoutParams(layoutParams);
            // Only the first dot starts white; the others stay gray until onPageSelected recolors
            // them.
            imageView.setImageResource(index == 0 ? DrawableIds.shape_gift_indicator_white_back : DrawableIds.shape_gift_indicator_gray_back);
            imageviewList.add(imageView);
            LinearLayout linearLayout = dialog.indicatorLl;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("indicatorLl");
                throw null;
            }
            linearLayout.addView(imageView);
            index++;
        }

        // The listener gets the same list that was added to indicatorLl, so its indices match page
        // indices.
        viewPagerLayoutManager.pageListener = new GiftIndicatorListener(imageviewList);

    }
}
