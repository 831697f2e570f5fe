/*
 * Crops a Glide-loaded bitmap to a centered square and paints it into a circular ARGB_8888 bitmap,
 * taking that bitmap from the pool when one is available. A fixed string serves as both the disk
 * cache key and the hash, so every instance counts as the same transformation.
 */
package app.image.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleCropTransformation extends BitmapTransformation {

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        } else {
            // The side is the shorter edge, so a 400x300 source gives size 300 with x = 50 and y =
            // 0, trimming 50 pixels from the left and the right.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());

            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;

            Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);

            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // The circle of radius size/2 centered at (r, r) fits the square exactly, so the
            // shader only samples pixels inside the cropped square.
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update("c.h.a.j.f.a".getBytes());
    }

    @Override
    public int hashCode() {
        return "c.h.a.j.f.a".hashCode();
    }
}
