/*
 * Appends the class name, then the suffix, to the caller's builder and returns all of the
 * builder's text.
 */
package lwk;

public abstract class BoltzSessionOverflowMessageFormatter {
    public static String format(StringBuilder stringBuilder, BoltzSessionClassName className, String suffix) {
        // A null className appends the text "null", and any text already in the builder stays in
        // the result.
        stringBuilder.append(className == null ? null : className.get());
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }
}
