/*
 * An annotation carrying one regular expression as its value, applied to JavaIdentifier.
 */
package app.annotations;

public @interface PatternRule {

    String value();

}
