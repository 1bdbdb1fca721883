/*
 * Lets a view take one shared corner radius or four separate ones.
 */
package app.roundview;

public interface RoundCornerView {
    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight);
}
