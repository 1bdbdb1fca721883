/*
 * Holds pattern string constants, each tagged with InjectedLanguage RegExp. Only
 * INTERNAL_CLASS_NAME is public; the rest are private to this class.
 */
package app.annotations;

public class RegexPatterns {

    @InjectedLanguage("RegExp")
    private static final String GET_METHOD = "";
    @InjectedLanguage("RegExp")
    private static final String IS_METHOD = "";
    @InjectedLanguage("RegExp")
    private static final String JAVA_IDENTIFIER = "";
    @InjectedLanguage("RegExp")
    private static final String EXCEPT_SYMBOL = "";
    @InjectedLanguage("RegExp")
    private static final String EXCEPT_SYMBOL_FRONT = "";
    @InjectedLanguage("RegExp")
    private static final String EXCEPT_SYMBOL_BACK = "";

    @InjectedLanguage("RegExp")
    public static final String INTERNAL_CLASS_NAME = "";

}
