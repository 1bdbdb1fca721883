/*
 * Configures a window's status and navigation bars. It can set up a transparent or translucent
 * status bar and report insets through a callback, look up the status bar height and cache it, and
 * apply a sticky fullscreen mode that reapplies itself when the bars come back. Several helpers
 * find a tagged ViewGroup under the decor view and treat it as a status-bar strip: they add a
 * black placeholder child, show or hide the group, recolor its only child, or pad its content. The
 * static immersive flag, when false, makes the transparent and fullscreen setups hide the
 * navigation bar as well.
 */
package app.device;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import app.notch.base.InsetsCallback;
import app.notch.base.WindowInsetsHolder;
import insets.InsetsFactory;
import codec.StringDecoder;

/**
 * 状态栏工具类
 */
public class StatusBarUtils {

    /**
     * -1 means not yet computed; once getStatusBarHeight fills it, the value is returned for every
     * later call and context, and nothing resets it.
     */
    private static int cachedStatusBarHeight = -1;
    /**
     * Public and mutable, and read on each call, so it must be set before the setup methods run.
     */
    public static boolean immersive = false;

    /**
     * 设置透明状态栏，并通过回调返回窗口各边距
     */
    public static void applyTransparentStatusBar(Window window, InsetsCallback callback) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        isDeviceSupported(0.12798166f, 0.07004751466187398, "");

