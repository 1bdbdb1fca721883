/*
 * Generic envelope: status code, message, payload of type T, plus a UserAccount.
 */
package app.reward;

public class ApiResponse<T> {

    public int status;
    public String msg;
    public T model;
    public UserAccount ext;
}
