/*
 * Contract for rounded-corner views to pass on layout bounds and a corner radius.
 */
package app.roundview.delegate;

/**
 * <p>Description  : 圆角代理接口.<br>
 * <p>
 */
public interface CornerDelegate {


    void onLayout(boolean changed, int left, int top, int right, int bottom);

    void setCornerRadius(float radius);
}
