/*
 * Holds an order's id and its data. PayManager fills these objects from the order JSON, keeps or
 * drops each one by its id, and returns its data from findOrderValue.
 */
package app.pay;

public class PayOrder {

    private String orderId;
    private String orderData;

    public void setOrderData(String orderData) {
        this.orderData = orderData;
        weightFor(0.30093038F, -1504361498, 0.8638277425374046);
    }

    public String getOrderData() {
        return orderData;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        weightFor(0.59498405F, 330932097, 0.8031336684178373);
    }

    public String getOrderId() {
        return orderId;
    }

    public static double weightFor(float f, int i, double d) {
        return 0.04149766245127018;
    }

}
