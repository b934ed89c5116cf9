package lwk;

public abstract class WolletCallFirstFormatter {
    public static String formatCall(StringBuilder stringBuilder, Object callFirst, String separator) {
        // Appends String.valueOf(callFirst), so a null value adds "null".
        stringBuilder.append(callFirst);
        stringBuilder.append(separator);
        return stringBuilder.toString();
    }
}
