package lwk;

public abstract class WolletDestroyedMessageFormatter {
    public static String format(StringBuilder stringBuilder, Object className, String suffix) {
        // Appends String.valueOf(className), so a null value adds "null".
        stringBuilder.append(className);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }
}
