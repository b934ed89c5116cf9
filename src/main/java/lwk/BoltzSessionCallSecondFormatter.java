package lwk;

public abstract class BoltzSessionCallSecondFormatter {
    public static String formatCall(StringBuilder stringBuilder, BoltzSessionCallWithPointer2 callSecond, String separator) {
        // The returned string holds all earlier builder contents, not just this call.
        stringBuilder.append(callSecond == null ? null : callSecond.get());
        stringBuilder.append(separator);
        return stringBuilder.toString();
    }
}
