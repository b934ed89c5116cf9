package lwk;

public abstract class BoltzSessionCallFirstFormatter {
    public static String formatCall(StringBuilder stringBuilder, BoltzSession$callWithPointer$1 callFirst, String separator) {
        // Mutates the caller's builder; a null callFirst appends the text "null".
        stringBuilder.append(callFirst);
        stringBuilder.append(separator);
        return stringBuilder.toString();
    }
}
