/*
 * Single-method contract for objects needing a separate initialize step.
 */
package app.web;

public interface Initializable {

    void initialize();
}
