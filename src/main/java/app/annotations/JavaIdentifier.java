/*
 * A marker annotation whose PatternRule requires a Java identifier start character followed by
 * part characters.
 */
package app.annotations;

@PatternRule("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface JavaIdentifier {
}
