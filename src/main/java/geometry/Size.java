/*
 * Stores a width and height fixed at construction and exposes them through two getters.
 */
package geometry;

public class Size {
    public Size(int x, int y, int width, int height) {
        this.width = width;
        this.height = height;
    }
    private int width, height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
