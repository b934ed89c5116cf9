package lwk;

public abstract class BoltzSessionCallFirstFormatter {
    public static String formatCall(StringBuilder stringBuilder, BoltzSessionCallWithPointer1 callFirst, String separator) {
        // Mutates the caller's builder; a null callFirst appends the text "null".
        stringBuilder.append(callFirst == null ? null : callFirst.get());
        stringBuilder.append(separator);
        return stringBuilder.toString();
    }
}