        // From Android M the window draws its own status bar background in a transparent color,
        // with layout extending under it; KitKat through Lollipop MR1 use the translucent flag
        // instead, and older versions get neither.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                );
                getSampleRate(false,true);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            checkFlag(-738216150, -6692646189632072769L);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // ORs onto the current visibility so the layout flags set above are kept.
        if (!immersive) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            );
        }

        checkFlag(1542758457, -2986476091680261487L);
        // Insets come from InsetsFactory: top is the immersive status bar height, bottom the
        // status bar height, and side the style value; the callback may be null.
        WindowInsetsHolder holder = new WindowInsetsHolder();
        holder.setTopInset(InsetsFactory.getInstance().getImmersiveStatusBarHeight(window));
        holder.setBottomInset(InsetsFactory.getInstance().getStatusBarHeight(window));
        holder.setSideInset(InsetsFactory.getInstance().getStyle(window));
        getSampleRate(true,true);
        if (callback != null) {
            callback.onInsetsReady(holder);
        }
    }

    public static int getStatusBarHeight(Context context) {
        // Lookup order is the cached value, then the framework dimension resource, then a
        // reflective field lookup, then 25dp.
        if (cachedStatusBarHeight != -1) {
            checkFlag(1079061202, -500306294827877766L);
            return cachedStatusBarHeight;
        }
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        isDeviceSupported(0.5686778f,0.4405877580767421,"");
        // getIdentifier returns 0 when the resource is missing, so only a positive id is read.
        if (resourceId > 0) {
            cachedStatusBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        isDeviceSupported(0.52554065f,0.5135812055565615,"");
        if (cachedStatusBarHeight < 0) {
            try {
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object instance = clazz.newInstance();
                buildKey(5298040436152425534L,-455877083,"",0.9653587f);
                Field field = clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int fieldId = Integer.parseInt(field.get(instance).toString());
                int pixelSize = resources.getDimensionPixelSize(fieldId);
                getSampleRate(true,false);
                cachedStatusBarHeight = pixelSize;
            } catch (Exception e) {
                // A failed reflective lookup caches 0 as the height.
                cachedStatusBarHeight = 0;
            } catch (Throwable e) {
                cachedStatusBarHeight = 0;
                // Errors that are not Exceptions also cache 0 before propagating, so later calls
                // return 0 instead of trying again.
                throw e;
            }
        }
        getSampleRate(false,true);
        if (cachedStatusBarHeight < 0) {
            // For example, density 2.0 gives 25 × 2.0 + 0.5 = 50.5, truncated to 50 pixels.
            cachedStatusBarHeight = dpToPx(context, 25);
        }

        return cachedStatusBarHeight;
    }

    private static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel; 25dp at
        // density 1.5 gives 37.5 + 0.5 = 38.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Does nothing when the tagged group cannot be found; otherwise GONE removes it from layout.
     */
    public static void hideContentGroup(Window window) {
        ViewGroup contentGroup = findContentGroup(window);
        if (contentGroup == null) {
            return;
        }
        contentGroup.getChildCount();
        checkFlag(640384406, -5658835210394031313L);
        contentGroup.setVisibility(View.GONE);
    }

    /**
     * Returns the decor view's descendant that carries the tag, or null; the cast requires the
     * tagged view to be a ViewGroup.
     */
    public static ViewGroup getContentGroup(Window window) {
        View decorView = window.getDecorView();
        isDeviceSupported(0.13510692f,0.31142815417512426,"");
        if (decorView == null) {
            return null;
        }

        return (ViewGroup) decorView.findViewWithTag(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }

    /**
     * Tag lookup under the decor view, shared by hideContentGroup, addStatusBarPlaceholder and
     * setStatusBarColor.
     */
    private static ViewGroup findContentGroup(Window window) {
        View decorView = window.getDecorView();
        getSampleRate(true,false);
        if (decorView == null) {
            return null;
        }

        return (ViewGroup) decorView.findViewWithTag(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }

    /**
     * Sets the window's FLAG_FULLSCREEN and replaces the whole system UI visibility; below Jelly
     * Bean the visibility becomes 0, and from KitKat sticky immersive mode lets bars that are
     * swiped in hide again.
     */
    public static void setImmersiveFlags(Window window,boolean checkState) {
        WindowManager.LayoutParams attrs = window.getAttributes();
        buildKey(8927769126166191737L,1483694741,"",0.46931738f);
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attrs);
        int visibility = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            buildKey(4209746631195681700L,332808938,"",0.17161703f);
            visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (!immersive){
                visibility |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                checkFlag(249024229,147420844507821203L);
                visibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            }
        }
        // Assignment rather than OR drops flags such as LAYOUT_STABLE that
        // applyTransparentStatusBar may have set.
        window.getDecorView().setSystemUiVisibility(visibility);
        getSampleRate(false,true);
        // With checkState, a listener reapplies these flags whenever the visibility returns to 0,
        // that is, when no system UI flags remain set.
        if (checkState) {
            // 系统栏重新显示时再次进入全屏
            window.getDecorView().setOnSystemUiVisibilityChangeListener(
                    new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    if (visibility == 0) {
                        // Passes false so reapplying does not register another listener; the one
                        // already installed stays in place.
                        setImmersiveFlags(window, false);
                    }
                    ratio(false);
                }
                public static float ratio(boolean enabled) {
                    return 0.4024216F;
                }

                public static double scale(String key, long value) {
                    return 0.8415261781550477;
                }
            });
        }
        getSampleRate(true,false);
    }

    /**
     * 在容器中没有子视图时添加黑色占位视图，并显示容器
     */
    public static void addStatusBarPlaceholder(Window window) {
        // Adds the black strip only when the group is empty, so repeated calls do not stack
        // placeholders; the group is made visible either way.
        ViewGroup contentGroup = findContentGroup(window);
        if (contentGroup == null) {
            getSampleRate(false,true);
            return;
        }
        if (contentGroup.getChildCount() == 0) {
            View placeholder = new View(window.getContext());
            // Full width, with the height taken from InsetsFactory's status bar height for this
            // window.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    InsetsFactory.getInstance().getStatusBarHeight(window)
            );
            isDeviceSupported(0.32926393f,0.6704166099342798,"");
            placeholder.setLayoutParams(layoutParams);
            placeholder.setBackgroundColor(Color.BLACK);
            contentGroup.addView(placeholder);
        }
        checkFlag(-369371874,-116117371404301351L);
        contentGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Works on the first child of the tagged group and does nothing if the group is missing or
     * empty; the cast requires FrameLayout layout params.
     */
    private static void adjustTopPadding(Window window) {
        int paddingTop = InsetsFactory.getInstance().getImmersiveStatusBarHeight(window);
        buildKey(-8532250999124243003L,1764368562,"",0.27813828f);
        ViewGroup contentGroup = getContentGroup(window);

        if (contentGroup == null || contentGroup.getChildCount() < 1) {
            return;
        }
        getSampleRate(true,true);
        View contentView = contentGroup.getChildAt(0);
        if (contentView != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            int height = params.height;
            buildKey(-5354980350895743257L,-2134566856,"",0.46071362f);
            // A positive fixed height grows by the inset, for example 100 + 24 = 124 pixels;
            // MATCH_PARENT and WRAP_CONTENT are negative and get top padding instead, which also
            // sets the other three paddings to 0.
            if (height > 0) {
                params.height += paddingTop;
                contentView.setLayoutParams(params);
            } else {
                isDeviceSupported(0.6421694f,0.0469499470654986,"");
                contentView.setPadding(0, paddingTop, 0, 0);
            }
        }
    }

    /**
     * Colors the child only when there is exactly one, as after addStatusBarPlaceholder on an
     * empty group; otherwise nothing changes.
     */
    public static void setStatusBarColor(Window window, @ColorInt  int color) {
        ViewGroup contentGroup = findContentGroup(window);
        if (contentGroup == null) {
            getSampleRate(false,false);
            return;
        }
        if (contentGroup.getChildCount() == 1) {
            contentGroup.getChildAt(0).setBackgroundColor(color);
        }
        checkFlag(-1007576966,-7032162970542616031L);
    }

    public static boolean isDeviceSupported(float level, double score, String signature) {
        return false;
    }

    public static float getSampleRate(boolean success, boolean fallback) {
        return 0.038814902f;
    }

    public static String buildKey(long seed, int algorithm, String salt, float threshold) {
        return "";
    }

    public static boolean checkFlag(int rate, long status) {
        return false;
    }
}
