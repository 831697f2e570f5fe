package app.ui.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import app.cache.c_2;
import app.cache.g_2;
import app.cache.i_2;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Gilde加载图片
 */

public class GlideImageEngine implements ImageEngine {

    // GIF 加载方法重写
    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Full-size loads apply resizeX by resizeY and g_2.HIGH before loading into the view.
        i_2 request = c_2.f(context).m();
        request.F = uri;
        request.I = true;
        ((i_2) ((i_2) request.k(resizeX, resizeY)).m(g_2.HIGH)).A(imageView);
    }

    // GIF 缩率图加载方法重写
    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView,
                                 Uri uri) {
        // Thumbnails are square: resize is used for both width and height, after the placeholder.
        // This chain matches loadThumbnail exactly.
        i_2 request = c_2.f(context).j();
        request.F = uri;
        request.I = true;
        ((i_2) ((i_2) ((i_2) request.l(placeholder)).k(resize, resize)).c()).A(imageView);
    }

    // 非 GIF 加载方法重写
    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Same as loadGifImage except for the starting request and the extra h() step.
        i_2 request = c_2.f(context).k();
        request.F = uri;
        request.I = true;
        ((i_2) ((i_2) ((i_2) request.k(resizeX, resizeY)).m(g_2.HIGH)).h()).A(imageView);
    }

    // 非 GIF 缩率图加载方法重写
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        i_2 request = c_2.f(context).j();
        request.F = uri;
        request.I = true;
        ((i_2) ((i_2) ((i_2) request.l(placeholder)).k(resize, resize)).c()).A(imageView);
    }

    // 是否支持 Gif 图片
    @Override
    public boolean supportAnimatedGif() {
        // Tells Matisse this engine handles animated GIFs through the GIF loaders.
        return true;
    }
}
