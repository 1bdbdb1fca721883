package logging;

/**
 * How much of each HTTP exchange PhoneCheckListener writes to the log.
 */
public enum LogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
