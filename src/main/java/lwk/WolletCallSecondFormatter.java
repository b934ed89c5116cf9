package lwk;

public abstract class WolletCallSecondFormatter {
    public static String formatCall(StringBuilder stringBuilder, Object callSecond, String separator) {
        // The separator goes after the value; a null separator appends "null".
        stringBuilder.append(callSecond);
        stringBuilder.append(separator);
        return stringBuilder.toString();
    }
}
