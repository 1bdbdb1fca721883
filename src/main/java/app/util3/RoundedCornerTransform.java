/*
 * Glide bitmap transformation that rounds image corners with a pixel radius fixed at construction.
 * The radius drives the transform, equals, hashCode and the disk cache key, so Glide treats two
 * instances with the same radius as one transformation and caches their output under one key.
 */
package app.util3;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transform that rounds the image corners by a radius given in dp.
 */
public class RoundedCornerTransform extends BitmapTransformation {

    private static final String ID = "app.util3.RoundedCornerTransform";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    private final int radius;

    public RoundedCornerTransform(Context context, int radiusDp) {
        // The radius is dp times density, rounded, with a floor of 1 px: 8 dp at density 2.75
        // gives 22 px, and 0 dp gives 1 px.
        this.radius = Math.max(1, Math.round(radiusDp * context.getResources().getDisplayMetrics().density));
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornerTransform && ((RoundedCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius follows the class id as four big-endian bytes, so a different radius gives a
        // different cache entry.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
