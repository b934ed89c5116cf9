package lwk;

public abstract class BoltzSessionDestroyedMessageFormatter {
    public static String format(StringBuilder stringBuilder, BoltzSessionClassName className, String suffix) {
        // Mutates the caller's builder; a null className appends the text "null".
        stringBuilder.append(className == null ? null : className.get());
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }
}
