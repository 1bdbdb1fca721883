package app.annotations;

/**
 * Names the language of the string it marks (for example "RegExp"), for IDE highlighting.
 */
public @interface InjectedLanguage {

    String value();

}
