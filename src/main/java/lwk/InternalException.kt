package lwk

// A failure the native side reports outside the declared error type.
class InternalException(message: String) : kotlin.Exception(message)
