/*
 * Turns a view hierarchy into indented text and renders a laid-out view to a PNG file. The public
 * dump walks the tree depth first through the private overload, which appends one line per view to
 * a shared builder: class name, resource id, text, visibility when not visible, and bounds.
 * writePng only works after layout has given the view a size.
 */
package cn.talrolor.promotion.tools;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Test-side helpers: print a view tree, render a view to PNG (needs @GraphicsMode(NATIVE)). */
public final class ViewTree {
  private ViewTree() {}

  public static String dump(View root) {
    StringBuilder sb = new StringBuilder();
    dump(root, 0, sb);
    return sb.toString();
  }

  private static void dump(View v, int depth, StringBuilder sb) {
    // Indent is two spaces per level, so a grandchild of the root (depth 2) starts with four
    // spaces.
    sb.append("  ".repeat(depth)).append(v.getClass().getName());
    if (v.getId() != View.NO_ID) {
      sb.append(" id=").append(idName(v));
    }
    if (v instanceof TextView) {
      sb.append(" text=\"").append(((TextView) v).getText()).append('"');
    }
    if (v.getVisibility() != View.VISIBLE) {
      sb.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
    }
    // Left and top are relative to the parent, e.g. " [0,48 1080x200]".
    sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
        .append(v.getWidth()).append('x').append(v.getHeight()).append("]\n");
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        dump(g.getChildAt(i), depth + 1, sb);
      }
    }
  }

  private static String idName(View v) {
    try {
      Resources r = v.getResources();
      return r.getResourcePackageName(v.getId()) + ":id/" + r.getResourceEntryName(v.getId());
    } catch (Resources.NotFoundException e) {
      // Ids with no resource entry, such as ones set in code, fall back to hex.
      return "0x" + Integer.toHexString(v.getId());
    }
  }

  /** Draws {@code root} into an ARGB bitmap and writes it as PNG; returns the bitmap. */
  public static Bitmap writePng(View root, File file) throws IOException {
    // A zero width or height means layout has not run, and a bitmap cannot be created with a zero
    // size.
    if (root.getWidth() == 0 || root.getHeight() == 0) {
      throw new IllegalStateException("view is not laid out: " + root);
    }
    Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bmp));
    // getAbsoluteFile gives a bare file name a parent directory, so mkdirs always has a target.
    file.getAbsoluteFile().getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality of 100 has no effect.
      if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, out)) {
        throw new IOException("Bitmap.compress returned false");
      }
    }
    return bmp;
  }
}
