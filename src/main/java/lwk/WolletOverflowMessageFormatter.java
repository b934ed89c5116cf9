package lwk;

public abstract class WolletOverflowMessageFormatter {
    public static String format(StringBuilder stringBuilder, Object className, String suffix) {
        // The suffix goes after the value; a null suffix appends "null".
        stringBuilder.append(className);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }
}
