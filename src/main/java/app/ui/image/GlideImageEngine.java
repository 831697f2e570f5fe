package app.ui.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Gilde加载图片
 */

public class GlideImageEngine implements ImageEngine {

    // GIF 加载方法重写
    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Full-size loads apply resizeX by resizeY and Priority.HIGH before loading into the view.
        Glide.with(context).asGif().load(uri).override(resizeX, resizeY).priority(Priority.HIGH).into(imageView);
    }

    // GIF 缩率图加载方法重写
    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView,
                                 Uri uri) {
        // Thumbnails are square: resize is used for both width and height, after the placeholder.
        // This chain matches loadThumbnail exactly.
        Glide.with(context).asBitmap().load(uri).placeholder(placeholder).override(resize, resize).centerCrop().into(imageView);
    }

    // 非 GIF 加载方法重写
    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Same as loadGifImage except for the starting request and the extra fitCenter() step.
        Glide.with(context).asDrawable().load(uri).override(resizeX, resizeY).priority(Priority.HIGH).fitCenter().into(imageView);
    }

    // 非 GIF 缩率图加载方法重写
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context).asBitmap().load(uri).placeholder(placeholder).override(resize, resize).centerCrop().into(imageView);
    }

    // 是否支持 Gif 图片
    @Override
    public boolean supportAnimatedGif() {
        // Tells Matisse this engine handles animated GIFs through the GIF loaders.
        return true;
    }
}
