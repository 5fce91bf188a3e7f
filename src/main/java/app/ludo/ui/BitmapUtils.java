/*
 * Turns a bitmap into a circular image. A centered square is cut out and painted through a clamped
 * BitmapShader inside a circle on a new bitmap of the same config. Both the source and the square
 * are recycled, so callers must not touch the passed bitmap afterwards.
 */
package app.ludo.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public final class BitmapUtils {

    // Crops the bitmap to a centered square and draws it as a circle; the source is recycled
    public static Bitmap cropCircle(Bitmap sourceBitmap) {
        int min = Math.min(sourceBitmap.getWidth(), sourceBitmap.getHeight());
        // The offsets center the square: a 300x200 source gives min 200 and a cut starting at x
        // 50, y 0.
        Bitmap square = Bitmap.createBitmap(sourceBitmap, (sourceBitmap.getWidth() - min) / 2, (sourceBitmap.getHeight() - min) / 2, min, min);
        // createBitmap can hand back the source itself when nothing needs cutting, so only a
        // distinct source is recycled here.
        if (square != sourceBitmap) {
            sourceBitmap.recycle();
        }
        Bitmap circle = Bitmap.createBitmap(min, min, square.getConfig());
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float radius = min / 2.0f;
        canvas.drawCircle(radius, radius, radius, paint);
        square.recycle();
        return circle;
    }
}
