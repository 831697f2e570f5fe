/*
 * Draws a bitmap into a bitmap of the same size, clipped to a rounded rectangle, taking the target
 * from Glide's pool when it has one. The corner radius is set in the constructor and also feeds
 * the disk cache key.
 */
package app.image.transform;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * Radius in pixels, already scaled by screen density. Because it is public it can change after
     * construction, and that changes the cache key too.
     */
    public float radius = 0f;

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }

        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Appends the rounded radius, so 16.0 gives the class name followed by 16, and radii that
        // round to the same integer share one key.
        messageDigest.update((RoundedCornersTransformation.class.getName() + Math.round(radius)).getBytes());
    }

    public RoundedCornersTransformation(int radius) {
        // Converts the dp argument to pixels with the system density, so 8 at density 2.0 becomes
        // 16f.
        this.radius = Resources.getSystem().getDisplayMetrics().density * radius;
    }
}
