/*
 * Two short code constants, 1 and 2.
 */
package app.sampling;

public interface Codes {
    short CODE_FIRST  = 0x01;
    short CODE_SECOND = 0x02;
}
